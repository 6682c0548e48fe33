/*
 * Screen that shows TwisterPlayFragment filling the window, for the kind passed to start under the
 * "path" extra.
 */
package com.valtaza.riddle.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts TwisterPlayFragment for one kind of brain teaser.
 */
public class TwisterPlayActivity extends AppCompatActivity {

    public static void start(Context context, String kind) {
        context.startActivity(new Intent(context, TwisterPlayActivity.class).putExtra("path", kind));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the fragment manager restores the existing fragment instead
        // of a duplicate being added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    TwisterPlayFragment.newInstance(getIntent().getStringExtra("path"))).commit();
        }
    }
}
