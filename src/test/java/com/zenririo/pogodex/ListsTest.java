/*
 * Robolectric tests that start the app fresh through AppFlow and compare the texts of three list
 * screens against expectations rebuilt from DatabaseUtils: the full list with its search filter,
 * the best Pokemon per type, and the per-type DPS grid. The byDps helper derives the per-type
 * order that both type screens must match, so those checks rest on the same imported data. The
 * h10000dp qualifier makes the screen tall enough for each RecyclerView to lay out every row,
 * which the getChildAt calls need.
 */
package com.zenririo.pogodex;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.zenririo.pogodex.fragments.BestAllFragment;
import com.zenririo.pogodex.fragments.PokeListFragment;
import com.zenririo.pogodex.fragments.SingleBestFragment;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.DatabaseUtils;
import com.zenririo.pogodex.utils.Helpers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The main screen's three lists, on a screen tall enough to show every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h10000dp")
public class ListsTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so no test starts with event bus state left by the one before.
        AppFlow.resetEventBus();
    }

    @Test
    public void listShowsEveryPokemonByNumberAndSearchFiltersByName() {
        MainActivity main = AppFlow.startFresh();
        RecyclerView list = AppFlow.shownList(main);
        // The full import holds 38 Pokemon, so the last row is index 37. getChildAt reaches it
        // only because the tall screen lets all 38 rows be laid out at once.
        assertEquals(38, list.getAdapter().getItemCount());
        List<String> first = AppFlow.texts(list.getChildAt(0));
        // A row reads padded number, name, first type, then second type.
        assertEquals(Arrays.asList("#001", "Bulbasaur", "GRASS", "POISON"), first);
        assertEquals(Arrays.asList("#149", "Dragonite", "DRAGON", "FLYING"), AppFlow.texts(list.getChildAt(37)));

        SearchView search = (SearchView) main.getToolbar().getMenu().findItem(R.id.action_search).getActionView();
        // The upper-case query still matches names spelled "...saur", so the filter ignores case.
        // It keeps three rows in number order, with Venusaur as the third.
        search.setQuery("SAUR", false);
        AppFlow.settle();
        // The list is fetched again after settling instead of reusing the earlier reference.
        list = AppFlow.shownList(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Venusaur", AppFlow.texts(list.getChildAt(2)).get(1));

        // An empty query brings back all 38 rows rather than showing none.
        search.setQuery("", false);
        AppFlow.settle();
        assertEquals(38, AppFlow.shownList(main).getAdapter().getItemCount());
    }

    @Test
    public void bestByTypeShowsTheHighestDpsPokemonOfEachType() {
        MainActivity main = AppFlow.startFresh();
        AppFlow.clickDrawerItem(main, main.getString(R.string.best_by_type));
        assertTrue(AppFlow.shownFragment(main) instanceof SingleBestFragment);

        List<String> shown = AppFlow.texts(AppFlow.shownList(main));
        List<String> expected = new ArrayList<>();
        // Groups follow the order of DatabaseUtils.types. Each group is the type name, "#" plus
        // number, name, first type, an optional second type, and the rounded DPS with " DPS". A
        // single-type Pokemon adds five texts and a dual-type one adds six.
        for (String type : DatabaseUtils.types) {
            // get(0) assumes every type has at least one Pokemon whose first type is that type. An
            // empty type would throw IndexOutOfBoundsException here.
            Pokemon best = byDps(type).get(0);
            expected.addAll(Arrays.asList(type, "#" + best.dexnumber, best.pokeName));
            expected.add(best.type1);
            if (best.type2 != null) {
                expected.add(best.type2);
            }
            // The cast to float and Helpers.round must match the screen's formatting exactly, or
            // the string comparison fails.
            expected.add(Helpers.round((float) best.bestComboDPS) + " DPS");
        }
        assertEquals(expected, shown);
    }

    @Test
    public void listByTypeGroupsEachTypeByDpsInTwoColumns() {
        MainActivity main = AppFlow.startFresh();
        AppFlow.clickDrawerItem(main, main.getString(R.string.list_by_type));
        assertTrue(AppFlow.shownFragment(main) instanceof BestAllFragment);

        RecyclerView grid = AppFlow.shownList(main);
        List<String> expected = new ArrayList<>();
        // Unlike the best-by-type screen, each type header is followed by all of its Pokemon, and
        // rows carry no type texts.
        for (String type : DatabaseUtils.types) {
            expected.add(type);
            for (Pokemon p : byDps(type)) {
                expected.addAll(Arrays.asList("#" + p.dexnumber, p.pokeName, Helpers.round((float) p.bestComboDPS) + " DPS"));
            }
        }
        assertEquals(expected, AppFlow.texts(grid));
        View header = grid.getChildAt(0);
        View item = grid.getChildAt(1);
        // Headers span the full grid width and items take half. For example, a 481-pixel grid
        // gives 240-pixel items through integer division.
        assertEquals(grid.getWidth(), header.getWidth());
        assertEquals(grid.getWidth() / 2, item.getWidth());
    }

    @Test
    public void listScreensOpenWhileTheirListsLoadInTheBackground() {
        MainActivity main = AppFlow.startFresh();
        // Both screens are checked in turn on the same activity.
        for (Fragment screen : Arrays.asList(new PokeListFragment(), new BestAllFragment())) {
            main.changeFragment(screen);
            main.getSupportFragmentManager().executePendingTransactions();
            // Right after the transaction runs, the list exists but has no adapter yet, so the
            // screen opens before its data is ready.
            assertNull(AppFlow.shownList(main).getAdapter());
            AppFlow.settle();
            // The check uses >= because the grid also holds one header per type on top of the 38
            // Pokemon.
            assertTrue(AppFlow.shownList(main).getAdapter().getItemCount() >= 38);
        }
    }

    /**
     * The imported Pokemon whose first type is this one, highest DPS first.
     */
    private static List<Pokemon> byDps(String type) {
        List<Pokemon> pokemons = new ArrayList<>();
        for (Pokemon p : DatabaseUtils.getAllSavedPokemons()) {
            if (p.type1.equals(type)) {
                pokemons.add(p);
            }
        }
        // reversed() turns the ascending comparator into highest-first order. List.sort is stable,
        // so Pokemon with equal DPS keep the order of getAllSavedPokemons, and the screens must do
        // the same for the lists to compare equal.
        pokemons.sort(Comparator.comparingDouble((Pokemon p) -> p.bestComboDPS).reversed());
        return pokemons;
    }
}
