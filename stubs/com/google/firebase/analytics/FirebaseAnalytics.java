package com.google.firebase.analytics;

import android.content.Context;

/**
 * Plain stand-in for Firebase Analytics (an outside service, not served here): records nothing.
 */
public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
