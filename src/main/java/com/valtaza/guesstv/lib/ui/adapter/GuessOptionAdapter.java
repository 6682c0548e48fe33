/*
 * Grid adapter for GuessOption items. The caller supplies the span count, and each item is
 * rendered through one MixedItemProvider registered with 0.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import app.ui.provider.MixedItemProvider;

import com.valtaza.guesstv.lib.module.bean.GuessOption;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessOptionAdapter extends StkProviderMultiAdapter<GuessOption> {
    public GuessOptionAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new MixedItemProvider(0));
    }
}
