/*
 * Groups a Pokemon with integer inputs such as hp, cp, dust amount and trainer level in one plain
 * mutable object.
 */
package com.zenririo.pogodex.objects;

public class DataLoad {

    public Pokemon pokemon;

    public int hp;
    public int cp;
    public int dustAmount;
    public int trainerLevel;
    public int match1;
    public int match2;

    public int phrase1;
    public int phrase2;

}
