/*
 * Holds the row showing a Pokemon's base attack, defense and stamina, caching the three TextViews
 * once so binding code only has to set their text.
 */
package com.zenririo.pogodex.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenririo.pogodex.R;

public class BaseStatsRowViewHolder extends RecyclerView.ViewHolder {

	public TextView baseAttack;
	public TextView baseDefense;
	public TextView baseStamina;

	public BaseStatsRowViewHolder(View itemView) {
		super(itemView);

		baseAttack = (TextView) itemView.findViewById(R.id.detail_atk);
		baseDefense = (TextView) itemView.findViewById(R.id.detail_def);
		baseStamina = (TextView) itemView.findViewById(R.id.detail_stm);
	}

}
