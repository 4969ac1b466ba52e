/*
 * Carries which kind of subscriber should unregister from the event bus.
 */
package com.zenririo.pogodex.events;

public class UnregisterEvent {

    private UnregisterType type;

    public UnregisterEvent(UnregisterType type) {
        this.type = type;
    }

    public UnregisterType getType() {
        return type;
    }

    /**
     * Only one type exists so far, for rating-result subscribers.
     */
    public enum UnregisterType {
        TYPE_RATING_RESULT
    }
}
