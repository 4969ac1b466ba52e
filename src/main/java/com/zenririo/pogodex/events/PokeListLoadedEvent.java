/*
 * Carries a loaded Pokemon list from a loader to whichever subscriber builds the list screen.
 */
package com.zenririo.pogodex.events;

import com.zenririo.pogodex.objects.Pokemon;

import java.util.List;

public class PokeListLoadedEvent {

    private List<Pokemon> list;

    public PokeListLoadedEvent(List<Pokemon> list) {
        this.list = list;
    }

    public List<Pokemon> getList() {
        return list;
    }
}
