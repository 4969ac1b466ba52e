/*
 * Dialog body that lays out a best-move pair side by side. init inflates the dialog layout and
 * binds fourteen text fields, and setView fills them from a PokeBestMove: the first column from
 * the first move and the quick-attack battle figures, the second from the second move and the
 * charge figures.
 */
package com.zenririo.pogodex.uiutils;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.PokeBestMove;
import com.zenririo.pogodex.utils.Helpers;

public class BestInfoDetailView extends FrameLayout{

    private TextView move1Name;
    private TextView move2Name;
    private TextView move1Dmg;
    private TextView move2Dmg;
    private TextView move1Dps;
    private TextView move2Dps;
    private TextView move1Stab;
    private TextView move2Stab;
    private TextView move1hits;
    private TextView move2hits;
    private TextView move1time;
    private TextView move2time;
    private TextView move1damage;
    private TextView move2damage;

    public BestInfoDetailView(Context context) {
        super(context);
        init();
    }

    // Do all the defaulting and setup in init
    private void init(){
        inflate(getContext(), R.layout.best_dialog_layout, this);

        move1Name = (TextView) findViewById(R.id.diag_move1_name);
        move2Name = (TextView) findViewById(R.id.diag_move2_name);
        move1Dmg = (TextView) findViewById(R.id.diag_move1_dmg);
        move2Dmg = (TextView) findViewById(R.id.diag_move2_dmg);
        move1Dps = (TextView) findViewById(R.id.diag_move1_dps);
        move2Dps = (TextView) findViewById(R.id.diag_move2_dps);
        move1Stab = (TextView) findViewById(R.id.diag_move1_stab);
        move2Stab = (TextView) findViewById(R.id.diag_move2_stab);
        move1hits = (TextView) findViewById(R.id.diag_move1_hits);
        move2hits = (TextView) findViewById(R.id.diag_move2_hits);
        move1time = (TextView) findViewById(R.id.diag_move1_time);
        move2time = (TextView) findViewById(R.id.diag_move2_time);
        move1damage = (TextView) findViewById(R.id.diag_move1_damage);
        move2damage = (TextView) findViewById(R.id.diag_move2_damage);
    }

    public void setView(PokeBestMove move) {
        // The name is lowercased, underscores become spaces and every "fast" substring is dropped
        // before capitalizing; e.g. QUICK_ATTACK_FAST becomes "quick attack " with the trailing
        // space kept.
        move1Name.setText(Helpers.capitalize (move.move1name.toLowerCase().replaceAll("_", " ").replaceAll("fast", "")));
        move2Name.setText(Helpers.capitalize(move.move2Name.toLowerCase().replaceAll("_", " ").replaceAll("fast", "")));
        // Each number is cast to float for Helpers.round and shown through String.valueOf.
        move1Dmg.setText(String.valueOf(Helpers.round((float) move.move1dmg)));
        move2Dmg.setText(String.valueOf(Helpers.round((float) move.move2dmg)));
        move1Dps.setText(String.valueOf(Helpers.round((float) move.move1dps)));
        move2Dps.setText(String.valueOf(Helpers.round((float) move.move2Dps)));
        move1Stab.setText(String.valueOf(Helpers.round((float) move.stab1)));
        move2Stab.setText(String.valueOf(Helpers.round((float) move.stab2)));
        move1hits.setText(String.valueOf(Helpers.round((float) move.battleDps.quickHits)));
        move2hits.setText(String.valueOf(Helpers.round((float) move.battleDps.chargeHits)));
        // The cast binds before the division, so this divides a float by 1000: 2500 becomes 2.5,
        // not 2, before rounding.
        move1time.setText(String.valueOf(Helpers.round((float) move.battleDps.timeToQuick / 1000)));
        move2time.setText(String.valueOf(Helpers.round((float) move.battleDps.timeToCharge / 1000)));
        move1damage.setText(String.valueOf(Helpers.round((float) move.battleDps.quickDmg)));
        move2damage.setText(String.valueOf(Helpers.round((float) move.battleDps.chargeDmg)));

    }
}
