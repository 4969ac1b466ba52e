/*
 * Tests PokeMagicCalc's rules directly on the Pokemon the intro imports. They cover moveset order
 * and DPS, the IV candidates derived from CP, HP and stardust, their filtering by appraisal
 * phrases, and the verdict for a percentage range. importPokedex runs before each test and must
 * finish the import before getPokemon can return the Charmander used by the moveset and IV tests.
 * charmander1513 fixes one Charmander's readings, so only the appraisal fields vary between cases.
 */
package com.zenririo.pogodex;

import android.content.Context;

import com.zenririo.pogodex.objects.ComputedPokemon;
import com.zenririo.pogodex.objects.DataLoad;
import com.zenririo.pogodex.objects.PokeBestMove;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.DatabaseUtils;
import com.zenririo.pogodex.utils.PokeMagicCalc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules behind the movesets and the rater, on Pokemon as the intro imports them.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private Pokemon charmander;

    @Before
    public void importPokedex() {
        // Opening the intro and then the activity it starts completes the import that getPokemon
        // reads from.
        AppFlow.open(SplitActivity.class, null);
        AppFlow.next();
        charmander = DatabaseUtils.getPokemon("Charmander");
    }

    @After
    public void tearDown() throws Exception {
        AppFlow.resetEventBus();
    }

    @Test
    public void movesetsAreOrderedByCycleDpsWithTheSameTypeBonus() {
        List<PokeBestMove> sets = PokeMagicCalc.getBestMovesetForPokemon(charmander);
        assertEquals(6, sets.size());
        // Each adjacent pair must be non-increasing, which proves the whole list is sorted highest
        // DPS first.
        for (int i = 1; i < sets.size(); i++) {
            assertTrue(sets.get(i - 1).battleDps.totaldps >= sets.get(i).battleDps.totaldps);
        }
        PokeBestMove emberFlamethrower = null;
        for (PokeBestMove set : sets) {
            if (set.move1name.equals("EMBER_FAST") && set.move2Name.equals("FLAMETHROWER")) {
                emberFlamethrower = set;
            }
        }
        // 10 Embers (10 energy, 1.05 s, power 10) then 2 Flamethrowers (2.9 s, power 55), both
        // Fire like Charmander: a hit does 128 attack * power * 1.25 / 200 + 1, so 9 and 45.
        assertEquals((10 * 9 + 2 * 45) / (10 * 1.05 + 2 * 2.9), emberFlamethrower.battleDps.totaldps, 1e-9);
        assertEquals(1.25, emberFlamethrower.stab1, 0);
        // The top set's fast move gets no same-type bonus, so the best set is not the one with the
        // bonus.
        assertEquals(1.0, sets.get(0).stab1, 0);
    }

    /**
     * Charmander 15/13/14 at level 20 shows CP 538 and HP 54 and costs 2500 stardust.
     */
    private DataLoad charmander1513(int phrase1, int phrase2, int match1, int match2) {
        DataLoad load = new DataLoad();
        load.pokemon = charmander;
        load.cp = 538;
        load.hp = 54;
        load.dustAmount = 2500;
        load.trainerLevel = 20;
        load.phrase1 = phrase1;
        load.phrase2 = phrase2;
        load.match1 = match1;
        load.match2 = match2;
        return load;
    }

    private static List<String> ivs(List<ComputedPokemon> results) {
        List<String> ivs = new ArrayList<>();
        for (ComputedPokemon p : results) {
            // The level prints as a float, for example "20.0" or "20.5", since half levels are
            // possible.
            ivs.add(p.level + ":" + p.ivatk + "/" + p.ivdef + "/" + p.ivsta);
        }
        return ivs;
    }

    @Test
    public void ivsComeFromCpHpAndStardustAndAreFilteredByTheAppraisal() {
        DataLoad load = charmander1513(1, 1, 1, 0);
        ArrayList<ComputedPokemon> candidates = PokeMagicCalc.calculateIVResults(load);
        // All three combinations fit the same CP, HP and stardust. Their sums are 42, 39 and 38,
        // and two of them sit at a half level.
        assertEquals(Arrays.asList("20.0:15/13/14", "20.5:12/15/12", "20.5:13/13/12"), ivs(candidates));

        // With Attack as the only best stat, only 15/13/14 survives, since the others have their
        // highest value in Defense or tie Attack with Defense.
        assertEquals(Arrays.asList("20.0:15/13/14"), ivs(PokeMagicCalc.filterResults(candidates, load)));
        // Each leader's top stat phrase means a 15, the third leader's (11) too.
        assertEquals(Arrays.asList("20.0:15/13/14"), ivs(PokeMagicCalc.filterResults(candidates, charmander1513(11, 11, 1, 0))));
        // Match 2 names Defense as the best stat, leaving 12/15/12, whose 15 is its Defense.
        assertEquals(Arrays.asList("20.5:12/15/12"), ivs(PokeMagicCalc.filterResults(candidates, charmander1513(1, 1, 2, 0))));
        // A best stat of 13-14: Attack alone has no fit, Attack tied with Defense has one.
        assertEquals(0, PokeMagicCalc.filterResults(candidates, charmander1513(1, 12, 1, 0)).size());
        assertEquals(Arrays.asList("20.5:13/13/12"), ivs(PokeMagicCalc.filterResults(candidates, charmander1513(1, 12, 1, 2))));
    }

    @Test
    public void verdictNeedsTheWholeRangeInOneBand() {
        Context context = RuntimeEnvironment.getApplication();
        // The bands shown are 10-40 low, 41-70 medium and 71-100 high. 65-75 crosses the 70/71
        // border and so gets the too-wide verdict.
        assertEquals(context.getString(R.string.lowrange), PokeMagicCalc.isGoodPokemon(context, 10, 40));
        assertEquals(context.getString(R.string.mediumrange), PokeMagicCalc.isGoodPokemon(context, 41, 70));
        assertEquals(context.getString(R.string.highrange), PokeMagicCalc.isGoodPokemon(context, 71, 100));
        assertEquals(context.getString(R.string.rangetoowide), PokeMagicCalc.isGoodPokemon(context, 65, 75));
    }
}
