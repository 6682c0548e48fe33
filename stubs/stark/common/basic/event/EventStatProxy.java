// Stand-in for the in-house stark framework's stark.common.basic.event.EventStatProxy (not served by any
// registry): the hook through which the maker's build shows ads and counts clicks in a container. This stand-in
// shows and counts nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
