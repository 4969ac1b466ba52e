/*
 * Shows a one-slide intro while a PokemonDatabaseLoader thread starts in the background. Pressing
 * Done writes KEY_INTRO_DONE as true, which SplitActivity reads on later launches to decide
 * whether to show the intro again. It then opens MainActivity in a new, cleared task and finishes
 * itself. Skip gets only the intro library's default handling here.
 */
package com.zenririo.pogodex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zenririo.pogodex.fragments.IntroFragment;
import com.zenririo.pogodex.loaders.PokemonDatabaseLoader;
import com.github.paolorotolo.appintro.AppIntro;

public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(new IntroFragment());

        // The loader thread is neither kept nor joined here; MainActivity runs its own database
        // size check when it resumes.
        PokemonDatabaseLoader loader = new PokemonDatabaseLoader(IntroActivity.this);
        loader.start();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean(SplitActivity.KEY_INTRO_DONE, true);
        // commit writes synchronously, so the flag is stored before this activity finishes and
        // MainActivity starts, rather than later in the background.
        editor.commit(); //yes commit not apply

        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
}
