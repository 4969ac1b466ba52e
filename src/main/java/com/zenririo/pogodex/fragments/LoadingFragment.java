/*
 * Supplies the placeholder view for the main screen's container by inflating loading_fragment; it
 * keeps no state and reacts to nothing.
 */
package com.zenririo.pogodex.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenririo.pogodex.R;

/**
 * Shown in the main screen's container while the database loads.
 */
public class LoadingFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only lends layout params; false leaves attaching the view to the fragment
        // manager.
        return inflater.inflate(R.layout.loading_fragment, container, false);
    }
}
