/*
 * Defines the queries each content helper must run synchronously, and wraps each one in a
 * callback-style variant. Each async method packs its arguments into a query callable bound to
 * this helper. It then passes that callable with the callback to RxUtil.get. Subclasses therefore
 * implement only the blocking versions.
 */
package com.valtaza.riddle.lib.model.db.dao;

import roomdao.CountQueryCallable;
import roomdao.KindListQueryCallable;
import roomdao.KindQueryCallable;
import roomdao.KindsQueryCallable;
import roomdao.NextQueryCallable;
import roomdao.SingleQueryCallable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

@Keep
public abstract class DaoHelper<T> {

    public abstract List<String> getKinds();

    /**
     * A null kind is allowed here; what it matches is left to the subclass.
     */
    public abstract int getCount(@Nullable String kind);

    public abstract T getNext(String kind, long id);

    public abstract List<T> getByKind(String kind, int num, int offset);

    public abstract T get(String kind, int offset);

    public abstract List<T> get(String kind, List<Integer> exceptIds, int num, int offset);

    /**
     * Same query as getKinds(), handed with the callback to RxUtil.get instead of returned.
     */
    public void getKinds(IRetCallback<List<String>> callback) {
        RxUtil.get(callback, new KindsQueryCallable(this));
    }

    public void getCount(String kind, IRetCallback<Integer> callback) {
        RxUtil.get(callback, new CountQueryCallable(this, kind));
    }

    public void getNext(String kind, long id, IRetCallback<T> callback) {
        RxUtil.get(callback, new NextQueryCallable(this, kind, id));
    }

    public void getByKind(@Nullable String kind, int num, int offset, IRetCallback<List<T>> callback) {
        RxUtil.get(callback, new KindQueryCallable(this, kind, num, offset));
    }

    public void get(String kind, int offset, IRetCallback<T> callback) {
        RxUtil.get(callback, new SingleQueryCallable(this, kind, offset));
    }

    /**
     * List form of get: exceptIds names rows to leave out, and num and offset page the rest, as
     * the subclass defines.
     */
    public void get(String kind, List<Integer> exceptIds, int num, int offset, IRetCallback<List<T>> callback) {
        RxUtil.get(callback, new KindListQueryCallable(this, kind, exceptIds, num, offset));
    }

}
