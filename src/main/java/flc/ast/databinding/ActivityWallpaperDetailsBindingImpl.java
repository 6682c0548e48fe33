/*
 * Concrete binding for the wallpaper detail screen with a single dirty bit: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it. No view is
 * ever changed by binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {

    /**
     * Stays empty; nothing here fills or reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flTips, ImageView ivWallPaperConfirm, ImageView ivWallpaperBack, ImageView ivWallpaperDownload, RecyclerView rvWallpaper) {
        super(bindingComponent, root, flTips, ivWallPaperConfirm, ivWallpaperBack, ivWallpaperDownload, rvWallpaper);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use, meaning the layout needs a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, false otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
