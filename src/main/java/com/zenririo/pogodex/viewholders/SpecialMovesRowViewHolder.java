/*
 * Holds the special moves row, caching the LinearLayout that binding code fills with move views;
 * it uses moves2_container, not the base moves row's container.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenririo.pogodex.R;

public class SpecialMovesRowViewHolder extends RecyclerView.ViewHolder {

	public LinearLayout movesContainer;

	public SpecialMovesRowViewHolder(View itemView) {
		super(itemView);

		movesContainer = (LinearLayout) itemView.findViewById(R.id.moves2_container);
	}
}
