/*
 * Holds the specs row, caching the height and weight TextViews once so binding code only needs to
 * set their text.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenririo.pogodex.R;

public class SpecsRowViewHolder extends RecyclerView.ViewHolder {

	public TextView mHeight;
	public TextView mWeight;

	public SpecsRowViewHolder(View itemView) {
		super(itemView);

		mHeight = (TextView) itemView.findViewById(R.id.detail_height);
		mWeight = (TextView) itemView.findViewById(R.id.detail_weight);
	}

}
