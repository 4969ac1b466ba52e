/*
 * Routes each launch to one screen and then finishes itself. It shows the intro until
 * KEY_INTRO_DONE is true, then DeadActivity when the remote dead-trigger flag is on, and
 * MainActivity otherwise. The flag is read from remote config as already activated, with defaults
 * from R.xml.remote_config_defaults. A fetch is also started and, on success, activated for later
 * launches.
 */
package com.zenririo.pogodex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.zenririo.pogodex.utils.RemoteConstants;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SplitActivity extends AppCompatActivity {
    /**
     * IntroActivity writes this as true when its intro is finished; it is read here with a default
     * of false.
     */
    public static String KEY_INTRO_DONE = "key_intro_done";

    FirebaseRemoteConfig mFirebaseRemoteConfig;
    boolean deadTrigger = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        // The value activated by an earlier fetch decides this start; this start's fetch is
        // activated for the next one.
        deadTrigger = mFirebaseRemoteConfig.getBoolean(RemoteConstants.KEY_DEAD_TRIGGER);

        // 1800 seconds, so fetches within 30 minutes reuse the cached result. Developer mode is
        // off here, so the branch setting 0 is not taken.
        long cacheExpiration = 30 * 60;
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.activateFetched();
                    deadTrigger = mFirebaseRemoteConfig.getBoolean(RemoteConstants.KEY_DEAD_TRIGGER);
                }
            }
        });

        //first launch check
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        Intent intent;

        // The intro check comes first, so the trigger flag matters only once the intro is done.
        if (!prefs.getBoolean(KEY_INTRO_DONE, false)){
            //intro not done yet, show it
            intent = new Intent(this, IntroActivity.class);
        }else {
            if(deadTrigger){
                Log.d("SPLIT", "+++DEAD TRIGGER PULLED+++");
                intent = new Intent(this, DeadActivity.class);
            }else {
                intent = new Intent(this, MainActivity.class);
            }
        }

        //clear the backstack
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
        finish();
    }
}
