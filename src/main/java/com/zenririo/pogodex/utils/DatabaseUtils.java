/*
 * Wraps ActiveAndroid Select queries over the Pokemon table: a check for any saved rows, a save, a
 * lookup by name, a list in dex order, and rankings by bestcomboDPS within a type. The static
 * types list drives both grouping methods. They call the single-type queries once per entry and
 * store the results in LinkedHashMaps, so iteration follows the list's order.
 */
package com.zenririo.pogodex.utils;

import com.activeandroid.query.Select;
import com.zenririo.pogodex.objects.Pokemon;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Utility class to help with database functions
 */

public class DatabaseUtils {

    /**
     * Fifteen type names. Their order sets the key order of both grouped maps. All type matching
     * below is against type1 only.
     */
    public static ArrayList<String> types = new ArrayList<String>();
    static {
        types.add("BUG");
        types.add("DRAGON");
        types.add("ELECTRIC");
        types.add("FAIRY");
        types.add("FIGHTING");
        types.add("FIRE");
        types.add("GHOST");
        types.add("GRASS");
        types.add("GROUND");
        types.add("ICE");
        types.add("NORMAL");
        types.add("POISON");
        types.add("PSYCHIC");
        types.add("ROCK");
        types.add("WATER");
    }


    /**
     * Runs a full select and checks the row count, so any single saved Pokemon makes this return
     * true.
     */
    public static boolean isDbLoaded() {
        List<Pokemon> pokes = new Select().from(Pokemon.class).execute();
        if (pokes.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public static void saveItemToDb(Pokemon poke) {
        poke.save();
    }

    public static List<Pokemon> getAllSavedPokemons() {
        return new Select().from(Pokemon.class).orderBy("dexNumber ASC").execute();
    }

    public static Pokemon getPokemon(String name) {
        // Matches pokeName exactly against the argument and keeps one row.
        return new Select().from(Pokemon.class).where("pokeName = ?", name).executeSingle();
    }

    /**
     * @return map of type name to the pokemon of that type with the best combo DPS
     */
    public static LinkedHashMap<String, Pokemon> getBestByType() {
        // Runs one query per type, each keeping only the top row by bestcomboDPS.
        LinkedHashMap<String, Pokemon> groupedPokes = new LinkedHashMap<String, Pokemon>();
        for (String type : types) {
            groupedPokes.put(type, getBestByType(type));
        }
        return groupedPokes;
    }

    /**
     * Lists every Pokemon whose type1 matches, highest bestcomboDPS first. getBestByType(String)
     * runs the same query but keeps one row.
     */
    public static List<Pokemon> getAllBestByType(String type) {
        return new Select()
                .from(Pokemon.class)
                .where("type1 = ?", type)
                .orderBy("bestcomboDPS DESC")
                .execute();
    }

    public static Pokemon getBestByType(String type) {
        return new Select()
                .from(Pokemon.class)
                .where("type1 = ?", type)
                .orderBy("bestcomboDPS DESC")
                .executeSingle();
    }

    public static LinkedHashMap<String, List<Pokemon>> getAllOrderedByTypeAndDPS(){
        LinkedHashMap<String, List<Pokemon>> groupedPokes = new LinkedHashMap<String, List<Pokemon>>();
        for (String type : types) {
            groupedPokes.put(type, getAllBestByType(type));
        }
        return groupedPokes;
    }
}
