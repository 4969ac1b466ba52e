/*
 * Holds the rater row with two stat spinners. Each spinner's last choice is restored from the
 * default shared preferences. On every selection the handler posts a DataChangedEvent carrying the
 * index and saves that index back, so a rebuilt row starts where the user left it.
 */
package com.zenririo.pogodex.viewholders;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.adapters.RaterAdapter;
import com.zenririo.pogodex.events.DataChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class RateMatchViewHolder extends RecyclerView.ViewHolder {

	private Spinner firstStat;
	private Spinner secondStat;

	private Context context;

	/**
	 * Preference keys for the two saved spinner positions; the stored value is the spinner index,
	 * and 0 is used when none is saved.
	 */
	private String KEY_TEMP_STAT1 = "key_temp_stat1";
	private String KEY_TEMP_STAT2 = "key_temp_stat2";

	public RateMatchViewHolder(Context context, View itemView) {
		super(itemView);

		this.context = context;

		firstStat = (Spinner) itemView.findViewById(R.id.rater_first_stat);
		secondStat = (Spinner) itemView.findViewById(R.id.rater_second_stat);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// A saved index is applied as it is, so it must still be a valid position among the
		// spinner's entries.
		firstStat.setSelection(prefs.getInt(KEY_TEMP_STAT1, 0));
		secondStat.setSelection(prefs.getInt(KEY_TEMP_STAT2, 0));

		firstStat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// The first spinner posts as TYPE_MATCH_1 and the second as TYPE_MATCH_2, so
				// receivers can tell them apart.
				EventBus.getDefault().post(new DataChangedEvent(i, RaterAdapter.TYPE_MATCH_1));
				// commit() writes synchronously, and the saved index is what the constructor
				// restores the next time the row is built.
				prefs.edit().putInt(KEY_TEMP_STAT1, i).commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				// Nothing
			}
		});

		secondStat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				EventBus.getDefault().post(new DataChangedEvent(i, RaterAdapter.TYPE_MATCH_2));
				prefs.edit().putInt(KEY_TEMP_STAT2, i).commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				// Nothing
			}
		});

	}

}
