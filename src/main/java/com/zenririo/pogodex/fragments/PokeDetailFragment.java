/*
 * Shows a single Pokemon's details in a one-column list with refresh and dividers turned off. The
 * Pokemon name arrives through the fragment arguments set by newInstance; the Pokemon is fetched
 * from the database helper when the view is created. The detail adapter is then built from that
 * Pokemon when the base fragment asks for it.
 */
package com.zenririo.pogodex.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenririo.pogodex.adapters.PokemonDetailAdapter;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.BaseRefreshableRecyclerFragment;
import com.zenririo.pogodex.utils.DatabaseUtils;

public class PokeDetailFragment extends BaseRefreshableRecyclerFragment {

    /**
     * Arguments key shared by newInstance and onCreateView for the Pokemon name.
     */
    private static String BUNDLE_KEY = "bundle_key";
    private Pokemon pokemon;

    /**
     * Builds the fragment with the Pokemon name stored in its arguments.
     */
    public static PokeDetailFragment newInstance(String pokeName) {
        PokeDetailFragment f = new PokeDetailFragment();

        Bundle b = new Bundle();
        b.putString(BUNDLE_KEY, pokeName);
        f.setArguments(b);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Pokemon is fetched before the base view is built, so it is already set if the base
        // class asks for the adapter during that call.
        Bundle b = getArguments();
        if (b != null) {
            pokemon = DatabaseUtils.getPokemon(b.getString(BUNDLE_KEY));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getColumnsCount() {
        return 1;
    }

    @Override
    protected GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.DefaultSpanSizeLookup();
    }

    @Override
    protected GridLayoutManager getLayoutManager() {
        // One span, matching getColumnsCount, giving a plain vertical list.
        return new GridLayoutManager(getActivity(), 1);
    }

    @Override
    protected boolean isRefreshingEnabled() {
        // Pull-to-refresh is off, which is why no refresh listener is supplied.
        return false;
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return null;
    }

    @Override
    protected int getOrientation() {
        return GridLayoutManager.VERTICAL;
    }

    @Override
    protected boolean useDividers() {
        return false;
    }

    @Override
    public boolean hasFixedSize() {
        return true;
    }

    @Override
    protected ViewGroup.LayoutParams getRecyclerViewLayoutParams() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter getRecyclerAdapter() {
        // Unlike the loader-backed lists, the adapter is available right away from the Pokemon
        // fetched in onCreateView; without arguments that Pokemon stays null.
        return new PokemonDetailAdapter(getActivity(), pokemon);
    }

    @Override
    protected int getSwipeDistance() {
        return 0;
    }
}
