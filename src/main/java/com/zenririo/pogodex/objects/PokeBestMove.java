/*
 * Describes a two-move set with damage, DPS and stab per move plus a BattleDPS;
 * PokeBestMoveSerializer stores arrays of it as JSON, keeping only @Expose fields.
 */
package com.zenririo.pogodex.objects;

import com.google.gson.annotations.Expose;

public class PokeBestMove {
    @Expose
    public double move1dmg;
    @Expose
    public String move1name;
    @Expose
    public double move1dps;
    @Expose
    public double stab1;
    @Expose
    public double move2dmg;
    @Expose
    public String move2Name;
    @Expose
    public double move2Dps;
    @Expose
    public double stab2;
    @Expose
    public BattleDPS battleDps;
}
