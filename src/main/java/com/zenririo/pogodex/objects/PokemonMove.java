/*
 * Holds one move as read from JSON keys Id, Name, Type, Power, DPS, DurationMs and Energy; Pokemon
 * keeps arrays of it, which PokemonMovesSerializer stores as one JSON text column.
 */
package com.zenririo.pogodex.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PokemonMove{

    @Expose
    @SerializedName("Id")
    public int id;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("Type")
    public String type;
    @Expose
    @SerializedName("Power")
    public int power;
    @Expose
    @SerializedName("DPS")
    public float DPS;
    @Expose
    @SerializedName("DurationMs")
    public int duration;
    @Expose
    @SerializedName("Energy")
    public int energy;
}
