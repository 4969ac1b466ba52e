/*
 * Estimates the CP a Pokemon will have after evolving, from the CP the user types. The Pokemon is
 * looked up by the name passed to newInstance, and its pair of CP multipliers is looked up by
 * upper-cased name. Every text change recomputes minimum, average and maximum as the typed CP
 * times the low, mean and high multiplier, each capped at the next evolution's maximum CP. The
 * plus and minus buttons only rewrite the input text, which triggers the same recomputation. A
 * Pokemon with no next evolution gets a disabled input and disabled buttons.
 */
package com.zenririo.pogodex.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.DatabaseUtils;
import com.zenririo.pogodex.utils.PokemonCalcUtils;
import com.squareup.picasso.Picasso;

public class EvolutionCpFragment extends Fragment {

    /**
     * Arguments key under which newInstance stores the Pokemon name and onCreateView reads it
     * back.
     */
    private static String BUNDLE_KEY = "bundle_key";

    private EditText mEditCp;
    private TextView cpMin, cpAvg, cpMax;

    private TextView mNextEvoName;
    private ImageView nextEvoImage;

    private FloatingActionButton mMinus, mPlus;

    private Pokemon pokemon;
    /**
     * Multiplier pair for this Pokemon: index 0 is the low and index 1 the high multiplier.
     */
    private Double[] range;

    /**
     * Builds the fragment with the Pokemon name in its arguments so that onCreateView can look the
     * Pokemon up.
     */
    public static EvolutionCpFragment newInstance(String pokeName) {
        EvolutionCpFragment f = new EvolutionCpFragment();

        Bundle b = new Bundle();
        b.putString(BUNDLE_KEY, pokeName);
        f.setArguments(b);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cp_calculator_fragment, container, false);

        Bundle b = getArguments();
        if (b != null) {
            pokemon = DatabaseUtils.getPokemon(b.getString(BUNDLE_KEY));
        }

        mEditCp = (EditText) v.findViewById(R.id.cp_input);

        mMinus = (FloatingActionButton) v.findViewById(R.id.fab_minus);
        mPlus = (FloatingActionButton) v.findViewById(R.id.fab_plus);

        cpMin = (TextView) v.findViewById(R.id.cp_min);
        cpAvg = (TextView) v.findViewById(R.id.cp_avg);
        cpMax = (TextView) v.findViewById(R.id.cp_max);

        mNextEvoName = (TextView) v.findViewById(R.id.next_evo_name);

        nextEvoImage = (ImageView) v.findViewById(R.id.evo_image);

        // Only the first entry of nextEvos is used for the image, name and CP cap.
        if (pokemon.nextEvos != null) {
            Picasso.with(getActivity()).load(PokemonCalcUtils.IMAGES.get(pokemon.nextEvos[0].pokename.toUpperCase())).into(nextEvoImage);
            mNextEvoName.setText(pokemon.nextEvos[0].pokename);
        } else {
            // A fully evolved Pokemon shows a message in the input field, and the input and both
            // buttons are disabled.
            mEditCp.setText(R.string.fully_evolved);
            mEditCp.setEnabled(false);
            mMinus.setEnabled(false);
            mPlus.setEnabled(false);
        }

        range = new Double[2];

        // Multipliers are keyed by upper-cased name; with no entry, range keeps its two null
        // elements.
        Double[] temp = PokemonCalcUtils.POKEMON_CP_MULTIPLIER.get(pokemon.pokeName.toUpperCase());

        if (temp != null)
            range = temp;

        mEditCp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Without a multiplier pair for this Pokemon, range holds nulls and nothing is
                // estimated.
                if (!editable.toString().equals("") && pokemon.nextEvos != null && range[0] != null) {
                    // The cap is the next evolution's maximum CP, looked up by its upper-cased
                    // name.
                    Double cap = PokemonCalcUtils.POKEMON_MAX_CP.get(pokemon.nextEvos[0].pokename.toUpperCase());

                    int val = Integer.parseInt(editable.toString());
                    // For example, CP 100 with multipliers 1.5 and 1.8 gives min 150, max 180 and
                    // avg 100 × 1.65 = 165.
                    Double min = val * range[0];
                    Double max = val * range[1];
                    Double avg = val * ((range[0] + range[1]) / 2);

                    // results are capped at the evolution's maximum CP
                    cpMin.setText(String.valueOf(min <= cap ? min.intValue() : cap.intValue()));
                    cpMax.setText(String.valueOf(max <= cap ? max.intValue() : cap.intValue()));
                    cpAvg.setText(String.valueOf(avg <= cap ? avg.intValue() : cap.intValue()));
                }
            }
        });

        // An empty field counts as 0, so the first press shows -1; setting the text triggers the
        // watcher, which recomputes the estimates.
        mMinus.setOnClickListener(view -> mEditCp.setText(String.valueOf(Integer.valueOf(
                mEditCp.getText().toString().equals("") ? "0" : mEditCp.getText().toString())
                - 1)));

        // Same as minus but adds one, so pressing plus on an empty field shows 1.
        mPlus.setOnClickListener(view -> mEditCp.setText(String.valueOf(Integer.valueOf(
                mEditCp.getText().toString().equals("") ? "0" : mEditCp.getText().toString())
                + 1)));

        return v;
    }
}
