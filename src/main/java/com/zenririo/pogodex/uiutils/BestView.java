/*
 * Compact row showing a best-move pair and their combined battle DPS, with an info icon that opens
 * the full breakdown. setView formats the names and stores the move; tapping the icon builds a
 * BestInfoDetailView from that stored move inside an AlertDialog with an OK button.
 */
package com.zenririo.pogodex.uiutils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.objects.PokeBestMove;
import com.zenririo.pogodex.utils.Helpers;

public class BestView extends FrameLayout{

    private TextView move1;
    private TextView move2;
    private TextView comboDps;
    private ImageView info;
    /**
     * Stored by setView for the info dialog, so setView must run before the icon is tapped.
     */
    private PokeBestMove move;

    public BestView(Context context) {
        super(context);
        init();
    }

    // Do all the defaulting and setup in init
    private void init(){
        inflate(getContext(), R.layout.best_moves_view, this);

        move1 = (TextView) findViewById(R.id.best_move1);
        move2 = (TextView) findViewById(R.id.best_move2);
        comboDps = (TextView) findViewById(R.id.best_dps);
        info = (ImageView) findViewById(R.id.best_info);

        info.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog();
            }
        });

    }

    public void setView(PokeBestMove move) {
        this.move = move;
        // Same name cleanup as the dialog: lowercase, underscores to spaces, "fast" removed, then
        // capitalized.
        move1.setText(Helpers.capitalize (move.move1name.toLowerCase().replaceAll("_", " ").replaceAll("fast", "")));
        move2.setText (Helpers.capitalize (move.move2Name.toLowerCase().replaceAll("_", " ").replaceAll("fast", "")));
        comboDps.setText (String.valueOf (Helpers.round( (float) move.battleDps.totaldps)));
    }

    private void showInfoDialog() {

        // A new detail view and dialog are built on every tap, so the dialog shows the move most
        // recently passed to setView.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        BestInfoDetailView infoView = new BestInfoDetailView(getContext());
        infoView.setView(move);

        builder.setView(infoView)
                // Add action buttons
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
