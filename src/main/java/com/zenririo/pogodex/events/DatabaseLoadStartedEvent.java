/*
 * Marker event with no data, posted to signal that a database load began.
 */
package com.zenririo.pogodex.events;

public class DatabaseLoadStartedEvent {
}
