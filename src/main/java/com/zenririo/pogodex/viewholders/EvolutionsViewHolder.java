/*
 * Holds the evolutions row, caching its LinearLayout once so binding code can fill it with
 * evolution entries without repeated lookups.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenririo.pogodex.R;

public class EvolutionsViewHolder extends RecyclerView.ViewHolder {
	public LinearLayout evoContainer;

	public EvolutionsViewHolder(View itemView) {
		super(itemView);
		evoContainer = (LinearLayout) itemView.findViewById(R.id.evolutions_container);
	}
}
