/*
 * Binds one row of the Pokemon list and gives it two tap targets. The row itself opens the detail
 * screen and the rater icon opens the rater screen, each passing the name of the Pokemon that
 * setPokemon last stored. Both handlers first hide the soft keyboard, then start the activity,
 * with a shared-element transition of the image and name on Lollipop and later. setDPSVisible and
 * setRaterVisible let the adapter show or collapse the DPS label and the rater icon per row.
 */
package com.zenririo.pogodex.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenririo.pogodex.PokemonDetailActivity;
import com.zenririo.pogodex.R;
import com.zenririo.pogodex.RaterActivity;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.CircularImageView;

public class PokemonListViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private Context context;
	/**
	 * Stored by setPokemon while binding; both click handlers read its pokeName, so it must be set
	 * before any tap.
	 */
	private Pokemon pokemon;

	public TextView pokeNumber;
	public TextView pokeName;
	public CircularImageView pokeImage;
	public LinearLayout typeContainer;
	public TextView DPS;
	public ImageView rater;

	/**
	 * context must be an Activity, because both click handlers cast it to one.
	 */
	public PokemonListViewholder(Context context, View v) {
		super(v);

		this.context = context;

		pokeNumber = (TextView) v.findViewById(R.id.poke_number);
		pokeName = (TextView) v.findViewById(R.id.poke_name);
		pokeImage = (CircularImageView) v.findViewById(R.id.poke_image);
		typeContainer = (LinearLayout) v.findViewById(R.id.type_container);
		DPS = (TextView) v.findViewById(R.id.poke_dps);
		rater = (ImageView) v.findViewById(R.id.start_rater);

		// The icon has its own listener, so a tap on it opens the rater and does not reach the
		// row's listener.
		rater.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the soft keyboard before leaving the screen; with HIDE_NOT_ALWAYS a
				// keyboard that was forced open stays up.
				inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				Intent i = new Intent(context, RaterActivity.class);
				Bundle b  = new Bundle();
				// The rater reads its Pokemon from KEY_POKE_RATER_BUNDLE, which is a different key
				// from the detail screen's.
				b.putString(RaterActivity.KEY_POKE_RATER_BUNDLE, pokemon.pokeName);
				i.putExtras(b);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					Pair<View, String> p1 = new Pair<>(pokeImage, "avatar");
					Pair<View, String> p2 = new Pair<>(pokeName, "name");
					ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, p1, p2);
					context.startActivity(i, options.toBundle());
				} else {
					context.startActivity(i);
				}
			}
		});

		v.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		Intent i = new Intent(context, PokemonDetailActivity.class);
		Bundle b  = new Bundle();
		b.putString(PokemonDetailActivity.KEY_POKE_NAME_BUNDLE, pokemon.pokeName);
		i.putExtras(b);
		// Same transition as the rater icon: the avatar and name pairs animate the image and name
		// into the next screen, and the cast needs an Activity.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Pair<View, String> p1 = new Pair<>(pokeImage, "avatar");
			Pair<View, String> p2 = new Pair<>(pokeName, "name");
			ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, p1, p2);
			context.startActivity(i, options.toBundle());
		} else {
			context.startActivity(i);
		}
	}

	public void setPokemon(Pokemon poke) {
		pokemon = poke;
	}

	public void setDPSVisible(boolean visible) {
		// GONE rather than INVISIBLE, so a hidden DPS label takes no space in the row.
		DPS.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setRaterVisible(boolean visible) {
		rater.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

}
