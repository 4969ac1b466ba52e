/*
 * Lays out one Pokemon's detail page in a RecyclerView as a fixed list of nine rows, each with its
 * own view type. getItemViewType maps each position to a row type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills that row from the single Pokemon given to
 * the constructor. Rows that build child views (types, weaknesses, both move lists, evolutions,
 * best move sets) fill their container only while it is empty. A holder that is bound again
 * therefore keeps its views instead of gaining duplicates.
 */
package com.zenririo.pogodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.PokeBestMove;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.objects.PokemonMove;
import com.zenririo.pogodex.objects.PokemonNextEvo;
import com.zenririo.pogodex.uiutils.BestView;
import com.zenririo.pogodex.uiutils.EvolutionView;
import com.zenririo.pogodex.uiutils.MoveView;
import com.zenririo.pogodex.uiutils.TypeView;
import com.zenririo.pogodex.utils.PokemonCalcUtils;
import com.zenririo.pogodex.viewholders.BaseMovesRowViewHolder;
import com.zenririo.pogodex.viewholders.BaseStatsRowViewHolder;
import com.zenririo.pogodex.viewholders.BestMovesViewHolder;
import com.zenririo.pogodex.viewholders.EvolutionsViewHolder;
import com.zenririo.pogodex.viewholders.RequirementsViewHolder;
import com.zenririo.pogodex.viewholders.SpecialMovesRowViewHolder;
import com.zenririo.pogodex.viewholders.SpecsRowViewHolder;
import com.zenririo.pogodex.viewholders.TypesRowViewHolder;
import com.zenririo.pogodex.viewholders.WeaknessesRowViewHolder;

public class PokemonDetailAdapter extends RecyclerView.Adapter {

    /**
     * View type codes, used as switch keys in both creation and binding; getItemViewType decides
     * which position shows each one.
     */
    private static final int ROW_TYPES = 0;
    private static final int ROW_SPECS = 1;
    private static final int ROW_WEAKNESSES = 2;
    private static final int ROW_BASE_STATS = 3;
    private static final int ROW_MOVES1 = 4;
    private static final int ROW_MOVES2 = 5;
    private static final int ROW_NEXTEVOREQ = 6;
    private static final int ROW_NEXTEVOS = 7;
    private static final int ROW_BEST_MOVES = 8;


    private Context context;
    /**
     * The one Pokemon every row reads from; it is never reassigned after construction, which is
     * what keeps the fill-once guards below consistent.
     */
    private Pokemon pokemon;

