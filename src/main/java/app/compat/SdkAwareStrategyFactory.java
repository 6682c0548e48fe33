/*
 * Returns LegacyStrategy when the reflected SDK level is known and below 34, and ModernStrategy
 * otherwise, including when the level is unknown.
 */
package app.compat;

import app.util.exception.ThrowableSuppressor;
import modern.ModernStrategy;
import strategy.LegacyStrategy;
import strategy.Strategy;

public class SdkAwareStrategyFactory extends ThrowableSuppressor {
    @Override
    public final Strategy createStrategy() {
        Integer sdkInt = SdkVersion.sdkInt;
        if (sdkInt != null && sdkInt < 34) {
            return new LegacyStrategy();
        }

        return new ModernStrategy();
    }
}
