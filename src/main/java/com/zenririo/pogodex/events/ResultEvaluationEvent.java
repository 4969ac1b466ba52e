package com.zenririo.pogodex.events;

/**
 * Carries the verdict for a rating and its IV percentage range, high and low.
 */
public class ResultEvaluationEvent {

    private String description;
    private int high;
    private int low;

    public ResultEvaluationEvent(String description, int high, int low) {
        this.description = description;
        this.high = high;
        this.low = low;
    }

    public String getDescription() {
        return description;
    }

    public int getHigh() {
        return high;
    }

    public int getLow() {
        return low;
    }
}
