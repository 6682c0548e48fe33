/*
 * Grid adapter for level items. The fragment supplies the span count, adds the item provider and
 * sets guessType after construction.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 选关的适配器.
 */
public class SelPassAdapter extends StkProviderMultiAdapter<TvActorBean> {
    public SelPassAdapter(int spanCount) {
        super(spanCount);
    }

    public GuessType guessType;
}
