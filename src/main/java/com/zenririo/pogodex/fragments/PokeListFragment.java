/*
 * Lists all Pokemon in one column with a search box in the toolbar. When the fragment resumes
 * without an adapter, a loader thread starts; its list arrives as an event on the main thread, is
 * kept as the full list and is shown. Each change in the search text builds a new adapter over the
 * Pokemon whose names contain the query, ignoring case, or over the full list when the query is
 * empty. Loader events reach the fragment only between onStart and onStop, while it is registered
 * on the default event bus.
 */
package com.zenririo.pogodex.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.adapters.PokemonListAdapter;
import com.zenririo.pogodex.events.PokeListLoadedEvent;
import com.zenririo.pogodex.loaders.PokeListLoader;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.BaseRefreshableRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PokeListFragment extends BaseRefreshableRecyclerFragment {

    private PokeListLoader mListLoader;
    /**
     * Full, unfiltered list from the last load event; search filters are built from it and never
     * replace it.
     */
    private List<Pokemon> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so the host calls onCreateOptionsMenu, which adds the search view.
        setHasOptionsMenu(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("POKE LIST FRAGMENT", "+++ ON RESUME CALLED +++");
        // A loader starts only when no adapter is set, so returning to the fragment keeps the
        // current list and filter.
        if (getAdapter() == null) {
            Log.d("POKE LIST FRAGMENT", "+++ ADAPTER IS NULL, SETTING IT +++");
            mListLoader = new PokeListLoader();
            mListLoader.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; the load event is delivered only while the fragment is
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A fresh list is built on each keystroke, so earlier filter results are never
                // reused.
                List<Pokemon> filteredList = new ArrayList<>();

                // An empty query restores the full list.
                if (newText.length() != 0) {
                    for (Pokemon p : list) {
                        // Case-insensitive substring match: for example "chu" matches both
                        // "Pikachu" and "Raichu".
                        if (p.pokeName.toLowerCase().contains(newText.toLowerCase())) {
                            filteredList.add(p);
                        }
                    }

                    setAdapter(new PokemonListAdapter(getActivity(), filteredList));
                } else {
                    setAdapter(new PokemonListAdapter(getActivity(), list));
                }

                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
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
        return new GridLayoutManager(getActivity(), 1);
    }

    @Override
    protected boolean isRefreshingEnabled() {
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
        // No adapter at creation; it is installed once the loader's event arrives.
        return null;
    }

    @Override
    protected int getSwipeDistance() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingComplete(PokeListLoadedEvent event) {
        Log.d("POKE LIST FRAGMENT", "+++ LOADING COMPLETE +++");
        // The full list is kept before anything else, so later searches filter the newest load.
        list = event.getList();
        // The event can arrive before the loader thread has ended; join waits for it to finish.
        if (mListLoader != null && mListLoader.isAlive()) {
            try {
                mListLoader.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        setAdapter(new PokemonListAdapter(getActivity(), list));
    }
}
