/*
 * Runs the last step of the rater. Tapping the button reads the adapter's current DataLoad and
 * looks up the two chosen phrases by their indices. It then either shows a warning toast or starts
 * a RatingResultLoader with that data.
 */
package com.zenririo.pogodex.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.adapters.RaterAdapter;
import com.zenririo.pogodex.loaders.RatingResultLoader;
import com.zenririo.pogodex.objects.DataLoad;

public class LastStepViewHolder extends RecyclerView.ViewHolder {

	private Button magicButton;

	public LastStepViewHolder(final Context context, final RaterAdapter adapter, final View itemView) {
		super(itemView);

		magicButton = (Button) itemView.findViewById(R.id.magic_button);
		magicButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DataLoad p = adapter.getData();

				// p.phrase1 and p.phrase2 index into the phrases_1 and phrases_2 string arrays, so
				// each must lie within its array's bounds.
				String phrase1 = context.getResources().getStringArray(R.array.phrases_1)[p.phrase1];
				String phrase2 = context.getResources().getStringArray(R.array.phrases_2)[p.phrase2];

				// If either phrase contains any of the three marker words, the data is treated as
				// needing review and the loader is not run.
				boolean erroneous =
						phrase1.contains("SPARK")
								|| phrase1.contains("CANDELA")
								|| phrase1.contains("BLANCHE")
								|| phrase2.contains("SPARK")
								|| phrase2.contains("CANDELA")
								|| phrase2.contains("BLANCHE");

				if (erroneous) {
					Toast.makeText(context, R.string.review_data, Toast.LENGTH_LONG).show();
				} else {
					RatingResultLoader load = new RatingResultLoader(context, p);
					load.run();
				}
			}

		});
	}

}
