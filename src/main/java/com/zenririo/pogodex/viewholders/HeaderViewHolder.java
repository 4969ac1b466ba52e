/*
 * Holds a section header row, caching the TextView that shows the section's title so binding only
 * sets its text.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenririo.pogodex.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

	public TextView sectionTitle;

	public HeaderViewHolder(View itemView) {
		super(itemView);

		sectionTitle = (TextView) itemView.findViewById(R.id.title);
	}
}
