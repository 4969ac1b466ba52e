/*
 * Holds the row for a Pokemon's best moves, caching the LinearLayout that binding code fills with
 * move views.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenririo.pogodex.R;

public class BestMovesViewHolder extends RecyclerView.ViewHolder {

	public LinearLayout bestContainer;

	public BestMovesViewHolder(View itemView) {
		super(itemView);

		bestContainer = (LinearLayout) itemView.findViewById(R.id.best_container);
	}
}
