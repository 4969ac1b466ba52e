package com.activeandroid.app;

import com.activeandroid.ActiveAndroid;

/**
 * Part of the ActiveAndroid stand-in: the application class that the manifest names, so that the
 * database is ready before the first query.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
    }
}
