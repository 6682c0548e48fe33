/*
 * Stores the user's collected twisters through BaseCollectManager under preferences "twister" and
 * key "key_twister_collect", while a Gson TypeToken gives the base class the list type.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;
import com.valtaza.riddle.lib.model.bean.Twister;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class TwisterCollectManager extends BaseCollectManager<Twister> {

    /**
     * Shared instance; TwisterListFragment creates it lazily.
     */
    public static TwisterCollectManager sInstance;

    @Override
    public final String getSpName() {
        return "twister";
    }

    @Override
    public final String getKey() {
        return "key_twister_collect";
    }

    @Override
    public final Type getListType() {
        return new TypeToken<List<Twister>>() {
        }.getType();
    }
}
