package com.zenririo.pogodex.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds base attack, defense and stamina as ints; Pokemon stores it as JSON through
 * PokemonStatsSerializer.
 */
public class PokemonStats{
    @Expose
    @SerializedName("attack")
    public int attack;
    @Expose
    @SerializedName("defense")
    public int defense;
    @Expose
    @SerializedName("stamina")
    public int stamina;
}
