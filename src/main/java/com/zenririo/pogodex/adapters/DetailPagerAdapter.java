/*
 * Serves a fixed list of fragments to a view pager and gives the first three pages titles from
 * string resources.
 */
package com.zenririo.pogodex.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenririo.pogodex.R;

import java.util.ArrayList;

public class DetailPagerAdapter extends FragmentPagerAdapter {

    Context context;
    ArrayList<Fragment> fragments;

    public DetailPagerAdapter(Context context, FragmentManager fm, ArrayList<Fragment> frags) {
        super(fm);
        this.context = context;
        this.fragments = frags;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 to 2, in the order of the details, ivcalc and cp_calc
        // strings. The fragment list passed in must follow that order, or tab titles will not
        // match their pages.
        int resID = 0;
        switch (position)
        {
            case 0:
                resID = R.string.details;
                break;
            case 1:
                resID = R.string.ivcalc;
                break;
            case 2:
                resID = R.string.cp_calc;
                break;
        }
        return context.getResources().getString(resID);
    }
}
