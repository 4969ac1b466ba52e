/*
 * String keys for remote config values, covering a message's id, title and content, a button's
 * text, link and visibility, and a flag keyed dead_trigger.
 */
package com.zenririo.pogodex.utils;

/**
 * RemoteConstants
 * <p>
 * Declares field names used for remote config values.
 */
public class RemoteConstants {

    public static final String KEY_BUTTON_TEXT = "button_text";
    public static final String KEY_BUTTON_LINK = "button_link";
    public static final String KEY_SHOW_BUTTON = "show_button";
    public static final String KEY_MESSAGE_ID = "message_id";
    public static final String KEY_DEAD_TRIGGER = "dead_trigger";
    public static final String KEY_MESSAGE_TITLE = "message_title";
    public static final String KEY_MESSAGE_CONTENT = "message_content";
}
