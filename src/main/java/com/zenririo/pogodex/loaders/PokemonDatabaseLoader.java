/*
 * Fills the database from the bundled pokemon.json on its own thread when DatabaseUtils reports it
 * as not yet loaded. It always posts DatabaseLoadStartedEvent first. If the data is already
 * loaded, it posts DatabaseLoadedEvent at once. Otherwise it parses the asset, computes movesets
 * for each Pokemon, saves them in one ActiveAndroid transaction and then posts
 * DatabaseLoadedEvent.
 */
package com.zenririo.pogodex.loaders;

import android.content.Context;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.zenririo.pogodex.events.DatabaseLoadStartedEvent;
import com.zenririo.pogodex.events.DatabaseLoadedEvent;
import com.zenririo.pogodex.objects.PokeBestMove;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.DatabaseUtils;
import com.zenririo.pogodex.utils.PokeMagicCalc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PokemonDatabaseLoader extends Thread {

    private Context context;

    public PokemonDatabaseLoader(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new DatabaseLoadStartedEvent());

        // An IOException while opening or parsing the asset is caught below before any transaction
        // starts, and in that case no DatabaseLoadedEvent is posted.
        if(!DatabaseUtils.isDbLoaded()) {
            try {
                Gson mGson = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .excludeFieldsWithoutExposeAnnotation()
                        .serializeNulls()
                        .create();

                // The TypeToken keeps the generic element type, so Gson builds Pokemon objects
                // rather than plain maps.
                final Type listType = new TypeToken<ArrayList<Pokemon>>() {}.getType();
                final List<Pokemon> jsonItems;
                try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("pokemon.json"))) {
                    jsonItems = mGson.fromJson(reader, listType);
                }
                Log.d("ARRAYSIZE", "" + jsonItems.size());

                ActiveAndroid.beginTransaction();
                try {
                    for (Pokemon p : jsonItems) {
                        ArrayList<PokeBestMove> movesets = PokeMagicCalc.getBestMovesetForPokemon(p);

                        PokeBestMove[] sets = new PokeBestMove[movesets.size()];
                        movesets.toArray(sets);
                        // The first moveset from getBestMovesetForPokemon gives bestComboDPS, and
                        // all of them are stored on the Pokemon before save.
                        p.bestComboDPS = sets[0].battleDps.totaldps;
                        p.bestMoveSets = sets;

                        p.save();
                    }
                    ActiveAndroid.setTransactionSuccessful();
                } finally {
                    ActiveAndroid.endTransaction();
                    // Posted in finally, so listeners hear about completion even when a save
                    // throws and the transaction is rolled back.
                    EventBus.getDefault().post(new DatabaseLoadedEvent());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            EventBus.getDefault().post(new DatabaseLoadedEvent());
        }
    }

}
