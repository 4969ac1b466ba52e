/*
 * One evolution-chain entry: it inflates an item layout with an image, a number, a name and a CP
 * label, and exposes a setter for each.
 */
package com.zenririo.pogodex.uiutils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.squareup.picasso.Picasso;

public class EvolutionView extends FrameLayout{

    private ImageView pokeImage;
    private TextView pokeNumber;
    private TextView pokeName;
    private TextView pokeCP;

    public EvolutionView(Context context) {
        super(context);
        init(context);
    }

    // Do all the defaulting and setup in init
    private void init(Context context){
        inflate(context, R.layout.poke_evo_item, this);
        pokeImage = (ImageView) findViewById(R.id.pokeImage);
        pokeNumber = (TextView) findViewById(R.id.pokedex_num);
        pokeName = (TextView) findViewById(R.id.pokename);
        pokeCP = (TextView) findViewById(R.id.poke_cp);
    }


    /**
     * Picasso scales the drawable to the view's bounds while keeping its aspect ratio, so an image
     * of any size fits the slot.
     */
    public void setImage(int resId) {
        Picasso
                .with(getContext())
                .load(resId)
                .fit()
                .centerInside()
                .into(pokeImage);
    }

    public void setPokeNumber(String num) {
        pokeNumber.setText(num);
    }

    public void setPokeName(String name) {
        pokeName.setText(name);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden CP label also gives up its space in the layout.
     */
    public void showCP(boolean b) {
        if (b)
            pokeCP.setVisibility(View.VISIBLE);
        else
            pokeCP.setVisibility(View.GONE);
    }
}
