package com.zenririo.pogodex.viewholders;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.adapters.RaterAdapter;
import com.zenririo.pogodex.events.DataChangedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Rater step for the Pokemon's data: stardust and trainer level spinners, CP and HP fields. Each
 * change is posted on EventBus and kept across holder instances.
 */
public class RaterDataViewHolder extends RecyclerView.ViewHolder {

	private String KEY_TEMP_DUST = "key_temp_dust";
	private String KEY_TEMP_LEVEL = "key_temp_level";
	private String KEY_TEMP_CP = "key_temp_cp";
	private String KEY_TEMP_HP = "key_temp_hp";

	private final SharedPreferences prefs;

	public RaterDataViewHolder(Context context, View itemView) {
		super(itemView);

		prefs = PreferenceManager.getDefaultSharedPreferences(context);

		bindSpinner((Spinner) itemView.findViewById(R.id.data_spinner_dust), KEY_TEMP_DUST, RaterAdapter.TYPE_DUST);
		bindSpinner((Spinner) itemView.findViewById(R.id.data_spinner_level), KEY_TEMP_LEVEL, RaterAdapter.TYPE_TRAINER);
		// The defaults are the ones RaterAdapter.getData falls back to.
		bindField((EditText) itemView.findViewById(R.id.data_cp), KEY_TEMP_CP, "25", RaterAdapter.TYPE_CP);
		bindField((EditText) itemView.findViewById(R.id.data_hp), KEY_TEMP_HP, "17", RaterAdapter.TYPE_HP);
	}

	/**
	 * Posts the selected entry's text and stores its position.
	 */
	private void bindSpinner(Spinner spinner, final String key, final int type) {
		spinner.setSelection(prefs.getInt(key, 0));
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				EventBus.getDefault().post(new DataChangedEvent(adapterView.getItemAtPosition(i).toString(), type));
				prefs.edit().putInt(key, i).commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	/**
	 * Posts and stores the text. A cleared field is not a number, so it is neither posted nor
	 * stored and the last value stays in use.
	 */
	private void bindField(EditText field, final String key, String defaultValue, final int type) {
		field.setText(prefs.getString(key, defaultValue));
		field.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				String text = editable.toString();
				if (!text.isEmpty()) {
					EventBus.getDefault().post(new DataChangedEvent(text, type));
					prefs.edit().putString(key, text).commit();
				}
			}
		});
	}
}
