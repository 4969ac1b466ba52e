/*
 * Bundles a finished result load for subscribers: a name, the result views, the computed Pokemon
 * data behind them and an integer size. All values are stored as given and returned unchanged by
 * the getters.
 */
package com.zenririo.pogodex.events;

import com.zenririo.pogodex.objects.ComputedPokemon;
import com.zenririo.pogodex.uiutils.ResultView;

import java.util.ArrayList;

public class ResultLoadFinishedEvent {

    String name;
    ArrayList<ResultView> results;
    ArrayList<ComputedPokemon> computedData;
    /**
     * Passed in separately from the lists, so it need not equal either list's length.
     */
    int size;

    public ResultLoadFinishedEvent(String name, ArrayList<ResultView> results, ArrayList<ComputedPokemon> data, int size) {
        this.name = name;
        this.results = results;
        this.size = size;
        // The constructor's data argument is stored as computedData.
        computedData = data;
    }

    public ArrayList<ResultView> getResults() {
        return results;
    }

    public int getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ComputedPokemon> getComputedData() {
        return computedData;
    }
}
