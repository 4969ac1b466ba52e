/*
 * Holds the row for a Pokemon's base moves, looking up once the LinearLayout that binding code
 * fills with move views.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenririo.pogodex.R;

public class BaseMovesRowViewHolder extends RecyclerView.ViewHolder {
	public LinearLayout movesContainer;

	public BaseMovesRowViewHolder(View itemView) {
		super(itemView);

		movesContainer = (LinearLayout) itemView.findViewById(R.id.moves1_container);
	}
}
