/*
 * Shows one Pokemon, named by the KEY_POKE_NAME_BUNDLE intent extra, as a header with an image, a
 * title and a description above three swipeable pages. onCreate loads the record through
 * DatabaseUtils and stores it with the name in two fields. The header overrides and
 * getPagerAdapter read those fields, so they rely on onCreate having run with that extra; without
 * extras, both fields stay null.
 */
package com.zenririo.pogodex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MenuItem;
import android.widget.TextView;

import com.zenririo.pogodex.adapters.DetailPagerAdapter;
import com.zenririo.pogodex.fragments.EvolutionCpFragment;
import com.zenririo.pogodex.fragments.PokeDetailFragment;
import com.zenririo.pogodex.fragments.PokemonRaterFragment;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.BaseCoordinatorBehaviorViewpagerActivity;
import com.zenririo.pogodex.uiutils.CircularImageView;
import com.zenririo.pogodex.utils.DatabaseUtils;
import com.zenririo.pogodex.utils.PokemonCalcUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PokemonDetailActivity extends BaseCoordinatorBehaviorViewpagerActivity {
    //constants
    public static final String KEY_POKE_NAME_BUNDLE = "poke_name_bundle";

    //class variables
    private Pokemon pokemon;
    private String pokeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getIntent().getExtras();

        if(b != null){
            pokeName = b.getString(KEY_POKE_NAME_BUNDLE);
            pokemon = DatabaseUtils.getPokemon(pokeName);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // Home ends the screen through supportFinishAfterTransition, so a shared-element
                // return transition can run if one was set up.
                supportFinishAfterTransition();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setImage(CircularImageView image) {
        // The image key is the record's name in upper case with every run of non-letters removed,
        // so "Mr. Mime" becomes "MRMIME". It uses the stored name, not the extra.
        Picasso.with(this).load(PokemonCalcUtils.IMAGES.get(pokemon.pokeName.toUpperCase().replaceAll("[^a-zA-Z]+", ""))).into(image);
    }

    @Override
    public void setName(TextView name) {
        // A dex number of 25 and the name "Pikachu" give "#25 Pikachu".
        name.setText("#" + pokemon.dexnumber + " " + pokeName);
    }

    @Override
    public void setDescription(TextView description) {
        description.setText(pokemon.pokeDescription);
    }

    @Override
    public int tintResource() {
        // Uses the same key as setImage, so the tint and the image come from one IMAGES entry.
        return PokemonCalcUtils.IMAGES.get(pokemon.pokeName.toUpperCase().replaceAll("[^a-zA-Z]+", ""));
    }

    @Override
    public boolean showDetailAd() {
        return true;
    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        // The pages are, in order, details, rater and evolution CP, and each page is given the
        // same name.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PokeDetailFragment.newInstance(pokeName));
        fragments.add(PokemonRaterFragment.newInstance(pokeName));
        fragments.add(EvolutionCpFragment.newInstance(pokeName));

        return new DetailPagerAdapter(this, getSupportFragmentManager(), fragments);
    }


}
