/*
 * Lists the best Pokemon by type, as returned by DatabaseUtils.getBestByType, in a single-column
 * recycler with no dividers, no pull-to-refresh and no refresh listener. The base fragment drives
 * the layout through the overridden hooks, and this class only supplies those settings and the
 * adapter.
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

import com.zenririo.pogodex.adapters.SingleBestAdapter;
import com.zenririo.pogodex.uiutils.BaseRefreshableRecyclerFragment;
import com.zenririo.pogodex.utils.DatabaseUtils;

public class SingleBestFragment extends BaseRefreshableRecyclerFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Nothing is read from arguments; the data comes straight from the database when the
        // adapter is requested.
        return super.onCreateView(inflater, container, savedInstanceState);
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
        return false;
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
        // Fixed at one column, matching getColumnsCount, so the grid acts as a vertical list.
        return new GridLayoutManager(getActivity(), 1);
    }

    @Override
    protected RecyclerView.Adapter getRecyclerAdapter() {
        // Queries the database again on every call, so each new adapter reflects the stored data
        // at that moment.
        return new SingleBestAdapter(getActivity(), DatabaseUtils.getBestByType());
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return null;
    }
}
