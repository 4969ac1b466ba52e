/*
 * Loads every saved Pokemon on its own thread and posts the list in a PokeListLoadedEvent on the
 * default EventBus.
 */
package com.zenririo.pogodex.loaders;

import com.zenririo.pogodex.events.PokeListLoadedEvent;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.DatabaseUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PokeListLoader extends Thread {

    @Override
    public void run() {
        List<Pokemon> list = DatabaseUtils.getAllSavedPokemons();
        EventBus.getDefault().post(new PokeListLoadedEvent(list));
    }

}
