/*
 * Drives the launcher, SplitActivity, through real starts. The first start goes to the intro and
 * later starts go to MainActivity, while a dead trigger served by the remote config sends a later
 * start to DeadActivity. One test checks the data that is already imported once the intro has
 * opened.
 */
package com.zenririo.pogodex;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.DatabaseUtils;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() throws Exception {
        // Clears the server file set by useServerValues so later tests do not read it.
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY);
        AppFlow.resetEventBus();
    }

    @Test
    public void firstStartShowsIntroAndLaterStartsGoToMainScreen() {
        AppFlow.open(SplitActivity.class, null);
        Activity intro = AppFlow.next();
        assertTrue(intro instanceof IntroActivity);

        intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        // Done finishes the intro and stores KEY_INTRO_DONE before MainActivity starts.
        assertTrue(intro.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(intro).getBoolean(SplitActivity.KEY_INTRO_DONE, false));
        assertTrue(AppFlow.next() instanceof MainActivity);

        AppFlow.open(SplitActivity.class, null);
        // Only the intent is checked; MainActivity is not opened this time.
        assertEquals(MainActivity.class.getName(), AppFlow.nextIntent().getComponent().getClassName());
    }

    @Test
    public void introImportsEveryPokemonWithItsBestMoveset() {
        AppFlow.open(SplitActivity.class, null);
        // Opening the intro, without pressing Done, is enough for the import to have finished by
        // the time the database is read.
        AppFlow.next();

        List<Pokemon> saved = DatabaseUtils.getAllSavedPokemons();
        assertEquals(38, saved.size());
        Pokemon bulbasaur = saved.get(0);
        assertEquals("001", bulbasaur.dexnumber);
        assertEquals(6, bulbasaur.bestMoveSets.length);
        // A delta of zero requires bestComboDPS to equal the first moveset's total exactly.
        assertEquals(bulbasaur.bestMoveSets[0].battleDps.totaldps, bulbasaur.bestComboDPS, 0);
        assertEquals(126, bulbasaur.stats.attack);
    }

    @Test
    public void startAfterTheDeadTriggerWasActivatedShowsTheDeadScreen() throws Exception {
        AppFlow.useServerValues("dead_trigger=true");
        // The flag is served from the first start on, yet the test expects only the following
        // start to open DeadActivity.
        AppFlow.startFresh();

        AppFlow.open(SplitActivity.class, null);
        Activity dead = AppFlow.next();
        assertTrue(dead instanceof DeadActivity);
        TextView message = (TextView) ((ViewGroup) dead.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(dead.getString(R.string.dead_message), message.getText().toString());
    }
}
