/*
 * Runs the query that orders entries by type and DPS off the calling thread, then posts the
 * resulting string-keyed map in a BestAllListLoadedEvent on the default EventBus.
 */
package com.zenririo.pogodex.loaders;

import com.zenririo.pogodex.events.BestAllListLoadedEvent;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.DatabaseUtils;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BestAllLoader extends Thread {

    @Override
    public void run() {
        LinkedHashMap<String, List<Pokemon>> list = DatabaseUtils.getAllOrderedByTypeAndDPS();
        EventBus.getDefault().post(new BestAllListLoadedEvent(list));
    }

}
