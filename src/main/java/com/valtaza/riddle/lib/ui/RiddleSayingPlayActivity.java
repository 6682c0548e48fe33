/*
 * Screen that shows RiddleSayingPlayFragment filling the window. start sends a riddle or saying
 * bean and a position, and onCreate hands both to the fragment.
 */
package com.valtaza.riddle.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import stark.common.basic.bean.BaseBean;

/**
 * Hosts RiddleSayingPlayFragment at one level of a kind of riddle or saying.
 */
public class RiddleSayingPlayActivity extends AppCompatActivity {

    public static void start(Context context, BaseBean bean, int pos) {
        // The bean goes through the Serializable putExtra overload and comes back with
        // getSerializableExtra.
        context.startActivity(new Intent(context, RiddleSayingPlayActivity.class).putExtra("data", bean).putExtra("pos", pos));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // If "pos" is missing, the fragment gets 1; the fragment is added only on first
            // creation, since restored state brings it back.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, RiddleSayingPlayFragment.newInstance(
                    (BaseBean) getIntent().getSerializableExtra("data"), getIntent().getIntExtra("pos", 1))).commit();
        }
    }
}
