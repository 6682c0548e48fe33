/*
 * start packs the Idiom as a Serializable extra under "data", and getFragment reads that key back
 * to build the fragment. The two keys must stay equal, or the fragment receives null.
 */
package com.valtaza.idiom.lib.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageActivity;

public class IdiomDetailActivity extends BaseIdiomSubPageActivity {

    public static void start(Context context, Idiom idiom) {
        context.startActivity(new Intent(context, IdiomDetailActivity.class).putExtra("data", idiom));
    }

    @Override
    public Fragment getFragment() {
        return IdiomDetailFragment.newInstance((Idiom) getIntent().getSerializableExtra("data"));
    }
}
