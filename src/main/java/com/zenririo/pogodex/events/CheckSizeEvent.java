/*
 * Carries a single integer size to event subscribers.
 */
package com.zenririo.pogodex.events;

public class CheckSizeEvent {

    private int size;

    public CheckSizeEvent(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
