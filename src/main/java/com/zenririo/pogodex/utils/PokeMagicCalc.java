/*
 * Computes candidate IV sets from an observed CP, HP and dust cost, narrows them by appraisal
 * phrases, and ranks move pairs by battle damage per second. calculateIVResults maps the dust cost
 * to possible levels and runs guessIvs at each level's CP multiplier. It then concatenates the
 * exact-CP matches, which filterResults narrows using the phrase ranges and highest-stat bitmask
 * from the same DataLoad. getCp and getHP hold the stat formulas that both the search and its
 * bounds share. Separately, getBestMovesetForPokemon pairs every quick move with every charge
 * move, scores each through getBattleDPS, and returns them best first.
 */
package com.zenririo.pogodex.utils;

import android.content.Context;
import android.util.Log;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.BattleDPS;
import com.zenririo.pogodex.objects.ComputedPokemon;
import com.zenririo.pogodex.objects.DataLoad;
import com.zenririo.pogodex.objects.PokeBestMove;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.objects.PokemonMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PokeMagicCalc {


    /**
     * Returns a list of possible combos of IV's as ComputedPokemon's
     */
    public static ArrayList<ComputedPokemon> calculateIVResults(DataLoad load) {
        //get possible levels
        Double[] possibleLevels = PokemonCalcUtils.DUST_TO_LEVEL.get(String.valueOf(load.dustAmount));
        //list to add each section result to
        ArrayList<ArrayList<ComputedPokemon>> results = new ArrayList<>();
        //loop through levels, find possible IV's in each level
        for (Double level : possibleLevels) {
            //get candidates
            results.add(guessIvs(
                    level,
                    load.pokemon,
                    load.cp,
                    load.hp,
                    load.trainerLevel,
                    PokemonCalcUtils.LEVEL_TO_CPM.get(level),
                    false));
        }
        //loop through the results at each level, merge into one array
        ArrayList<ComputedPokemon> finalResults = new ArrayList<>();
        // Flattens the per-level lists in level order, so candidates from the first listed level
        // come first.
        for (ArrayList<ComputedPokemon> level : results) {
            for (ComputedPokemon pokemon : level) {
                //add each item to the results
                finalResults.add(pokemon);
            }
        }
        return finalResults;
    }


    /**
     * Calculates possible IV combinations given pokemon stats and levels
     */
    private static ArrayList<ComputedPokemon> guessIvs(double level, Pokemon pokemon, double cp, double hp, double trainerlevel, double ecpm, boolean valuesInRange) {

        int baseSta = pokemon.stats.stamina;
        // Keeps only the stamina IVs whose floored HP at this level's multiplier equals the
        // entered HP. If none match, the loops below add nothing and this level contributes an
        // empty list.
        ArrayList<Integer> possibleIndSta = calcIndSta((int) hp, baseSta, ecpm);

        // The multiplier at the trainer level caps how far the Pokemon can be powered up, so
        // maxPossibleCP and maxPossibleHP are the 15/15/15 values at that cap.
        double maxLevelCPM = PokemonCalcUtils.LEVEL_TO_CPM.get(trainerlevel);
        double maxPossibleCP = getCp(pokemon, 15, 15, 15, maxLevelCPM);
        double maxPossibleHP = getHP(pokemon, 15, maxLevelCPM);

        // CP bounds at this level for all-zero and all-fifteen IVs, used to place the observed CP
        // within the level's range.
        double maxLevelCP = getCp(pokemon, 15, 15, 15, ecpm);
        double minLevelCP = getCp(pokemon, 0, 0, 0, ecpm);

        double maxLevelHP = getHP(pokemon, 15, ecpm);
        double minLevelHP = getHP(pokemon, 0, ecpm);


        // Rounded to whole percents, and the same for every candidate at this level. Example: cp
        // 500 with min 400 and max 600 gives 50.
        double percentCP = Math.round(percentInRange(cp, minLevelCP, maxLevelCP));
        double percentHP = Math.round(percentInRange(hp, minLevelHP, maxLevelHP));


        ArrayList<ComputedPokemon> possibleIVList = new ArrayList<>();
        for (Integer ivsta : possibleIndSta) {
            // Attack and defense each try all 16 values, while stamina tries only the
            // HP-consistent ones, so each stamina candidate yields at most 256 combinations.
            for (int ivatk = 0; ivatk < 16; ivatk++) {
                for (int ivdef = 0; ivdef < 16; ivdef++) {

                    // Logs only for the single combination 1/14/3 at level 3.0.
                    if (ivatk == 1 && ivdef == 14 && ivsta == 3 && level == 3.0) {
                        Helpers.log("BUCH", pokemon.pokeName + "---" + ivatk + "/" + ivdef + "/" + ivsta + "---" + level);
                    }
                    double CP = getCp(pokemon, ivatk, ivdef, ivsta, ecpm);
                    // The entered HP is kept as is, since only stamina IVs that reproduce it reach
                    // this loop.
                    double HP = hp;

                    //individual stats
                    double Atk = (pokemon.stats.attack + ivatk) * ecpm / 10;
                    double Def = (pokemon.stats.defense + ivdef) * ecpm / 10;
                    double Sta = (ivsta + pokemon.stats.stamina) * ecpm / 10;


                    //additional values
                    double maxCP = PokemonCalcUtils.POKEMON_MAX_CP.get(pokemon.pokeName.toUpperCase());
                    // This stamina IV's HP at the trainer-level cap.
                    double maxHP = getHP(pokemon, ivsta, maxLevelCPM);
                    // Average IV as a percent of 15. Example: 10/12/8 gives 30 / 3 = 10, times 100
                    // / 15, about 66.7; 15/15/15 gives 100.
                    double perfectIV = ((ivatk + ivdef + ivsta) / 3.0f) * (100f / 15f);
                    int ivsum = ivatk + ivdef + ivsta;

                    double evolveCP = 0;
                    double maxEvolveCP = 0;
                    double avgEvolveCP = 0;

                    //make sure cp multiplier exists for pokemon
                    if (PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokemon.pokeName.toUpperCase()) != null) {
                        // Entries [0] and [1] each scale CP, and the result is floored to a
                        // multiple of 100. Example: factor 1.5 on CP 450 gives 6.75, floored to 6,
                        // so 600. Names without an entry keep all three evolve values at 0.
                        evolveCP = Math.floor(PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokemon.pokeName.toUpperCase())[0] * (CP) / 100) * 100;
                        maxEvolveCP = Math.floor(PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokemon.pokeName.toUpperCase())[1] * (CP) / 100) * 100;
                        double avgMult = ((PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokemon.pokeName.toUpperCase())[0] + PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokemon.pokeName.toUpperCase())[1]) / 2);
                        // The average factor's result is floored to two decimals rather than to
                        // hundreds.
                        avgEvolveCP = Math.floor(avgMult * (CP) * 100) / 100;
                    }


                    //construct object
                    ComputedPokemon p = new ComputedPokemon();

                    // Formed by summing the computed values above and truncating the total to int.
                    p.uniqueID = (int) (CP + HP + evolveCP + maxEvolveCP + ivatk + ivdef + ivsta + maxCP + maxHP + perfectIV + Atk + Def + level + maxPossibleCP + maxPossibleHP + minLevelCP + minLevelHP + percentCP + percentHP);
                    p.CP = CP;
                    p.HP = HP;
                    p.evolveCP = evolveCP;
                    p.maxEvolveCP = maxEvolveCP;
                    p.ivatk = ivatk;
                    p.ivdef = ivdef;
                    p.ivsta = ivsta;
                    p.maxCP = maxCP;
                    p.maxHP = maxHP;
                    p.perfectIV = perfectIV;
                    p.ivSum = ivsum;
                    p.Atk = Atk;
                    p.Def = Def;
                    p.Sta = Sta;
                    p.level = level;
                    p.maxPossibleCP = maxPossibleCP;
                    p.maxPossibleHP = maxPossibleHP;
                    p.minLevelCP = minLevelCP;
                    p.minLevelHP = minLevelHP;
                    p.maxLevelCP = maxLevelCP;
                    p.maxLevelHP = maxLevelHP;
                    p.percentCP = percentCP;
                    p.percentHP = percentHP;
                    p.avgEvolveCP = avgEvolveCP;

                    //use range for actual calculations
                    if (valuesInRange) {
                        //accept cp within 10 of the calculated CP
                        if (cp > (CP - 10.0) && cp < (10.0 + CP)) {
                            possibleIVList.add(p);
                        }

                        //require an exact CP match
                    } else {
                        // calculateIVResults always passes false, so this exact-match branch is
                        // the one it reaches.
                        if (cp == CP) {
                            possibleIVList.add(p);
                        }
                    }

                }
            }
        }
        Helpers.log("IV RATING LEVEL", "Level: " + level);
        Helpers.log("IV RATING SIZE", "Size: " + possibleIVList.size());
        return possibleIVList;
    }


    public static ArrayList<ComputedPokemon> filterResults(ArrayList<ComputedPokemon> toFilter, DataLoad load) {

        // Combines the two picks into the bitmask described below. Equal picks give a single bit.
        // A value of 7, with all three picked, has no check, so only the ratio test applies to it.
        int uniqueIV = load.match1 | load.match2;

        // phrase1 maps to the allowed IV-sum range and phrase2 to the range for the highest stat.
        // Both lookups are indexed directly, so each phrase must be a key.
        Integer[] ratioRange = PokemonCalcUtils.PHRASES_RANGE_1.get(load.phrase1);
        Integer[] statRange = PokemonCalcUtils.PHRASES_RANGE_2.get(load.phrase2);

        int ATTACK = 1;
        int DEFENSE = 2;
        int STAMINA = 4;
        int NONE = 0;

        ArrayList<ComputedPokemon> results = new ArrayList<>();

        int i = 0;
        for (ComputedPokemon resultPokemon : toFilter) {

            int atk = resultPokemon.ivatk;
            int def = resultPokemon.ivdef;
            int sta = resultPokemon.ivsta;
            int ratio = resultPokemon.ivSum;
            Helpers.log("FILTER", "FILTERING: " + atk + "/" + def + "/" + sta + "--" + ratio);
            boolean ratioBool = false;
            boolean atkBool = false;
            boolean defBool = false;
            boolean staBool = false;
            boolean atkstaBool = false;
            boolean atkdefBool = false;
            boolean defstaBool = false;
            boolean isperfect = false;

            // The sum must fall inside phrase1's range, inclusive; otherwise the candidate is
            // dropped whatever the bitmask says.
            if (ratio >= ratioRange[0] && ratio <= ratioRange[1]) {
                ratioBool = true;
            }
            // Single-stat flags require strictly beating both other stats, so a tie for the top
            // fails them and only a pair flag can hold.
            if (atk >= statRange[0] && atk <= statRange[1] && atk > def && atk > sta) {
                atkBool = true;
            }
            if (def >= statRange[0] && def <= statRange[1] && def > atk && def > sta) {
                defBool = true;
            }
            if (sta >= statRange[0] && sta <= statRange[1] && sta > atk && sta > def) {
                staBool = true;
            }

            // Pair flags need equality, the range and a lower third stat.
            if (atk == sta && atk >= statRange[0] && atk <= statRange[1] && atk > def){
                atkstaBool = true;
            }
            if (def == atk && def >= statRange[0] && def <= statRange[1] && def > sta){
                atkdefBool = true;
            }
            if (sta == def && sta >= statRange[0] && sta <= statRange[1] && sta > atk){
                defstaBool = true;
            }
            if (atk == def && def == sta && atk == 15){
                isperfect = true;
            }

            Log.d("FILTER", " -COMBO: " + uniqueIV + "\n -Item #: " + i + "\n -atk: " + atkBool + "\n -def: " + defBool + "\n -sta: " + staBool + "\n -ratio: " + ratioBool + "\n -atksta: " + atkstaBool + "\n -atkdef: " + atkdefBool + "\n -defsta: " + defstaBool + "\n -PERFECT: " + isperfect + "\n -CP AFTER: " + resultPokemon.evolveCP + "\n -CP MAX AFTER: " + resultPokemon.maxEvolveCP);

            /*
            uniqueIV is a bitmask of the highest stats: 1 attack, 2 defense, 4 stamina.
            0: ratio only
            1, 2, 4: that stat is the single highest, within the stat range
            3, 5, 6: the two stats are equal, within the stat range and above the third
             */
            if (ratioBool) {
                if (ratioBool && uniqueIV == NONE) {
                    results.add(resultPokemon);

                } else {
                    if (uniqueIV == ATTACK && !atkBool) {
                        Log.d("FILTER", "ATTACK");
                        continue;
                    }

                    if (uniqueIV == DEFENSE && !defBool) {
                        Log.d("FILTER", "DEFENSE");
                        continue;
                    }

                    if (uniqueIV == STAMINA && !staBool) {
                        Log.d("FILTER", "STAMINA");
                        continue;
                    }

                    // Example: bitmask 5 with stat range 13–14 keeps 13/10/13 but drops 13/13/13,
                    // where defense is not lower.
                    if (uniqueIV == 5 && !atkstaBool) {
                        Log.d("FILTER", "ATTACK | STAMINA");
                        continue;
                    }

                    if (uniqueIV == 3 && !atkdefBool){
                        Log.d("FILTER", "ATTACK | DEFENSE");
                        continue;
                    }

                    if (uniqueIV == 6 && !defstaBool){
                        Log.d("FILTER", "STAMINA | DEFENSE");
                        continue;
                    }

                    // Reached when no check above rejects the candidate, including bitmask 7.
                    results.add(resultPokemon);
                }

            }

        }

        return results;

    }


    /**
     * Example: base 90, IV 10, multiplier 0.5 gives 50. Several IVs can floor to the same HP, so
     * more than one may be returned.
     */
    private static ArrayList<Integer> calcIndSta(int hp, int baseSta, double ecpm) {
        ArrayList<Integer> ivs = new ArrayList<>();
        for (int ivsta = 0; ivsta < 16; ivsta++) {
            if (hp == Math.floor((baseSta + ivsta) * ecpm)) {
                ivs.add(ivsta);
            }
        }
        return ivs;
    }

    /**
     * Example: bases 100/100/100 with zero IVs at multiplier 0.5 give 100 × 10 × 10 × 0.25 / 10 =
     * 250.
     */
    private static double getCp(Pokemon pokemon, int ivatk, int ivdef, int ivsta, double ecpm) {
        return Math.floor((pokemon.stats.attack + ivatk) *
                Math.pow((pokemon.stats.defense + ivdef), 0.5) *
                Math.pow((pokemon.stats.stamina + ivsta), 0.5) *
                Math.pow(ecpm, 2) / 10);
    }

    private static double getHP(Pokemon pokemon, int ivsta, double ecpm) {
        return Math.floor((pokemon.stats.stamina + ivsta) * ecpm);
    }


    /**
     * Values outside the bounds give results below 0 or above 100. When max equals min, the double
     * division yields Infinity or NaN instead of throwing.
     */
    private static double percentInRange(double num, double min, double max) {
        //how far from min is num
        double d1 = num - min;
        //distance from min to max
        double d2 = max - min;
        return (d1 * 100) / d2;

    }

    /**
     * Returns the possible move sets for this pokemon, sorted by battle DPS
     *
     * @param p
     * @return ArrayList Best move first
     */
    public static ArrayList<PokeBestMove> getBestMovesetForPokemon(Pokemon p) {
        // With n quick and m charge moves the list has n × m entries, and empty move lists give an
        // empty result.
        ArrayList<PokeBestMove> possibilities = new ArrayList<>();
        //for move sets
        for (PokemonMove move1 : p.moves1) {
            for (PokemonMove move2 : p.moves2) {
                //get battle calculations for each move set
                PokeBestMove moveset = new PokeBestMove();

                //STAB variables
                moveset.stab1 = (move1.type.equals(p.type1) || move1.type.equals(p.type2)) ? 1.25 : 1;
                // STAB bonus of 1.25 applies when the move's type equals either of the Pokemon's
                // types.
                moveset.stab2 = (move2.type.equals(p.type1) || move2.type.equals(p.type2)) ? 1.25 : 1;

                moveset.battleDps = getBattleDPS(p.stats.attack, move1, move2, moveset.stab1, moveset.stab2);
                // Rebuilds damage per use from the stored DPS and the duration in milliseconds.
                moveset.move1dmg = reverseDPStoDamage(move1.DPS, move1.duration);
                moveset.move2dmg = reverseDPStoDamage(move2.DPS, move2.duration);
                moveset.move1dps = move1.DPS;
                moveset.move2Dps = move2.DPS;
                moveset.move1name = move1.name;
                moveset.move2Name = move2.name;

                //add to possibility
                possibilities.add(moveset);
            }
        }

        // Sorting ascending and then reversing puts the highest totaldps first.
        Collections.sort(possibilities, new Comparator<PokeBestMove>() {
            @Override
            public int compare(PokeBestMove o1, PokeBestMove o2) {
                return (o1.battleDps.totaldps < o2.battleDps.totaldps) ? -1 : 1;
            }
        });

        //reverse to get highest DPS first (best)
        Collections.reverse(possibilities);

        return possibilities;

    }

    /**
     * Calculate the total dps and total damage given charge hits and quick hits
     *
     * @param baseAtk
     * @param move1   quick move
     * @param move2   charge move
     * @param stab1
     * @param stab2
     * @return
     */
    public static BattleDPS getBattleDPS(double baseAtk, PokemonMove move1, PokemonMove move2, double stab1, double stab2) {


        // Models one cycle: enough quick moves to reach 100 energy, then the charged moves, with
        // damage and time summed over both. Example: quick-move energy 10 gives 10 quick hits.
        BattleDPS battleDPS = new BattleDPS();


        //find the number of quick moves needed to charge charged move
        battleDPS.quickHits = Math.ceil(100.0 / move1.energy);

        //find the number of charged moves that can be performed
        battleDPS.chargeHits = Math.ceil(100 / move2.energy * -1);

        //time to quick moves out
        battleDPS.timeToQuick = battleDPS.quickHits * (move1.duration);
        // chargeHits is multiplied by -1 above, so it is positive when the charge move's energy is
        // stored as a negative value. Durations stay in milliseconds until getDPS.
        battleDPS.timeToCharge = battleDPS.chargeHits * (move2.duration);


        // Per-hit damage from the base attack, the move's power and its STAB, times the hit count.
        battleDPS.chargeDmg = getDmg(baseAtk, move2.power, stab2) * battleDPS.chargeHits;
        battleDPS.quickDmg = getDmg(baseAtk, move1.power, stab1) * battleDPS.quickHits;

        // Example: 1000 total damage over 20000 ms gives 50 DPS.
        battleDPS.totaldps = getDPS(battleDPS.chargeDmg + battleDPS.quickDmg, battleDPS.timeToCharge + battleDPS.timeToQuick);
        return battleDPS;

    }


    /**
     * Get damage given parameters
     * atk * .5 * Ecpm / (Ecpm * 100) * power * stab + 1
     *
     * @param atk
     * @param power
     * @param stab
     * @return
     */
    private static double getDmg(double atk, double power, double stab) {

        // Ecpm appears in both numerator and denominator and cancels, so the result is atk × power
        // × stab / 200 + 1. Example: atk 200, power 50, stab 1.25 gives 62.5 + 1 = 63.5.
        double Ecpm = .7903;
        return (atk * .5) * Ecpm / (Ecpm * 100) * power * stab + 1;
    }


    /**
     * Get dps given parameters
     *
     * @param totalDmg
     * @param totalTime in milliseconds
     * @return
     */
    private static double getDPS(double totalDmg, double totalTime) {
        // A totalTime of zero makes the double division yield Infinity or NaN.
        double time = totalTime / 1000.0;
        return totalDmg / time;
    }

    private static double reverseDPStoDamage(double DPS, double time) {
        // Example: 10 DPS over 500 ms gives 5 damage.
        return ((time / 1000.0) * DPS);
    }

    /**
     * low and high bound a percent range. A label is chosen only when both lie in one band,
     * checked in the order low, medium, high.
     */
    public static String isGoodPokemon(Context context, int low, int high) {

        Integer[] goodrange = {71, 100};
        Integer[] mediumrange = {41, 70};
        Integer[] lowrange = {0, 40};


        boolean lowbool = low >= lowrange[0] && high <= lowrange[1];
        boolean medbool = low >= mediumrange[0] && high <= mediumrange[1];
        boolean highbool = low >= goodrange[0] && high <= goodrange[1];

        // Example: 45–65 gives the medium string, while 35–50 spans two bands and gives
        // rangetoowide.
        return (lowbool ? context.getResources().getString(R.string.lowrange) :
                medbool ? context.getResources().getString(R.string.mediumrange) :
                        highbool ? context.getResources().getString(R.string.highrange) :
                                context.getResources().getString(R.string.rangetoowide));
    }


    /**
     * Returns the lower, upper and average evolved CP. The upper-cased name must have a multiplier
     * entry.
     */
    public static Integer[] calcEvolveCP(String pokeName, int CP) {
        Integer[] results = new Integer[3];

        // The int cast applies to the floored quotient, which is then multiplied by 100. Example:
        // factor 1.5 on CP 450 gives 600.
        results[0] = (int) Math.floor(PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokeName.toUpperCase())[0] * (CP) / 100) * 100;
        results[1] = (int) Math.floor(PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokeName.toUpperCase())[1] * (CP) / 100) * 100;
        double avgMult = ((PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokeName.toUpperCase())[0] + PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokeName.toUpperCase())[1]) / 2);
        // The floored value is cast to int before dividing by 100, so integer division drops the
        // decimals. Example: CP 100 with average 1.6 gives 16000 / 100 = 160.
        results[2] = (int) Math.floor(CP * avgMult * 100) / 100;

        return results;


    }
}
