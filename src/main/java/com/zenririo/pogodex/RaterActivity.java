/*
 * Shows the rater screen for one Pokemon, named by the KEY_POKE_RATER_BUNDLE extra, under a header
 * with its image and a "#number name" title. onCreate loads the record through DatabaseUtils, and
 * setFragment, setImage, the title and the tint all read the fields it sets. The screen asks for
 * the rater ad and not the detail ad.
 */
package com.zenririo.pogodex;

import android.os.Bundle;

import com.zenririo.pogodex.fragments.PokemonRaterFragment;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.BaseCoordinatorBehaviorActivity;
import com.zenririo.pogodex.uiutils.CircularImageView;
import com.zenririo.pogodex.utils.DatabaseUtils;
import com.zenririo.pogodex.utils.PokemonCalcUtils;
import com.squareup.picasso.Picasso;

public class RaterActivity extends BaseCoordinatorBehaviorActivity {
    //constants
    public static final String KEY_POKE_RATER_BUNDLE = "poke_RATER_bundle";

    //class variables
    private boolean fromBundle = false;
    private Pokemon pokemon;
    private String pokeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getExtras();

        if(b != null){
            pokeName = b.getString(KEY_POKE_RATER_BUNDLE);
            pokemon = DatabaseUtils.getPokemon(pokeName);
        }
    }


    @Override
    public void setFragment(int containerID) {
        // The rater fragment goes into the container id passed in by the base class and gets the
        // same name that came with the extra.
        getSupportFragmentManager().beginTransaction()
                .replace(containerID, PokemonRaterFragment.newInstance(pokeName))
                .commit();
    }

    @Override
    public void setImage(CircularImageView avatar) {
        // Uses the same image key rule as the detail screen: the stored name in upper case, with
        // runs of non-letters removed.
        Picasso.with(this).load(PokemonCalcUtils.IMAGES.get(pokemon.pokeName.toUpperCase().replaceAll("[^a-zA-Z]+", ""))).into(avatar);
    }

    @Override
    public String getToolbarTitle() {
        return "#" + pokemon.dexnumber + " " + pokeName;
    }

    @Override
    public String getToolbarSubtitle() {
        return null;
    }

    @Override
    public int tintResource() {
        return PokemonCalcUtils.IMAGES.get(pokemon.pokeName.toUpperCase().replaceAll("[^a-zA-Z]+", ""));
    }

    @Override
    public boolean showDetailAd() {
        return false;
    }

    @Override
    public boolean showRaterAd() {
        return true;
    }
}
