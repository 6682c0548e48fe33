// Stand-in for the live-wallpaper setter library (no registry serves it): keeps the chosen video's uri for its
// wallpaper service and starts the platform's live-wallpaper screen for a result (RESULT_OK when the user sets
// it), which the caller receives in onActivityResult under its request code.
package com.valtaza.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LiveWallpaper {
    public static final String PREFS = "live_wallpaper";
    public static final String KEY_VIDEO = "video";
    public static final String SERVICE = "com.valtaza.livewallpaper.VideoWallpaperService";

    public static void set(Uri video, Activity activity, int requestCode) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_VIDEO, video.toString()).apply();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity.getPackageName(), SERVICE));
        activity.startActivityForResult(intent, requestCode);
    }
}
