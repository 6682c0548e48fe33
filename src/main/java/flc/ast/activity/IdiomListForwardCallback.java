/*
 * Copies an incoming list of IdiomPj (type 0) or IdiomErr (any other type) into a new ArrayList
 * and passes it to the wrapped callback. A null result becomes an empty list, so the wrapped
 * callback never gets null from here.
 */
package flc.ast.activity;

import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class IdiomListForwardCallback implements IRetCallback {
    public final int type;
    public final IRetCallback callback;

    public IdiomListForwardCallback(int type, IRetCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override // stark.common.basic.inf.IRetCallback
    public final void onResult(Object result) {
        switch (this.type) {
            case 0:
                List<IdiomPj> pjList = (List) result;
                // The copy is shallow: the elements are the same objects and only the list is new,
                // so later changes to the source list do not reach the receiver.
                ArrayList pjCopy = new ArrayList();
                if (pjList != null) {
                    for (IdiomPj idiomPj : pjList) {
                        pjCopy.add(idiomPj);
                    }
                }
                this.callback.onResult(pjCopy);
                return;
            default:
                List<IdiomErr> errList = (List) result;
                ArrayList errCopy = new ArrayList();
                if (errList != null) {
                    for (IdiomErr idiomErr : errList) {
                        errCopy.add(idiomErr);
                    }
                }
                this.callback.onResult(errCopy);
                return;
        }
    }
}
