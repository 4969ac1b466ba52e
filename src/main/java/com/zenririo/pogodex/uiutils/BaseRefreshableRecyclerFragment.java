/*
 * Builds its view tree in code rather than from a layout: a SwipeRefreshLayout whose single child
 * is a RecyclerView, both configured from the abstract hooks during onCreateView. getAdapter and
 * setAdapter go through mRecyclerView, so they work only after onCreateView has run.
 */
package com.zenririo.pogodex.uiutils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView inside a SwipeRefreshLayout, set up from the subclass's answers. The adapter from
 * getRecyclerAdapter() is attached when it is not null; a subclass may set one later with
 * setAdapter.
 */
public abstract class BaseRefreshableRecyclerFragment extends Fragment {

    private RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeRefreshLayout swipe = new SwipeRefreshLayout(getActivity());
        // With refreshing disabled the swipe gesture does nothing, although the listener is still
        // set.
        swipe.setEnabled(isRefreshingEnabled());
        swipe.setOnRefreshListener(getOnRefreshListener());
        swipe.setDistanceToTriggerSync(getSwipeDistance());

        mRecyclerView = new RecyclerView(getActivity());
        GridLayoutManager layoutManager = getLayoutManager();
        // Span count, orientation and lookup are applied here and override whatever the subclass
        // set on the manager; GridLayoutManager rejects a span count below 1.
        layoutManager.setSpanCount(getColumnsCount());
        layoutManager.setOrientation(getOrientation());
        layoutManager.setSpanSizeLookup(getSpanSizeLookup());
        mRecyclerView.setLayoutManager(layoutManager);
        // True lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        mRecyclerView.setHasFixedSize(hasFixedSize());
        // Dividers use the list's orientation; with VERTICAL, for example, lines are drawn between
        // rows.
        if (useDividers()) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), getOrientation()));
        }
        ViewGroup.LayoutParams params = getRecyclerViewLayoutParams();
        // Without params from the subclass, the list fills the swipe layout in both directions.
        swipe.addView(mRecyclerView, params != null ? params
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RecyclerView.Adapter adapter = getRecyclerAdapter();
        // A null adapter leaves the list empty until the subclass calls setAdapter.
        if (adapter != null) {
            setAdapter(adapter);
        }
        return swipe;
    }

    public RecyclerView.Adapter getAdapter() {
        // Null until an adapter has been set.
        return mRecyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    protected abstract int getColumnsCount();

    protected abstract GridLayoutManager.SpanSizeLookup getSpanSizeLookup();

    protected abstract GridLayoutManager getLayoutManager();

    protected abstract boolean isRefreshingEnabled();

    protected abstract SwipeRefreshLayout.OnRefreshListener getOnRefreshListener();

    protected abstract int getOrientation();

    protected abstract boolean useDividers();

    public abstract boolean hasFixedSize();

    protected abstract ViewGroup.LayoutParams getRecyclerViewLayoutParams();

    protected abstract RecyclerView.Adapter getRecyclerAdapter();

    protected abstract int getSwipeDistance();
}
