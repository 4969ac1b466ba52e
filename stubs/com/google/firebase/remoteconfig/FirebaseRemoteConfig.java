package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config, whose server can't be had here. Defaults come from the XML
 * given to setDefaults; fetch() reads the "server" values from the properties file named by the
 * system property {@value #SERVER_FILE_PROPERTY} (none set: no values); activateFetched() makes them
 * current and keeps them, as the real library does, across restarts of the app. Like libraries that
 * need no setup call, it finds the running application through ActivityThread.
 */
public class FirebaseRemoteConfig {

    public static final String SERVER_FILE_PROPERTY = "remoteconfig.server.file";

    private static FirebaseRemoteConfig sInstance;

    private final Context mApp;
    private final SharedPreferences mActivated;
    private final Map<String, String> mDefaults = new HashMap<>();
    private Properties mFetched;
    private FirebaseRemoteConfigSettings mSettings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context app) {
        mApp = app;
        mActivated = app.getSharedPreferences("firebase_remote_config_activated", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
        if (sInstance == null || sInstance.mApp != app) {
            sInstance = new FirebaseRemoteConfig(app);
        }
        return sInstance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(mSettings);
    }

    /**
     * Reads a defaults XML: {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...}.
     */
    public void setDefaults(int resourceId) {
        XmlResourceParser parser = mApp.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    mDefaults.put(key, parser.getText());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable remote config defaults", e);
        } finally {
            parser.close();
        }
    }

    /**
     * There is no server to cache, so every fetch reads the file again.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        Properties fetched = new Properties();
        String file = System.getProperty(SERVER_FILE_PROPERTY);
        if (file != null) {
            try (InputStream in = new FileInputStream(file)) {
                fetched.load(in);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        mFetched = fetched;
        return Tasks.forResult(null);
    }

    public boolean activateFetched() {
        if (mFetched == null) {
            return false;
        }
        SharedPreferences.Editor editor = mActivated.edit().clear();
        for (String key : mFetched.stringPropertyNames()) {
            editor.putString(key, mFetched.getProperty(key));
        }
        editor.commit();
        mFetched = null;
        return true;
    }

    public String getString(String key) {
        String value = mActivated.getString(key, mDefaults.get(key));
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }
}