    public PokemonDetailAdapter(Context context, Pokemon p) {
        this.context = context;
        this.pokemon = p;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type outside the nine codes.
        RecyclerView.ViewHolder holder = null;
        switch (viewType)
        {
            case ROW_TYPES:
                holder = new TypesRowViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_types, parent, false));
                break;
            case ROW_SPECS:
                holder = new SpecsRowViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_specs, parent, false));
                break;
            case ROW_WEAKNESSES:
                holder = new WeaknessesRowViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_weaknesses, parent, false));
                break;
            case ROW_BASE_STATS:
                holder = new BaseStatsRowViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_base_stats, parent, false));
                break;
            case ROW_MOVES1:
                holder = new BaseMovesRowViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_moves_normal, parent, false));
                break;
            case ROW_MOVES2:
                holder = new SpecialMovesRowViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_moves_special, parent, false));
                break;
            case ROW_NEXTEVOREQ:
                holder = new RequirementsViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_requirements, parent, false));
                break;
            case ROW_NEXTEVOS:
                holder = new EvolutionsViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_evolutions, parent, false));
                break;
            case ROW_BEST_MOVES:
                holder = new BestMovesViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.detail_row_moves_best, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's view type rather than on the position keeps the
        // position-to-row mapping in getItemViewType alone.
        switch (holder.getItemViewType())
        {
            case ROW_TYPES:
                TypesRowViewHolder h = (TypesRowViewHolder)holder;
                // A holder bound again already holds its type views, so they are added only once;
                // a null second type adds just one view.
                if (h.typesContainer.getChildCount() == 0) {
                    if (pokemon.type1 != null) {
                        TypeView tv1 = new TypeView(context);
                        h.typesContainer.addView(tv1);
                        tv1.setView(pokemon.type1);
                    }
                    if (pokemon.type2 != null) {
                        TypeView tv2 = new TypeView(context);
                        h.typesContainer.addView(tv2);
                        tv2.setView(pokemon.type2);
                    }
                }
                break;
            case ROW_SPECS:
                SpecsRowViewHolder sh = (SpecsRowViewHolder)holder;
                sh.mWeight.setText(pokemon.weight);
                sh.mHeight.setText(pokemon.height);
                break;
            case ROW_WEAKNESSES:
                WeaknessesRowViewHolder wh = (WeaknessesRowViewHolder)holder;
                if (wh.weakContainer.getChildCount() == 0) {
                    // Each weakness string becomes one type view, in the list's order.
                    for(String weak : pokemon.weaknesses) {
                        TypeView t = new TypeView(context);
                        wh.weakContainer.addView(t);
                        t.setView(weak);
                    }
                }
                break;
            case ROW_BASE_STATS:
                BaseStatsRowViewHolder bs = (BaseStatsRowViewHolder)holder;
                bs.baseAttack.setText(String.valueOf(pokemon.stats.attack));
                bs.baseDefense.setText(String.valueOf(pokemon.stats.defense));
                bs.baseStamina.setText(String.valueOf(pokemon.stats.stamina));
                break;
            case ROW_MOVES1:
                BaseMovesRowViewHolder bm = (BaseMovesRowViewHolder)holder;
                if (bm.movesContainer.getChildCount() == 0) {
                    // Normal moves here, and special moves in the next case, each become one
                    // MoveView per move, and each move's name is also written to the debug log
                    // under the tag "MOVE".
                    for (PokemonMove move : pokemon.moves1) {
                        Log.d("MOVE", move.name);
                        MoveView mv = new MoveView(context);
                        bm.movesContainer.addView(mv);
                        mv.setView(move);
                    }
                }
                break;
            case ROW_MOVES2:
                SpecialMovesRowViewHolder sm = (SpecialMovesRowViewHolder)holder;
                if (sm.movesContainer.getChildCount() == 0) {
                    for (PokemonMove move : pokemon.moves2) {
                        Log.d("MOVE", move.name);
                        MoveView mv = new MoveView(context);
                        sm.movesContainer.addView(mv);
                        mv.setView(move);
                    }
                }
                break;
            case ROW_NEXTEVOREQ:
                RequirementsViewHolder rv = (RequirementsViewHolder)holder;
                // With a requirement, the text is the amount and the candy name joined by a space,
                // so 25 and "X Candy" give "25 X Candy"; without one, the fully-evolved string is
                // shown.
                if (pokemon.nextEvoReq != null) {
                    rv.requirements.setText(pokemon.nextEvoReq.amount + " " + pokemon.nextEvoReq.candieName);
                }
                else {
                    rv.requirements.setText(R.string.fully_evolved);
                }
                break;
            case ROW_NEXTEVOS:
                EvolutionsViewHolder ev = (EvolutionsViewHolder)holder;
                // A null evolution list means fully evolved: the container is cleared and a single
                // fully-evolved text view is added. Otherwise one EvolutionView per next evolution
                // is added, but only while the container is empty.
                if (pokemon.nextEvos != null) {
                    if (ev.evoContainer.getChildCount() == 0) {
                        for (PokemonNextEvo next: pokemon.nextEvos) {
                            EvolutionView evov = new EvolutionView(context);
                            ev.evoContainer.addView(evov);
                            // Same image key rule as the list screens, the upper-cased name with
                            // runs of non-letters stripped, so "Mr. Mime" becomes "MRMIME".
                            evov.setImage(PokemonCalcUtils.IMAGES.get(next.pokename.toUpperCase().replaceAll("[^a-zA-Z]+", "")));
                            evov.setPokeName(next.pokename);
                            evov.setPokeNumber(next.pokenumber);
                        }
                    }
                }
                else {
                    ev.evoContainer.removeAllViews();
                    View v = LayoutInflater.from(context).inflate(R.layout.full_evolved_text, null, false);
                    ev.evoContainer.addView(v);
                }
                break;
            case ROW_BEST_MOVES:
                BestMovesViewHolder bv = (BestMovesViewHolder)holder;
                if (bv.bestContainer.getChildCount() == 0) {
                    // One BestView per best move set, in list order.
                    for (PokeBestMove m : pokemon.bestMoveSets) {
                        BestView best = new BestView(context);
                        bv.bestContainer.addView(best);
                        best.setView(m);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at nine rows, one per view type, so getItemViewType must cover positions 0 to 8.
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at 0, which is ROW_TYPES, so position 4, having no case, shows the types row.
        // Every other position has its own case, which gives each of the nine types exactly one
        // position: 0 moves1, 1 moves2, 2 best moves, 3 base stats, 4 types, 5 weaknesses, 6
        // specs, 7 evolution requirement, 8 next evolutions.
        int type = 0;
        switch (position)
        {
            case 0:
                type = ROW_MOVES1;
                break;
            case 1:
                type = ROW_MOVES2;
                break;
            case 2:
                type =ROW_BEST_MOVES;
                break;
            case 3:
                type = ROW_BASE_STATS;
                break;
            case 5:
                type = ROW_WEAKNESSES;
                break;
            case 6:
                type = ROW_SPECS;
                break;
            case 7:
                type = ROW_NEXTEVOREQ;
                break;
            case 8:
                type = ROW_NEXTEVOS;
                break;
        }
        return type;
    }
}
