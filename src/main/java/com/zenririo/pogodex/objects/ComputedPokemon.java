/*
 * Stores one computed result row in table PokeResults through ActiveAndroid, with CP, HP, base
 * stats, level, IVs and several min, max and evolve CP and HP figures as columns. Some column
 * names differ from their field names; for example Atk maps to the Attack column and ivatk to
 * ivAtk.
 */
package com.zenririo.pogodex.objects;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "PokeResults")
public class ComputedPokemon extends Model {
    /**
     * Unique with REPLACE: saving a result whose uniqueID already exists overwrites that row
     * instead of failing.
     */
    @Column(name = "uniqueID", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    public int uniqueID;
    @Column(name = "CP")
    public double CP;
    @Column(name = "HP")
    public double HP;
    @Column(name = "Attack")
    public double Atk;
    @Column(name = "Defense")
    public double Def;
    @Column(name = "Stamina")
    public double Sta;
    @Column(name = "level")
    public double level;
    @Column(name = "percentCP")
    public double percentCP;
    @Column(name = "percentHP")
    public double percentHP;
    @Column(name = "ivAtk")
    public int ivatk;
    @Column(name = "ivDef")
    public int ivdef;
    @Column(name = "ivSta")
    public int ivsta;
    @Column(name = "minLevelCP")
    public double minLevelCP;
    @Column(name = "maxLevelCP")
    public double maxLevelCP;
    @Column(name = "maxCP")
    public double maxCP;
    @Column(name = "evolveCP")
    public double evolveCP;
    @Column(name = "minLevelHP")
    public double minLevelHP;
    @Column(name = "maxLevelHP")
    public double maxLevelHP;
    @Column(name = "maxHP")
    public double maxHP;
    public double avgEvolveCP;
    @Column(name = "maxEvolveCP")
    public double maxEvolveCP;
    @Column(name = "maxPossibleCP")
    public double maxPossibleCP;
    @Column(name = "maxPossibleHP")
    public double maxPossibleHP;
    @Column(name = "perfectIV")
    public double perfectIV;
    public int ivSum;
}
