/*
 * Adds exception as suppressed to cause after null checks on both. Below SDK 19 the superclass
 * handles it; otherwise, including when the level is unknown, Throwable.addSuppressed, available
 * from API 19, is called.
 */
package app.util.exception;

import platform.PlatformBase;
import runtime.Check;

public class ThrowableSuppressor extends PlatformBase {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Check.checkParameter(cause, "cause");
        Check.checkParameter(exception, "exception");
        Integer sdkInt = ReflectedSdkVersion.sdkInt;
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
