/*
 * Holds one static PassStatus built with 17, whose owner is set to a new CacheFileHelper when the
 * class loads.
 */
package app.ui.splash;

import app.util.CacheFileHelper;
import ads.callback.PassStatus;

public abstract class SharedConfig {

    public static final PassStatus instance = new PassStatus(17);

    static {
        instance.owner = new CacheFileHelper();
    }
}
