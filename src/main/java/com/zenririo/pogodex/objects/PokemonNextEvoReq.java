package com.zenririo.pogodex.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the candy amount and candy name needed to evolve, from JSON keys Amount and Name.
 */
public class PokemonNextEvoReq{
    @Expose
    @SerializedName("Amount")
    public int amount;
    @Expose
    @SerializedName("Name")
    public String candieName;
}
