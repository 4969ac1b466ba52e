/*
 * Holds the requirements row, caching the single TextView into which binding code writes the
 * requirements text.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenririo.pogodex.R;

public class RequirementsViewHolder extends RecyclerView.ViewHolder {

	public TextView requirements;

	public RequirementsViewHolder(View itemView) {
		super(itemView);

		requirements = (TextView) itemView.findViewById(R.id.text_reqs);
	}
}
