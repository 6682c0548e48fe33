/*
 * Routes a view click to one of fifteen handlers, chosen by the integer type given at
 * construction. It passes the handler the clicked view and the stored target, cast to the class
 * that handler expects. One instance stands in for many separate listener classes, so the type and
 * the target must be paired correctly. A target of the wrong class fails with a ClassCastException
 * only when the click happens, not at construction. Types 0 to 13 each have their own branch, and
 * any other value falls to the permission-helper branch.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.pay.PayResultCallback;

import com.blankj.utilcode.util.q_2;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.valtaza.guesstv.lib.ui.GuessImgFragment;
import com.valtaza.guesstv.lib.ui.SelPassFragment;
import com.valtaza.idiom.lib.ui.IdiomDicFragment;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageActivity;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.riddle.lib.ui.RiddlePlayRetDialog;

import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomPjActivity;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0..13 do not fail; they reach the default
     * branch, which casts the target to q_2.
     */
    public final int clickType;
    public final Object target;

    /**
     * Stores the target without checks, so a null target reaches the handler, and a mismatched
     * class surfaces only on the first click.
     */
    public BackClickListener(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                GuessImgFragment.onBackClick((GuessImgFragment) this.target, view);
                break;
            case 1:
                SelPassFragment.handleClick((SelPassFragment) this.target, view);
                break;
            case 2:
                DefAboutActivity.handleClick((DefAboutActivity) this.target, view);
                break;
            case 3:
                IdiomDicFragment.onSearchClick((IdiomDicFragment) this.target, view);
                break;
            case 4:
                BaseIdiomSubPageActivity.onBackClicked((BaseIdiomSubPageActivity) this.target, view);
                break;
            case 5:
                RiddlePlayRetDialog.dismissAndNext((RiddlePlayRetDialog) this.target, view);
                break;
            case 6:
                GraffitiActivity.clearCanvas((GraffitiActivity) this.target, view);
                break;
            case 7:
                IdiomGuessActivity.onBackClick((IdiomGuessActivity) this.target, view);
                break;
            case 8:
                IdiomPjActivity.onBackClick((IdiomPjActivity) this.target, view);
                break;
            case 9:
                BaseLoadMoreModule.b((BaseLoadMoreModule) this.target, view);
                break;
            case 10:
                // Type 10 ignores the clicked view. It starts a pay event for the target, cast to
                // Activity, with a newly created result callback on every click.
                UserSysEventProxy instance = UserSysEventProxy.getInstance();
                PayResultCallback payResultCallback = new PayResultCallback();
                instance.payEvent((Activity) this.target, payResultCallback);
                break;
            case 11:
                BaseNoModelWebViewActivity.handleClick((BaseNoModelWebViewActivity) this.target, view);
                break;
            case 12:
                DefExitAppDialog.handleClick((DefExitAppDialog) this.target, view);
                break;
            case 13:
                StkMinorProtector.handleClick((StkMinorProtector) this.target, view);
                break;
            // Every unlisted type lands here, so a new type must get its own case above, or it is
            // handed to the permission helper.
            default:
                StkPermissionHelper.handleClick((q_2) this.target, view);
                break;
        }
    }
}
