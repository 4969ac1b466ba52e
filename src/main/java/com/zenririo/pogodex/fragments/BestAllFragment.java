/*
 * Shows a two-column grid of sectioned Pokemon lists, built from data a background loader thread
 * produces. When the fragment resumes with no adapter, a loader thread starts; its result comes
 * back as an event on the main thread, where the adapter is built and installed. The fragment only
 * receives these events between onStart and onStop, when it is registered on the default event
 * bus. Refresh, dividers and custom layout params are all turned off.
 */
package com.zenririo.pogodex.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenririo.pogodex.adapters.BestAllAdapter;
import com.zenririo.pogodex.events.BestAllListLoadedEvent;
import com.zenririo.pogodex.loaders.BestAllLoader;
import com.zenririo.pogodex.uiutils.BaseRefreshableRecyclerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BestAllFragment extends BaseRefreshableRecyclerFragment {

    private BestAllLoader mLoader;

    @Override
    public void onResume() {
        super.onResume();

        // The loader runs only while no adapter is set, so resuming after the data has arrived
        // reuses the existing adapter instead of reloading.
        if (getAdapter() == null) {
            mLoader = new BestAllLoader();
            mLoader.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so loader events are delivered only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getColumnsCount() {
        return 2;
    }

    @Override
    protected GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section headers (view type -2) span both columns
                return getAdapter().getItemViewType(position) == -2 ? 2 : 1;
            }
        };
    }

    @Override
    protected GridLayoutManager getLayoutManager() {
        // Two spans, matching getColumnsCount, so a header with span size 2 fills a whole row.
        return new GridLayoutManager(getActivity(), 2);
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
        // No adapter at creation; it is installed later in onLoadingComplete once the loader's
        // event arrives.
        return null;
    }

    @Override
    protected int getSwipeDistance() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingComplete(BestAllListLoadedEvent event) {
        // The event can arrive while the loader thread is still finishing; join waits for it to
        // end before the data is used.
        if (mLoader != null && mLoader.isAlive()) {
            try {
                mLoader.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        BestAllAdapter adapter = new BestAllAdapter(getActivity(), event.getList());
        // The adapter is given a two-column grid manager from getLayoutManager before it is
        // installed.
        adapter.setLayoutManager(getLayoutManager());

        setAdapter(adapter);
    }
}
