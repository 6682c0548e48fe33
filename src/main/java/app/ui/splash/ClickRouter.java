/*
 * Shared click listener that dispatches by kind: 0 goes to ADBaseSplashActivity.handleClick, 1 to
 * DefExitAppDialog.handleClick, and any other value to StkMinorProtector.handleClick, each given
 * the clicked view.
 */
package app.ui.splash;

import android.view.View;

import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.core.splash.ADBaseSplashActivity;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;

    public ClickRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ADBaseSplashActivity.handleClick(v); break;
            case 1: DefExitAppDialog.handleClick(v); break;
            default: StkMinorProtector.handleClick(v); break;
        }
    }
}
