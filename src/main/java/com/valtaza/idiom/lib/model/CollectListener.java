package com.valtaza.idiom.lib.model;

import com.valtaza.idiom.lib.model.bean.Idiom;

/**
 * Told of each idiom that CollectManager collects or uncollects.
 */
public interface CollectListener {
    void onCollectChanged(boolean isAdd, Idiom idiom);
}
