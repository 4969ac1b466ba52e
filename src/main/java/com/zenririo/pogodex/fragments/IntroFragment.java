/*
 * Gives the intro its slide by inflating intro_fragment; it keeps no state and sets no listeners.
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
 * The intro's one slide.
 */
public class IntroFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.intro_fragment, container, false);
    }
}
