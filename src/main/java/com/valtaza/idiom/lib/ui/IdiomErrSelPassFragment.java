/*
 * Level picker for the wrong-character game. Each page request runs an IdiomErrorQuery through
 * RxUtil, and an IdiomListForwardCallback passes the result list on to retCb. The query takes the
 * page size first and the page number second.
 */
package com.valtaza.idiom.lib.ui;

import app.callback.IdiomErrorQuery;

import androidx.annotation.NonNull;

import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.ui.base.BaseSelPassFragment;

import flc.ast.activity.IdiomListForwardCallback;

import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

public class IdiomErrSelPassFragment extends BaseSelPassFragment {

    @Override
    public int getTitleImgId() {
        return R.drawable.ic_idiom_fgm_title_err;
    }

    @Override
    public void getPageData(int pageNo, int pageSize, @NonNull IRetCallback<List<Object>> retCb) {
        RxUtil.get(new IdiomListForwardCallback(1, retCb), new IdiomErrorQuery(pageSize, pageNo));
    }
}
