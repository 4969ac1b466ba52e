/*
 * Checks the detail screen only through its UI. Each test runs a whole first start via
 * AppFlow.openDetailFromList, taps a list row and then reads the texts on the tab pages. Row 3 is
 * expected to be Charmander, and row 5 a fully evolved Pokemon.
 */
package com.zenririo.pogodex;

import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The detail screen, opened by a tap on a list row, on a screen tall enough for every row. Native
 * graphics, as on a device, where no view has the focus when the row is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailTest {

    @After
    public void tearDown() throws Exception {
        // Drops EventBus's static instance so the next test's screens share no subscribers with
        // this test's.
        AppFlow.resetEventBus();
    }

    @Test
    public void listTapOpensTheDetailsOfThatPokemon() {
        PokemonDetailActivity detail = AppFlow.openDetailFromList(3);
        assertEquals("#004 Charmander", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("Lizard Pokémon", ((TextView) detail.findViewById(R.id.description)).getText().toString());
        TabLayout tabs = (TabLayout) detail.findViewById(R.id.tabs);
        assertEquals("Details", tabs.getTabAt(0).getText());
        assertEquals("IV calculator", tabs.getTabAt(1).getText());
        assertEquals("CP calculator", tabs.getTabAt(2).getText());

        List<String> details = AppFlow.texts(AppFlow.detailPage(detail, 0));
        // Each move row reads name, type, power, duration in ms, energy and damage per second. The
        // last value is power over duration: Ember gives 10 / 1.05 s = 9.52, and Flamethrower
        // gives 55 / 2.9 s = 18.97. The fast move names keep a trailing space.
        List<String> expected = Arrays.asList(
                "Ember ", "FIRE", "10", "1050", "10", "9.52",
                "Scratch ", "NORMAL", "6", "500", "7", "12.0",
                "Flamethrower", "FIRE", "55", "2900", "-50", "18.97");
        assertEquals(expected, details.subList(0, expected.size()));
        // containsAll ignores order and position for these stats, types and evolution entries.
        assertTrue(details.containsAll(Arrays.asList("128", "108", "78", "WATER", "GROUND", "ROCK",
                "0.61 m", "8.5 kg", "25 Charmander candies", "005", "Charmeleon", "006", "Charizard")));

        detail.findViewById(R.id.best_info).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> breakdown = AppFlow.texts(dialog.getWindow().getDecorView());
        // The best moveset: 15 Scratches fill the 100 energy that two Flamethrowers take; hits do
        // 128 attack * power * same-type bonus / 200 + 1.
        assertEquals(Arrays.asList("Scratch ", "Flamethrower", "6.0", "55.01", "12.0", "18.97", "1.0", "1.25",
                "15.0", "2.0", "7.5", "5.8", "72.6", "90.0"), breakdown.subList(0, 14));
    }

    @Test
    public void cpCalculatorEstimatesTheEvolutionCappedAtItsMaxCp() {
        PokemonDetailActivity detail = AppFlow.openDetailFromList(3);
        View calculator = AppFlow.detailPage(detail, 2);
        assertEquals("Charmeleon", ((TextView) calculator.findViewById(R.id.next_evo_name)).getText().toString());
        EditText cp = (EditText) calculator.findViewById(R.id.cp_input);

        cp.setText("500");
        // Min, average and max are 1.64, 1.67 and 1.70 times the CP, so 500 gives 820, 835 and
        // 850. They are read straight after setText with no settle.
        assertEquals(Arrays.asList("820", "835", "850"), estimates(calculator));
        // The plus button adds one to the field.
        calculator.findViewById(R.id.fab_plus).performClick();
        assertEquals("501", cp.getText().toString());
        cp.setText("1000");
        // 1000 times 1.64 is 1640, which is above the cap, so all three show 1557.
        assertEquals(Arrays.asList("1557", "1557", "1557"), estimates(calculator));
    }

    @Test
    public void cpCalculatorIsDisabledForAFullyEvolvedPokemon() {
        View calculator = AppFlow.detailPage(AppFlow.openDetailFromList(5), 2);
        EditText cp = (EditText) calculator.findViewById(R.id.cp_input);
        // A fully evolved Pokemon shows this text in place of a CP and disables both the field and
        // its buttons.
        assertEquals("Fully evolved", cp.getText().toString());
        assertFalse(cp.isEnabled());
        assertFalse(calculator.findViewById(R.id.fab_minus).isEnabled());
        assertFalse(calculator.findViewById(R.id.fab_plus).isEnabled());
    }

    private static List<String> estimates(View calculator) {
        // Same order as the assertions: min, avg, max.
        return Arrays.asList(((TextView) calculator.findViewById(R.id.cp_min)).getText().toString(),
                ((TextView) calculator.findViewById(R.id.cp_avg)).getText().toString(),
                ((TextView) calculator.findViewById(R.id.cp_max)).getText().toString());
    }
}
