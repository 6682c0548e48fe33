/*
 * Packages one of two deferred actions as a Runnable so it can run later on another thread. The
 * constructor that builds the task fixes the mode and decides what the three shared object fields
 * hold. run switches on the mode and casts the fields back, so each field's type depends on which
 * constructor was used.
 */
package ad.banner;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import request.RequestParams;
import util.Check;

public final class DeferredTask implements Runnable {
    /**
     * 0 means the slot-config load and 1 the named-thread request; run treats any value other than
     * 0 as the request case.
     */
    public final int mode;
    /**
     * Holds the SlotConfigLoader in mode 0 but the RequestParams in mode 1, so its cast in run
     * must follow the mode.
     */
    public final Object target;
    public final Object value;
    public final Object extra;

    public DeferredTask(SlotConfigLoader slotConfigLoader, MediationAdSlotValueSet mediationAdSlotValueSet, Activity activity) {
        this.mode = 0;
        this.target = slotConfigLoader;
        this.value = mediationAdSlotValueSet;
        this.extra = activity;
    }

    public DeferredTask(String str, RequestHandler requestHandler, RequestParams requestParams) {
        this.mode = 1;
        this.value = str;
        this.extra = requestHandler;
        this.target = requestParams;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SlotConfigLoader slotConfigLoader = (SlotConfigLoader) this.target;
                MediationAdSlotValueSet config = (MediationAdSlotValueSet) this.value;
                Activity activity = (Activity) this.extra;
                slotConfigLoader.load(config, activity);
                // The activity is recorded only after load returns; if load throws, nothing is
                // recorded.
                MainThreadHelper.recordActivity(activity, DeferredTask.class.getName());
                return;
            default:
                // Run the handler under the given thread name, then restore the old one
                Thread currentThread = Thread.currentThread();
                Check.notNull(currentThread, "currentThread");
                String name = currentThread.getName();
                currentThread.setName((String) this.value);
                try {
                    ((RequestHandler) this.extra).handle((RequestParams) this.target);
                    return;
                } finally {
                    // Runs even when handle throws, so the thread never keeps the borrowed name.
                    currentThread.setName(name);
                }
        }
    }
}
