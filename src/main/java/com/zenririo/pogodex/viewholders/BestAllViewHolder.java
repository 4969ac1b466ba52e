/*
 * Binds one entry of a best-Pokemon list. The constructor caches the number, name, image and DPS
 * views and makes the whole row clickable. A tap opens the detail screen for whichever Pokemon
 * setPokemon last stored. On Lollipop and later, the image and name views animate into that screen
 * as shared elements.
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
import android.widget.TextView;

import com.zenririo.pogodex.PokemonDetailActivity;
import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.uiutils.CircularImageView;

public class BestAllViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	private Context context;

	public TextView number;
	public TextView name;
	public CircularImageView image;
	public TextView DPS;

	/**
	 * Must be set before the row can be tapped, because onClick reads its pokeName.
	 */
	private Pokemon pokemon;

	public BestAllViewHolder(Context context, View itemView) {
		super(itemView);

		this.context = context;

		number = (TextView) itemView.findViewById(R.id.poke_number);
		name = (TextView) itemView.findViewById(R.id.poke_name);
		image = (CircularImageView) itemView.findViewById(R.id.poke_image);
		DPS = (TextView) itemView.findViewById(R.id.poke_dps);

		itemView.setOnClickListener(this);
	}

	public void setPokemon(Pokemon poke) {
		pokemon = poke;
	}

	@Override
	public void onClick(View view) {

		Intent i = new Intent(context, PokemonDetailActivity.class);
		Bundle b  = new Bundle();
		// The detail screen finds its Pokemon by name under KEY_POKE_NAME_BUNDLE.
		b.putString(PokemonDetailActivity.KEY_POKE_NAME_BUNDLE, pokemon.pokeName);
		i.putExtras(b);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Pair<View, String> p1 = new Pair<>(image, "avatar");
			Pair<View, String> p2 = new Pair<>(name, "name");
			// The cast requires context to be an Activity; the pairs tag the image as avatar and
			// the name as name for the shared-element transition.
			ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, p1, p2);
			context.startActivity(i, options.toBundle());
		} else {
			context.startActivity(i);
		}
	}
}
