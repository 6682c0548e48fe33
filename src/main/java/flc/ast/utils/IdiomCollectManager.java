/*
 * Stores the user's collected idioms through BaseCollectManager under preferences "idiom" and key
 * "key_idiom_collect", while a Gson TypeToken gives the base class the list type.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;
import com.valtaza.idiom.lib.model.bean.Idiom;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class IdiomCollectManager extends BaseCollectManager<Idiom> {

    /**
     * Shared instance; IdiomListFragment creates it lazily.
     */
    public static IdiomCollectManager sInstance;

    @Override
    public final String getSpName() {
        return "idiom";
    }

    @Override
    public final String getKey() {
        return "key_idiom_collect";
    }

    @Override
    public final Type getListType() {
        return new TypeToken<List<Idiom>>() {
        }.getType();
    }
}
