// Stand-in for the in-house stark framework's stark.common.basic.utils.StkPermissionHelper (not served by any
// registry): asks the platform for permissions from the top activity, after showing why (the description as a
// toast), and calls the callback's onGranted once all are granted (at once when they already are). stark's
// pseudo-permission "stark.permission.ACCESS_IMAGE_VIDEO" stands for the platform's picture and video access.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String... permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = ActivityUtils.getTopActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                missing.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                missing.add(Manifest.permission.READ_MEDIA_IMAGES);
                missing.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                missing.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        missing.removeIf(p -> ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED);
        if (missing.isEmpty()) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        if (!TextUtils.isEmpty(mDesc)) ToastUtils.showShort(mDesc);
        RequestFragment fragment = new RequestFragment();
        fragment.callback = mCallback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(missing.toArray(new String[0]), 1);
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    /** Receives the platform's answer and leaves again. */
    public static class RequestFragment extends Fragment {
        ACallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            for (int result : results) {
                if (result != PackageManager.PERMISSION_GRANTED) return;
            }
            if (results.length > 0 && callback != null) callback.onGranted();
        }
    }
}
