package com.zenririo.pogodex.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names one following evolution by number and name, read from JSON keys Number and Name.
 */
public class PokemonNextEvo{
    @Expose
    @SerializedName("Number")
    public String pokenumber;
    @Expose
    @SerializedName("Name")
    public String pokename;
}
