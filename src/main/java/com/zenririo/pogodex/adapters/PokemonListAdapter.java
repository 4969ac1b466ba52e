/*
 * Binds a list of Pokemon to rows showing an image, dex number, name and up to two type badges,
 * and hides the rater on every row.
 */
package com.zenririo.pogodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.TypeView;
import com.zenririo.pogodex.utils.Helpers;
import com.zenririo.pogodex.utils.PokemonCalcUtils;
import com.zenririo.pogodex.viewholders.PokemonListViewholder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PokemonListAdapter extends RecyclerView.Adapter<PokemonListViewholder> {

    private Context context;
    /**
     * Row order and count come straight from this list, and position indexes it directly.
     */
    private List<Pokemon> pokemons;

    public PokemonListAdapter(Context context, List<Pokemon> pokemons) {
        this.context = context;
        this.pokemons = pokemons;
    }

    @Override
    public PokemonListViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pokemon_list_row, parent, false);
        return new PokemonListViewholder(context, v);
    }

    @Override
    public void onBindViewHolder(PokemonListViewholder h, int position) {
        Pokemon p = pokemons.get(position);

        h.setPokemon(p);

        // The image key is the upper-cased name with runs of non-letters removed, so "Mr. Mime"
        // gives "MRMIME".
        Picasso.with(context)
                .load(PokemonCalcUtils.IMAGES.get(p.pokeName.toUpperCase().replaceAll("[^a-zA-Z]+", "")))
                .into(h.pokeImage);

        h.pokeNumber.setText("#" + p.dexnumber);
        h.pokeName.setText(p.pokeName);

        // A recycled holder still carries the type badges of the row it showed before, so the
        // container is emptied on every bind before this Pokemon's types are added.
        h.typeContainer.removeAllViews();

        if (p.type1 != null) {
            TypeView tyv1 = new TypeView(context);
            h.typeContainer.addView(tyv1);
            tyv1.setView(Helpers.capitalize(p.type1));
        }
        if (p.type2 != null) {
            TypeView tyv2 = new TypeView(context);
            h.typeContainer.addView(tyv2);
            tyv2.setView(Helpers.capitalize(p.type2));
        }

        // Reset on every bind, so the rater starts hidden whatever state a recycled holder
        // carried.
        h.setRaterVisible(false);
    }

    @Override
    public int getItemCount() {
        return pokemons.size();
    }
}
