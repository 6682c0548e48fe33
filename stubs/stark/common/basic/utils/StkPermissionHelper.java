// Stand-in for the in-house stark framework's stark.common.basic.utils.StkPermissionHelper (not served by any
// registry): asks for a permission through blankj's PermissionUtils (stark's pseudo-permission
// "stark.permission.ACCESS_IMAGE_VIDEO" is the storage group) and calls back when it is granted.
package stark.common.basic.utils;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {

    public static abstract class ACallback {
        public abstract void onGranted();
    }

    public static class Request {
        private final String mPermission;
        private ACallback mCallback;

        Request(String permission) {
            mPermission = permission;
        }

        public Request reqPermissionDesc(String desc) {
            return this;
        }

        public Request callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            String permission = mPermission.equals("stark.permission.ACCESS_IMAGE_VIDEO") ? PermissionConstants.STORAGE : mPermission;
            PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    mCallback.onGranted();
                }

                @Override
                public void onDenied() {
                }
            }).request();
        }
    }

    public static Request permission(String permission) {
        return new Request(permission);
    }
}
