/*
 * Application entry: it initialises the utility library with this application first, then calls
 * the idiom and riddle modules' init, each with null.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.riddle.lib.RiddleModule;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        IdiomModule.init(null);
        RiddleModule.init(null);
    }
}
