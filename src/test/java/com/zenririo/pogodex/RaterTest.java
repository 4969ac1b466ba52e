/*
 * Robolectric tests that drive the IV rater as a user would: choosing spinner positions, typing CP
 * and HP, pressing the rate button, then reading the result rows, the average line and the
 * verdict. charmanderRater and rate provide shared setup for the first two tests. The last test
 * reaches the standalone rater screen from a best-by-type row. The h4000dp qualifier gives a tall
 * screen, and the event bus is reset after each test.
 */
package com.zenririo.pogodex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenririo.pogodex.fragments.SingleBestFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The IV rater on the detail screen's IV tab and in its own screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class RaterTest {

    @After
    public void tearDown() throws Exception {
        AppFlow.resetEventBus();
    }

    /**
     * Charmander's IV tab, opened from the list.
     */
    private static View charmanderRater() {
        // Index 3 is the fourth row of the number-ordered list, and page index 1 is the detail
        // screen's second page.
        return AppFlow.detailPage(AppFlow.openDetailFromList(3), 1);
    }

    /**
     * Enters the data as a user would, then presses the button. Spinners take positions.
     */
    private static void rate(View rater, int dust, int level, String cp, String hp, int phrase1, int phrase2, int stat1, int stat2) {
        ((Spinner) rater.findViewById(R.id.data_spinner_dust)).setSelection(dust);
        ((Spinner) rater.findViewById(R.id.data_spinner_level)).setSelection(level);
        ((EditText) rater.findViewById(R.id.data_cp)).setText(cp);
        ((EditText) rater.findViewById(R.id.data_hp)).setText(hp);
        ((Spinner) rater.findViewById(R.id.data_spinner_phrase1)).setSelection(phrase1);
        ((Spinner) rater.findViewById(R.id.data_spinner_phrase2)).setSelection(phrase2);
        ((Spinner) rater.findViewById(R.id.rater_first_stat)).setSelection(stat1);
        ((Spinner) rater.findViewById(R.id.rater_second_stat)).setSelection(stat2);
        // Settles before the click, so the spinners' selection callbacks, which Android delivers
        // later, have run before the rater reads its inputs.
        AppFlow.settle();
        rater.findViewById(R.id.magic_button).performClick();
        // Settles again so the result rows are in place before the caller reads them.
        AppFlow.settle();
    }

    private static String text(View rater, int id) {
        return ((TextView) rater.findViewById(id)).getText().toString();
    }

    @Test
    public void raterListsTheIvCombinationsThatFitWithTheirRangeAndVerdict() {
        View rater = charmanderRater();
        // Charmander 15/13/14 at level 20: CP 538, HP 54; 2500 stardust, trainer level 20; Blanche's
        // best overall and best stat phrases; Attack as the best stat.
        rate(rater, 9, 19, "538", "54", 1, 1, 1, 0);

        LinearLayout results = (LinearLayout) rater.findViewById(R.id.results_container);
        assertEquals(1, results.getChildCount());
        // A row reads level, attack, defense, stamina, then percentage. For example, (15+13+14)/45
        // = 42/45 = 93.33%.
        assertEquals(Arrays.asList("20.0", "15", "13", "14", "93.33%"), AppFlow.texts(results.getChildAt(0)));
        // With a single row, the lowest and highest percentages coincide, so the range reads
        // 93%-93%.
        assertEquals("Between 93%-93%", text(rater, R.id.result_average));
        assertEquals(rater.getContext().getString(R.string.highrange), text(rater, R.id.result_description));

        // A cleared field keeps the last value in use.
        ((EditText) rater.findViewById(R.id.data_hp)).setText("");
        // Rating again with HP cleared still leaves one row, because the earlier HP stays in use.
        rater.findViewById(R.id.magic_button).performClick();
        AppFlow.settle();
        assertEquals(1, results.getChildCount());
    }

    @Test
    public void leaderNamePicksAskForReviewAndDataThatFitsNothingShowsTheEmptyResult() {
        View rater = charmanderRater();
        // Position 0 of the first phrase spinner is a leader's name rather than a phrase. Rating
        // then shows the review toast and adds no rows.
        rate(rater, 9, 19, "538", "54", 0, 1, 1, 0);
        assertEquals(rater.getContext().getString(R.string.review_data), ShadowToast.getTextOfLatestToast());
        LinearLayout results = (LinearLayout) rater.findViewById(R.id.results_container);
        assertEquals(0, results.getChildCount());

        // Blanche's lowest overall phrase does not fit 15/13/14.
        rate(rater, 9, 19, "538", "54", 4, 1, 1, 0);
        // When nothing fits, the container holds a single no_result text and the average line is
        // left empty.
        assertEquals(Arrays.asList(rater.getContext().getString(R.string.no_result)), AppFlow.texts(results));
        assertEquals("", text(rater, R.id.result_average));
    }

    @Test
    public void raterIconOfABestByTypeRowOpensTheRaterScreen() {
        MainActivity main = AppFlow.startFresh();
        AppFlow.clickDrawerItem(main, main.getString(R.string.best_by_type));
        assertTrue(AppFlow.shownFragment(main) instanceof SingleBestFragment);
        RecyclerView list = AppFlow.shownList(main);
        // Child 1 is the second row. Its rater icon opens RaterActivity for that row's Pokemon,
        // titled with padded number and name.
        list.getChildAt(1).findViewById(R.id.start_rater).performClick();

        RaterActivity rater = (RaterActivity) AppFlow.next();
        assertEquals("#012 Butterfree", ((TextView) rater.findViewById(R.id.exp_title)).getText().toString());
        List<String> shown = AppFlow.texts(rater.findViewById(R.id.container));
        assertTrue(shown.contains(rater.getString(R.string.rater_intro)));
        assertTrue(shown.contains(rater.getString(R.string.rate)));
    }
}
