/*
 * Marker event with no data, posted to signal that a database load finished.
 */
package com.zenririo.pogodex.events;

public class DatabaseLoadedEvent {
}
