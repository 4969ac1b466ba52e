/*
 * Marker event with no data, used to signal an empty result.
 */
package com.zenririo.pogodex.events;

public class EmptyResultEvent {
}
