/*
 * Holds the types row, caching the LinearLayout that binding code fills with type views, which
 * saves a lookup on each bind.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenririo.pogodex.R;

public class TypesRowViewHolder extends RecyclerView.ViewHolder {

	public LinearLayout typesContainer;

	public TypesRowViewHolder(View itemView) {
		super(itemView);

		typesContainer = (LinearLayout) itemView.findViewById(R.id.types_container);
	}
}
