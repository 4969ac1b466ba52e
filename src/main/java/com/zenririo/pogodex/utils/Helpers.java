package com.zenririo.pogodex.utils;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Small shared helpers: logging, the stored database version, and display formatting.
 */
public class Helpers {

    private static final String KEY_DB_VERSION = "key_db_version";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * The database version stored by the last update, compared with the remote db_force_update
     * value. 0 until an update has run.
     */
    public static int getDbVersion(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_DB_VERSION, 0);
    }

    public static void setDbVersion(Context context, int version) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_DB_VERSION, version).commit();
    }

    /**
     * Rounds to 2 decimals for display, e.g. 10.8695 gives 10.87.
     */
    public static float round(float value) {
        return Math.round(value * 100f) / 100f;
    }

    /**
     * Upper-cases the first letter, e.g. "vine whip" gives "Vine whip".
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Black text on light colours, white on dark ones, by the colour's perceived brightness.
     */
    public static int getContrastColor(int color) {
        double brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return brightness >= 128 ? Color.BLACK : Color.WHITE;
    }
}
