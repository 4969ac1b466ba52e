/*
 * Holds the weaknesses row, caching its LinearLayout once so binding code can add weakness views
 * without looking it up on each bind.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenririo.pogodex.R;

public class WeaknessesRowViewHolder extends RecyclerView.ViewHolder {

	public LinearLayout weakContainer;

	public WeaknessesRowViewHolder(View itemView) {
		super(itemView);

		weakContainer = (LinearLayout) itemView.findViewById(R.id.weaknesses_container);
	}
}
