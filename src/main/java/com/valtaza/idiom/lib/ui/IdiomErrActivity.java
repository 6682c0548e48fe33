/*
 * Uses the same pattern for a wrong-character puzzle: start stores the IdiomErr under "data" and
 * getFragment casts that extra back. A missing extra yields null for the fragment.
 */
package com.valtaza.idiom.lib.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageActivity;

public class IdiomErrActivity extends BaseIdiomSubPageActivity {

    public static void start(Context context, IdiomErr idiomErr) {
        context.startActivity(new Intent(context, IdiomErrActivity.class).putExtra("data", idiomErr));
    }

    @Override
    public Fragment getFragment() {
        return IdiomErrFragment.newInstance((IdiomErr) getIntent().getSerializableExtra("data"));
    }
}
