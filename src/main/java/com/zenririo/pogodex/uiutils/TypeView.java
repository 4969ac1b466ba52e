/*
 * Colored badge for a type name: setView uppercases the name, shows it, and uses it as the key
 * into PokemonCalcUtils.COLORS for the background resource, so "grass" and "GRASS" look the same.
 */
package com.zenririo.pogodex.uiutils;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.utils.PokemonCalcUtils;

public class TypeView extends FrameLayout{

    private TextView type;

    public TypeView(Context context) {
        super(context);
        init();
    }

    // Do all the defaulting and setup in init
    private void init(){
        inflate(getContext(), R.layout.type_view_layout, this);
        type = (TextView) findViewById(R.id.type_text);
    }

    public void setView(String poketype) {
        int colorRes = PokemonCalcUtils.COLORS.get(poketype.toUpperCase());
        type.setText(poketype.toUpperCase());
        type.setBackgroundResource(colorRes);
    }
}
