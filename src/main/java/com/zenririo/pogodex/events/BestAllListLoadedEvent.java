/*
 * Carries a loaded, ordered mapping from section names to lists of Pokemon from a loader to its
 * subscriber.
 */
package com.zenririo.pogodex.events;

import com.zenririo.pogodex.objects.Pokemon;

import java.util.LinkedHashMap;
import java.util.List;

public class BestAllListLoadedEvent {

    private LinkedHashMap<String, List<Pokemon>> list;

    public BestAllListLoadedEvent(LinkedHashMap<String, List<Pokemon>> list) {
        this.list = list;
    }

    public LinkedHashMap<String, List<Pokemon>> getList() {
        return list;
    }
}
