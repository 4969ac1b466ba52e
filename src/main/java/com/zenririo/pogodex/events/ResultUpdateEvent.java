/*
 * Carries one result view together with an integer size, so a subscriber can apply a single
 * update.
 */
package com.zenririo.pogodex.events;

import com.zenririo.pogodex.uiutils.ResultView;

public class ResultUpdateEvent {

    private ResultView result;
    private int size;

    public ResultUpdateEvent(ResultView result, int size) {
        this.result = result;
        this.size = size;
    }

    public ResultView getResult() {
        return result;
    }

    public int getSize() {
        return size;
    }
}
