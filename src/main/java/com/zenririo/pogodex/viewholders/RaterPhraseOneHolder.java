/*
 * Holds the rater row for the first phrase. The spinner starts at the index saved in the default
 * shared preferences, and each new choice is posted to the EventBus and saved back.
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

public class RaterPhraseOneHolder extends RecyclerView.ViewHolder {

	private Spinner phrase1Spinner;

	private Context context;

	private String KEY_TEMP_PHRASE1 = "key_temp_phrase1";

	public RaterPhraseOneHolder(Context context, final View itemView) {
		super(itemView);

		this.context = context;

		phrase1Spinner = (Spinner) itemView.findViewById(R.id.data_spinner_phrase1);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// When nothing is saved the spinner starts at index 1, not 0 as the stat spinners in the
		// match row do.
		phrase1Spinner.setSelection(prefs.getInt(KEY_TEMP_PHRASE1, 1));

		phrase1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Posts the index as TYPE_SELECTED_PHRASE_1, then stores it under KEY_TEMP_PHRASE1.
				EventBus.getDefault().post(new DataChangedEvent(i, RaterAdapter.TYPE_SELECTED_PHRASE_1));
				// commit() saves synchronously, so the choice is stored even if the row is rebuilt
				// right afterwards.
				prefs.edit().putInt(KEY_TEMP_PHRASE1, i).commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

}
