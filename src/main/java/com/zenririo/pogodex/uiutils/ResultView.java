/*
 * One IV-calculation result row: setView copies a ComputedPokemon's level, its attack, defense and
 * stamina IVs and its perfection percentage into the inflated text fields.
 */
package com.zenririo.pogodex.uiutils;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.ComputedPokemon;
import com.zenririo.pogodex.utils.Helpers;

public class ResultView extends FrameLayout{

    private TextView level;
    private TextView attack;
    private TextView defense;
    private TextView stamina;
    private TextView ratio;
    private ComputedPokemon pokemon;

    public ResultView(Context context) {
        super(context);
        init();
    }

    // Do all the defaulting and setup in init
    private void init(){
        inflate(getContext(), R.layout.result_view, this);

        level = (TextView) findViewById(R.id.result_level);
        attack = (TextView) findViewById(R.id.result_attack);
        defense = (TextView) findViewById(R.id.result_defense);
        stamina = (TextView) findViewById(R.id.result_stamina);
        ratio = (TextView) findViewById(R.id.result_ratio);
    }

    /**
     * Returns this so creating and filling can be chained, e.g. container.addView(new
     * ResultView(ctx).setView(p)).
     */
    public ResultView setView(ComputedPokemon pokemon) {
        this.pokemon = pokemon;
        level.setText(String.valueOf(pokemon.level));
        attack.setText(String.valueOf(pokemon.ivatk));
        defense.setText(String.valueOf(pokemon.ivdef));
        stamina.setText(String.valueOf(pokemon.ivsta));
        // The rounded perfectIV gets a "%" suffix.
        ratio.setText(Helpers.round((float)pokemon.perfectIV) + "%");
        return this;
    }

}
