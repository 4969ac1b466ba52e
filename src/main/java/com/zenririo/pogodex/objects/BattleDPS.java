/*
 * Carries a battle damage breakdown as doubles; it is written inside PokeBestMove's JSON, so each
 * field needs @Expose to survive that Gson round trip.
 */
package com.zenririo.pogodex.objects;

import com.google.gson.annotations.Expose;

public class BattleDPS {
    @Expose
    public double quickHits;
    @Expose
    public double chargeHits;
    @Expose
    public double quickDmg;
    @Expose
    public double chargeDmg;
    @Expose
    public double timeToQuick;
    @Expose
    public double timeToCharge;
    @Expose
    public double totaldps;

}
