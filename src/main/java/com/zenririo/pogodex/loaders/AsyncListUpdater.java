/*
 * Rebuilds the stored Pokemon data from the bundled pokemon.json on a background thread while a
 * non-cancelable horizontal progress dialog blocks the screen. onPreExecute shows the dialog.
 * doInBackground parses the asset, computes each Pokemon's movesets and saves them inside one
 * ActiveAndroid transaction, publishing the loop index as progress. onPostExecute then dismisses
 * the dialog. The imported flag is written only on the background thread after a completed loop,
 * and onPostExecute reads it later on the main thread.
 */
package com.zenririo.pogodex.loaders;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.activeandroid.ActiveAndroid;
import com.zenririo.pogodex.R;
import com.zenririo.pogodex.events.DatabaseLoadedEvent;
import com.zenririo.pogodex.objects.PokeBestMove;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.Helpers;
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

/**
 * Re-imports pokemon.json behind a blocking progress dialog, then stores updateValue if the import
 * was committed and posts DatabaseLoadedEvent.
 */
public class AsyncListUpdater extends AsyncTask<Void, Integer, Void> {

    Context context;
    int updateValue;
    ProgressDialog progress;
    String updateMessage;
    /**
     * True only once the transaction has been marked successful; it stays false after an
     * IOException or an interrupt.
     */
    boolean imported;

    public AsyncListUpdater(Context context, int updateVal, String message) {
        this.context = context;
        this.updateValue = updateVal;
        this.updateMessage = message;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progress = new ProgressDialog(context);
        progress.setTitle(R.string.updating);
        progress.setMessage(updateMessage);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum is fixed here rather than taken from the parsed list, whose size is only
        // known later in doInBackground.
        progress.setMax(151);
        progress.setCancelable(false);
        progress.show();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progress.setProgress(values[0]);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // Only fields marked with @Expose that are not final, transient or static are read
            // from the JSON; nulls are kept when serializing.
            Gson mGson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .excludeFieldsWithoutExposeAnnotation()
                    .serializeNulls()
                    .create();

            final Type listType = new TypeToken<ArrayList<Pokemon>>() {}.getType();
            final List<Pokemon> jsonItems;
            try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("pokemon.json"))) {
                jsonItems = mGson.fromJson(reader, listType);
            }
            Helpers.log("ARRAYSIZE ASYNC UPDATER", "" + jsonItems.size());

            ActiveAndroid.beginTransaction();
            try {
                for (int i = 0; i < jsonItems.size(); i++) {
                    publishProgress(i);

                    Pokemon p = jsonItems.get(i);
                    ArrayList<PokeBestMove> movesets = PokeMagicCalc.getBestMovesetForPokemon(p);
                    PokeBestMove[] sets = new PokeBestMove[movesets.size()];
                    movesets.toArray(sets);
                    // The first entry returned by getBestMovesetForPokemon supplies bestComboDPS,
                    // and the whole array is kept as bestMoveSets.
                    p.bestComboDPS = sets[0].battleDps.totaldps;
                    p.bestMoveSets = sets;
                    p.save();
                    // Pauses 50 ms per entry; an interrupt here skips setTransactionSuccessful, so
                    // endTransaction rolls every save back and imported stays false.
                    Thread.sleep(50);
                }
                ActiveAndroid.setTransactionSuccessful();
                imported = true;
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                ActiveAndroid.endTransaction();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        progress.dismiss();
        // The update value is stored only for a committed import, so a failed one runs again on
        // the next start.
        if (imported) {
            Helpers.setDbVersion(context, updateValue);
        }
        EventBus.getDefault().post(new DatabaseLoadedEvent());
    }
}
