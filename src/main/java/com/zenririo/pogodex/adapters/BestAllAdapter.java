/*
 * Shows groups of Pokemon in a sectioned list, one section per entry of a name-to-list map, with
 * the entry's key as the section header and each Pokemon as a row with image, dex number, name and
 * DPS. Section order is the map's iteration order, which for a LinkedHashMap is insertion order.
 * Header and row binding both index into that same order, so section i's title and its rows come
 * from the same entry. Each row's image is loaded through Picasso from a lookup keyed by a
 * normalised name.
 */
package com.zenririo.pogodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.utils.Helpers;
import com.zenririo.pogodex.utils.PokemonCalcUtils;
import com.zenririo.pogodex.viewholders.BestAllViewHolder;
import com.zenririo.pogodex.viewholders.HeaderViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BestAllAdapter extends SectionedRecyclerViewAdapter {
    Context context;
    /**
     * Keys become section titles and each list holds the rows of its section, both in insertion
     * order.
     */
    LinkedHashMap<String, List<Pokemon>> map;

    public BestAllAdapter(Context context, LinkedHashMap<String, List<Pokemon>> map) {
        this.context = context;
        this.map = map;
    }

    @Override
    public int getSectionCount() {
        return map.size();
    }

    @Override
    public int getItemCount(int section) {
        // The values are copied into a list on every call so that a section index can pick the
        // entry at that position, which costs one pass over the map per call.
        List<List<Pokemon>> mapValues = new ArrayList<>(map.values());
        return mapValues.get(section).size();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        HeaderViewHolder h = (HeaderViewHolder)holder;
        List<String> keys = new ArrayList<>(map.keySet());
        String title = keys.get(section);
        h.sectionTitle.setText(title);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        BestAllViewHolder h = (BestAllViewHolder)holder;
        Pokemon p = new ArrayList<List<Pokemon>>(map.values()).get(section).get(relativePosition);
        h.setPokemon(p);
        Picasso.with(context)
                .load(PokemonCalcUtils.IMAGES.get(p.pokeName.toUpperCase().replaceAll("[^a-zA-Z]+", "")))
                .into(h.image);

        h.number.setText("#" + p.dexnumber);
        h.name.setText(p.pokeName);
        h.DPS.setText(Helpers.round((float)p.bestComboDPS) + " DPS");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the library's header type gets a row holder.
        if (viewType == VIEW_TYPE_HEADER)
        {
            holder = new HeaderViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.section_header, parent, false));
        }
        else
        {
            holder = new BestAllViewHolder(context, LayoutInflater.from(context)
                    .inflate(R.layout.best_all_small, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return section == 1 ? 0 : super.getItemViewType(section, relativePosition, absolutePosition);
    }

}
