/*
 * Shows only the dead_layout screen; SplitActivity opens it in place of MainActivity when the
 * remote trigger flag is set.
 */
package com.zenririo.pogodex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class DeadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dead_layout);
    }
}
