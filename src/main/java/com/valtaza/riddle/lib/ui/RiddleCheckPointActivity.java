/*
 * Screen that shows RiddleCheckPointFragment filling the window. start packs the game type and
 * kind into the intent, and onCreate unpacks them into the fragment.
 */
package com.valtaza.riddle.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.riddle.lib.model.RiddleConst;

/**
 * Hosts RiddleCheckPointFragment for one kind of riddle or saying.
 */
public class RiddleCheckPointActivity extends AppCompatActivity {

    public static void start(Context context, RiddleConst.FuncType funcType, String kind) {
        // The FuncType enum travels as a serializable extra under "type", and the kind under
        // "path"; onCreate reads the same two keys.
        context.startActivity(new Intent(context, RiddleCheckPointActivity.class).putExtra("type", funcType)
                .putExtra("path", kind));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, RiddleCheckPointFragment.newInstance(
                    (RiddleConst.FuncType) getIntent().getSerializableExtra("type"), getIntent().getStringExtra("path"))).commit();
        }
    }
}
