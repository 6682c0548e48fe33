/*
 * TypeToken subclass for a list of strings that also holds a reference to the JokeCollectManager
 * that owns it.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class JokeCollectManagerClosure extends TypeToken<List<String>> {

    final JokeCollectManager owner;

    public JokeCollectManagerClosure(JokeCollectManager manager) {
        owner = manager;
    }
}
