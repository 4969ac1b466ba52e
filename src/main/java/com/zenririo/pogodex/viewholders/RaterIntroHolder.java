/*
 * Holds the rater's static intro row; it caches no views and binds nothing.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RaterIntroHolder extends RecyclerView.ViewHolder {

	public RaterIntroHolder(View itemView) {
		super(itemView);
	}

}
