/*
 * Keeps the collected jokes as a list of strings under the given preferences name and key, through
 * one shared manager instance.
 */
package flc.ast.utils;

import java.lang.reflect.Type;

import stark.common.basic.collect.BaseCollectManager;

public final class JokeCollectManager extends BaseCollectManager<String> {

    private static JokeCollectManager sInstance;

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static JokeCollectManager getInstance() {
        if (sInstance == null) sInstance = new JokeCollectManager();
        return sInstance;
    }

    @Override
    public final String getSpName() {
        return "joke";
    }

    @Override
    public final String getKey() {
        return "key_joke_collect";
    }

    @Override
    public final Type getListType() {
        // Gives the generic list type that the base class needs to read the stored list back.
        return new JokeCollectManagerClosure(this).getType();
    }
}
