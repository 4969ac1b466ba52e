/*
 * Counts all saved Pokemon on its own thread and posts the count in a CheckSizeEvent on the
 * default EventBus.
 */
package com.zenririo.pogodex.loaders;

import com.zenririo.pogodex.events.CheckSizeEvent;
import com.zenririo.pogodex.utils.DatabaseUtils;

import org.greenrobot.eventbus.EventBus;

public class CheckSizeLoader extends Thread {

    @Override
    public void run() {
        int size = DatabaseUtils.getAllSavedPokemons().size();
        EventBus.getDefault().post(new CheckSizeEvent(size));
    }

}
