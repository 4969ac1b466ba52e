/*
 * Shows one section per map entry: the key is the section header and the value is a single Pokemon
 * row. Both the header title and the row's Pokemon are looked up by section index, from the map's
 * key order and value order. Each row gets an image, dex number, name, up to two type badges and
 * the Pokemon's best combo DPS. Header and row holders are inflated from different layouts, chosen
 * by view type.
 */
package com.zenririo.pogodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.TypeView;
import com.zenririo.pogodex.utils.Helpers;
import com.zenririo.pogodex.utils.PokemonCalcUtils;
import com.zenririo.pogodex.viewholders.HeaderViewHolder;
import com.zenririo.pogodex.viewholders.PokemonListViewholder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SingleBestAdapter extends SectionedRecyclerViewAdapter {

    Context context;
    /**
     * Sections are addressed by position in this map, so its insertion order is the display order.
     */
    LinkedHashMap<String, Pokemon> map;

    public SingleBestAdapter(Context context, LinkedHashMap<String, Pokemon> map) {
        this.context = context;
        this.map = map;
    }

    @Override
    public int getSectionCount() {
        // One section per map entry; an empty map shows nothing.
        return map.size();
    }

    @Override
    public int getItemCount(int section) {
        // Each section holds exactly one row: the Pokemon stored under that section's key.
        return 1;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        HeaderViewHolder h = (HeaderViewHolder) holder;

        // The key set is copied into a list on every bind so the title can be picked by section
        // index, which follows the map's insertion order.
        ArrayList<String> keys = new ArrayList<>(map.keySet());

        String title = keys.get(section);

        h.sectionTitle.setText(title);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int section, int relativePosition, int absolutePosition) {
        final PokemonListViewholder h = (PokemonListViewholder) holder;

        // Values are iterated in the same order as keys, so section i's row shows the Pokemon
        // filed under section i's header.
        ArrayList<Pokemon> pokemon = new ArrayList<>(map.values());

        Pokemon p = pokemon.get(section);

        h.setPokemon(p);

        // The image key is the upper-cased name with every run of non-letters removed, for example
        // "Mr. Mime" becomes "MRMIME".
        Picasso.with(context).load(PokemonCalcUtils.IMAGES.get(p.pokeName.toUpperCase().replaceAll("[^a-zA-Z]+", ""))).into(h.pokeImage);
        h.pokeNumber.setText("#" + p.dexnumber);
        h.pokeName.setText(p.pokeName);
        // Holders are recycled, so type badges from a previously bound Pokemon are removed before
        // new ones are added.
        h.typeContainer.removeAllViews();
        if (p.type1 != null) {
            TypeView tyv1 = new TypeView(context);
            h.typeContainer.addView(tyv1);
            tyv1.setView(Helpers.capitalize(p.type1));
        }

        // A second badge is added only when the Pokemon has a second type.
        if (p.type2 != null) {
            TypeView tyv2 = new TypeView(context);
            h.typeContainer.addView(tyv2);
            tyv2.setView(Helpers.capitalize(p.type2));
        }

        h.setDPSVisible(true);
        // bestComboDPS is cast to float for Helpers.round and shown with a " DPS" suffix.
        h.DPS.setText(Helpers.round((float)p.bestComboDPS) + " DPS");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_TYPE_HEADER comes from the sectioned adapter base and selects the header layout;
        // any other view type gets a Pokemon row.
        return viewType == VIEW_TYPE_HEADER ?
                new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.section_header, parent, false)) :
                new PokemonListViewholder(context, LayoutInflater.from(context).inflate(R.layout.pokemon_list_row, parent, false));
    }
}
