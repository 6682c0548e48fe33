package flc.ast.activity;

import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Copies a result into a new ArrayList before forwarding, so the callback never gets null; a null
 * result becomes an empty list.
 */
public final class IdiomListForwardCallback implements IRetCallback {
    public final int type;
    public final IRetCallback callback;

    public IdiomListForwardCallback(int i, IRetCallback iRetCallback) {
        this.type = i;
        this.callback = iRetCallback;
    }

    @Override // stark.common.basic.inf.IRetCallback
    public final void onResult(Object obj) {
        switch (this.type) {
            // Type 0 expects IdiomPj items; any other type expects IdiomErr. An element of the
            // wrong class throws ClassCastException in the loop.
            case 0:
                List<IdiomPj> list = (List) obj;
                ArrayList arrayList = new ArrayList();
                if (list != null) {
                    for (IdiomPj idiomPj : list) {
                        arrayList.add(idiomPj);
                    }
                }
                this.callback.onResult(arrayList);
                return;
            default:
                List<IdiomErr> list2 = (List) obj;
                ArrayList arrayList2 = new ArrayList();
                if (list2 != null) {
                    for (IdiomErr idiomErr : list2) {
                        arrayList2.add(idiomErr);
                    }
                }
                this.callback.onResult(arrayList2);
                return;
        }
    }
}
