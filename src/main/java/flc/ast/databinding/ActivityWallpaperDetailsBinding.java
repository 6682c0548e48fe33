/*
 * Holds the views of the wallpaper detail screen: a tips container, confirm, back and download
 * images, and the wallpaper list, fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
    public final FrameLayout flTips;
    public final ImageView ivWallPaperConfirm;
    public final ImageView ivWallpaperBack;
    public final ImageView ivWallpaperDownload;
    public final RecyclerView rvWallpaper;

    public ActivityWallpaperDetailsBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout flTips
        , ImageView ivWallPaperConfirm
        , ImageView ivWallpaperBack
        , ImageView ivWallpaperDownload
        , RecyclerView rvWallpaper
    ) {
        // The 0 means ViewDataBinding watches no observable fields here.
        super(bindingComponent, root, 0);
        this.flTips = flTips;
        this.ivWallPaperConfirm = ivWallPaperConfirm;
        this.ivWallpaperBack = ivWallpaperBack;
        this.ivWallpaperDownload = ivWallpaperDownload;
        this.rvWallpaper = rvWallpaper;
    }
}
