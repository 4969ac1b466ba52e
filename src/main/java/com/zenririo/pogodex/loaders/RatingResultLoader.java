/*
 * Computes IV results for a DataLoad, filters them and reports through the default EventBus. An
 * empty list posts EmptyResultEvent. Otherwise the entries are sorted by perfectIV and each is
 * wrapped in a ResultView. Two events follow: a ResultEvaluationEvent rating the lowest and
 * highest values, then a ResultLoadFinishedEvent carrying the name, the views, the computed list
 * and the count.
 */
package com.zenririo.pogodex.loaders;

import android.content.Context;
import android.util.Log;

import com.zenririo.pogodex.events.EmptyResultEvent;
import com.zenririo.pogodex.events.ResultEvaluationEvent;
import com.zenririo.pogodex.events.ResultLoadFinishedEvent;
import com.zenririo.pogodex.objects.ComputedPokemon;
import com.zenririo.pogodex.objects.DataLoad;
import com.zenririo.pogodex.uiutils.ResultView;
import com.zenririo.pogodex.utils.PokeMagicCalc;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class RatingResultLoader extends Thread {

    private DataLoad load;
    private Context context;
    private Subscription loaderSubscription;

    public RatingResultLoader(Context context, DataLoad load) {
        this.load = load;
        this.context = context;
    }

    @Override
    public void run() {
        ArrayList<ComputedPokemon> list = PokeMagicCalc.filterResults(PokeMagicCalc.calculateIVResults(load), load);

        if (list.size() == 0) {
            Log.d("RESULT LOADER", "SIZE = 0 , BREAK!");
            EventBus.getDefault().post(new EmptyResultEvent());
            Thread.currentThread().interrupt();
        } else {
            // Ascending order puts the lowest perfectIV first and the highest last, which the low
            // and high reads below depend on.
            Collections.sort(list, (computedPokemon, t1) -> Double.compare(computedPokemon.perfectIV, t1.perfectIV));
            ArrayList<ResultView> result = new ArrayList<>();

            for (ComputedPokemon p : list) {
                ResultView v = new ResultView(context);
                v.setView(p);
                result.add(v);
            }

            // The casts truncate, so values of 81.9 and 97.8 give low 81 and high 97.
            int low = (int) list.get(0).perfectIV;
            int high = (int) list.get(list.size() - 1).perfectIV;

            EventBus.getDefault().post(new ResultEvaluationEvent(PokeMagicCalc.isGoodPokemon(context, low, high), high, low));
            EventBus.getDefault().post(new ResultLoadFinishedEvent(load.pokemon.pokeName, result, list, result.size()));
        }
    }

    @Override
    public void interrupt() {
        super.interrupt();
    }

}
