/*
 * Shows the rating result and updates it from events posted on the default EventBus, on which it
 * registers itself when built. An evaluation event fills in the percentage range and the
 * description. An empty-result event swaps in a placeholder and clears both texts, and a
 * load-finished event rebuilds the list of result views. Events stop arriving after an
 * UnregisterEvent of type TYPE_RATING_RESULT, or in finalize if the holder is still registered.
 */
package com.zenririo.pogodex.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.adapters.RaterAdapter;
import com.zenririo.pogodex.events.EmptyResultEvent;
import com.zenririo.pogodex.events.ResultEvaluationEvent;
import com.zenririo.pogodex.events.ResultLoadFinishedEvent;
import com.zenririo.pogodex.events.UnregisterEvent;
import com.zenririo.pogodex.uiutils.ResultView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class RateResultViewHolder extends RecyclerView.ViewHolder {

	private Context context;
	private RaterAdapter adapter;

	private LinearLayout resultContainer;
	private TextView ratingRange;
	private TextView ratingDesc;
	private ProgressBar progress;

	private ArrayList<ResultView> results;

	public RateResultViewHolder(Context context, RaterAdapter adapter, View itemView) {
		super(itemView);
		this.context = context;
		this.adapter = adapter;

		EventBus.getDefault().register(this);

		results = new ArrayList<>();

		resultContainer = (LinearLayout) itemView.findViewById(R.id.results_container);
		ratingRange = (TextView) itemView.findViewById(R.id.result_average);
		ratingDesc = (TextView) itemView.findViewById(R.id.result_description);
		progress = (ProgressBar) itemView.findViewById(R.id.progress);
		resultContainer.removeAllViews();
	}

	@Override
	protected void finalize() throws Throwable {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvaluationDone(ResultEvaluationEvent e) {
		// With low 80 and high 93 the text is the between string followed by " 80%-93%".
		ratingRange.setText(context.getResources().getString(R.string.between) + " " + e.getLow() + "%-" + e.getHigh() + "%");
		ratingDesc.setText(e.getDescription());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEmptyResult(EmptyResultEvent e) {
		resultContainer.removeAllViews();
		// Inflated with a null parent, so the placeholder's root layout params are not applied
		// before addView.
		View v = LayoutInflater.from(context).inflate(R.layout.empty_result_layout, null, false);
		resultContainer.addView(v);
		ratingDesc.setText("");
		ratingRange.setText("");
	}

	/**
	 * No thread mode is given, so this runs on the posting thread, unlike the view handlers, which
	 * run on the main thread.
	 */
	@Subscribe
	public void onUnregisterCalled(UnregisterEvent e) {
		if (e.getType().equals(UnregisterEvent.UnregisterType.TYPE_RATING_RESULT)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoadComplete(ResultLoadFinishedEvent e) {
		resultContainer.removeAllViews();

		// Each computed item becomes a ResultView, in order; with no scheduler the chain runs
		// synchronously, so every view is added on the main thread.
		Observable.from(e.getComputedData())
				.map(it -> new ResultView(context).setView(it))
				.subscribe(it -> resultContainer.addView(it));
	}
}
