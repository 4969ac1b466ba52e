/*
 * Row describing one move: setView writes its name, power, duration, energy and rounded DPS into
 * the inflated layout and appends a TypeView badge for the move's type.
 */
package com.zenririo.pogodex.uiutils;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.PokemonMove;
import com.zenririo.pogodex.utils.Helpers;

public class MoveView extends FrameLayout{

    private TextView moveName;
    private TextView movePower;
    private TextView moveDuration;
    private TextView moveEnergy;
    private TextView moveDPS;
    private LinearLayout moveTypeContainer;

    public MoveView(Context context) {
        super(context);
        init();
    }

    // Do all the defaulting and setup in init
    private void init(){
        inflate(getContext(), R.layout.move_view_layout, this);
        moveName = (TextView) findViewById(R.id.move_name);
        movePower = (TextView) findViewById(R.id.move_power);
        moveDuration = (TextView) findViewById(R.id.move_duration);
        moveEnergy = (TextView) findViewById(R.id.move_energy);
        moveDPS = (TextView) findViewById(R.id.move_dps);
        moveTypeContainer = (LinearLayout) findViewById(R.id.move_type_container);
    }

    public void setView(PokemonMove move) {
        // "FAST" is removed before lowercasing, so only the uppercase form matches; e.g.
        // VINE_WHIP_FAST becomes "vine whip " before Helpers.capitalize.
        moveName.setText(Helpers.capitalize(move.name.replaceAll("_", " ").replaceAll("FAST", "").toLowerCase()));
        movePower.setText(String.valueOf(move.power));
        moveDuration.setText(String.valueOf(move.duration));
        moveEnergy.setText(String.valueOf(move.energy));
        moveDPS.setText(String.valueOf(Helpers.round(move.DPS)));
        // Each call appends one more TypeView without clearing the container, so calling setView
        // twice shows two badges.
        TypeView tv = new TypeView(getContext());
        moveTypeContainer.addView (tv);
        tv.setView(move.type);
    }
}
