/*
 * Carries an untyped payload together with an integer tag that a subscriber can use to interpret
 * it.
 */
package com.zenririo.pogodex.events;

public class DataChangedEvent {

    private Object data;
    private int dataType;

    public DataChangedEvent(Object data, int dataType) {
        this.data = data;
        this.dataType = dataType;
    }

    public Object getData() {
        return data;
    }

    public int getDataType() {
        return dataType;
    }
}
