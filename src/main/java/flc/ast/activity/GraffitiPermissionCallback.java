/*
 * Calls the graffiti activity's save once the requested permission is granted; only the grant case
 * is handled here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class GraffitiPermissionCallback extends StkPermissionHelper.ACallback {

    public final GraffitiActivity activity;

    public GraffitiPermissionCallback(GraffitiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.save();
    }
}
