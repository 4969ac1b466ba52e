/*
 * Models one Pokedex entry as an ActiveAndroid row in table Pokemons that Gson can also fill from
 * JSON using the @SerializedName keys. Strings and ints map to columns directly, while stats,
 * weaknesses, move arrays, best move sets and evolution data become text through the serializers
 * in this document before storage.
 */
package com.zenririo.pogodex.objects;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Table(name = "Pokemons")
public class Pokemon extends Model {

    /**
     * The dex number is unique; saving another row with the same value replaces the existing one
     * instead of failing.
     */
    @Column(name = "dexNumber", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    @Expose
    @SerializedName("Number")
    public String dexnumber;

    @Column(name = "pokeName")
    @Expose
    @SerializedName("Name")
    public String pokeName;

    @Column(name = "pokeDescription")
    @Expose
    @SerializedName("Classification")
    public String pokeDescription;

    @Column(name = "type1")
    @Expose
    @SerializedName("type1")
    public String type1;

    @Column(name = "type2")
    @Expose
    @SerializedName("type2")
    public String type2;
    @Column(name = "height")
    @Expose
    @SerializedName("Height")
    public String height;
    @Column(name = "weight")
    @Expose
    @SerializedName("Weight")
    public String weight;
    @Column(name = "candies")
    @Expose
    @SerializedName("candy")
    public int candies;

    @Column(name = "pokestats", index = true)
    @Expose
    @SerializedName("stats")
    public PokemonStats stats;

    /**
     * Stored by ListStringSerializer as comma-joined text, so weakness names must not contain
     * commas.
     */
    @Column(name = "weaknesses")
    @Expose
    @SerializedName("Weaknesses")
    public ArrayList<String> weaknesses;

    @Column(name = "family")
    @Expose
    @SerializedName("family")
    public String family;

    @Column(name = "moves1")
    @Expose
    @SerializedName("moves1")
    public PokemonMove[] moves1;
    @Column(name = "moves2")
    @Expose
    @SerializedName("moves2")
    public PokemonMove[] moves2;

    @Column(name = "BestMoveSets")
    public PokeBestMove[] bestMoveSets;

    @Column(name = "bestcomboDPS")
    public double bestComboDPS;


    /**
     * The JSON key holds spaces and parentheses and must match the source text exactly.
     */
    @Column(name = "nextevolutions")
    @Expose
    @SerializedName("Next evolution(s)")
    public PokemonNextEvo[] nextEvos;

    @Column(name = "nextevorequiremets", index = true)
    @Expose
    @SerializedName("Next Evolution Requirements")
    public PokemonNextEvoReq nextEvoReq;

}
