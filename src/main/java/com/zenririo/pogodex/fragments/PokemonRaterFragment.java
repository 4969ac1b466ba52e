/*
 * Shows a rating list for one Pokemon in a single-column, divided recycler with refreshing turned
 * off. newInstance stores the name in the fragment arguments, and onCreateView reads it back and
 * looks the Pokemon up through DatabaseUtils. getRecyclerAdapter hands that Pokemon to a
 * RaterAdapter and registers the adapter on the bus. When the fragment stops, it posts an
 * UnregisterEvent for rating results.
 */
package com.zenririo.pogodex.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenririo.pogodex.adapters.RaterAdapter;
import com.zenririo.pogodex.events.UnregisterEvent;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.BaseRefreshableRecyclerFragment;
import com.zenririo.pogodex.utils.DatabaseUtils;

import org.greenrobot.eventbus.EventBus;

public class PokemonRaterFragment extends BaseRefreshableRecyclerFragment {

    /**
     * Bundle key under which newInstance stores the name and onCreateView reads it back.
     */
    private static String NAME_KEY = "name_key";

    private RaterAdapter adapter;
    private String pokeName;
    private Pokemon pokemon;

    public static PokemonRaterFragment newInstance(String name) {
        PokemonRaterFragment fragment = new PokemonRaterFragment();
        Bundle args = new Bundle();
        args.putString(NAME_KEY, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookup runs here, before the base view is built, so pokemon is already set when
        // getRecyclerAdapter passes it to the adapter; getArguments is only non-null for fragments
        // made through newInstance.
        Bundle args = getArguments();
        pokeName = args.getString(NAME_KEY);
        pokemon = DatabaseUtils.getPokemon(pokeName);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Posted after super.onStop and aimed at listeners of the rating-result type; the adapter
        // registered itself with registerBus when it was created.
        EventBus.getDefault().post(new UnregisterEvent(UnregisterEvent.UnregisterType.TYPE_RATING_RESULT));
    }

    @Override
    protected ViewGroup.LayoutParams getRecyclerViewLayoutParams() {
        return null;
    }

    @Override
    protected int getSwipeDistance() {
        return 0;
    }

    @Override
    protected boolean isRefreshingEnabled() {
        return false;
    }

    @Override
    protected int getOrientation() {
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    protected boolean useDividers() {
        return true;
    }

    @Override
    public boolean hasFixedSize() {
        return true;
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
        // The single column from getColumnsCount makes the grid lay items out as a plain vertical
        // list.
        return new GridLayoutManager(getActivity(), getColumnsCount());
    }

    @Override
    protected RecyclerView.Adapter getRecyclerAdapter() {
        adapter = new RaterAdapter(getActivity(), pokemon);
        adapter.registerBus();
        return adapter;
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return null;
    }
}
