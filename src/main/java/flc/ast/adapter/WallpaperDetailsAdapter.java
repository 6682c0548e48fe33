/*
 * Binds a list of video address strings, one per item_wallpaper_details page, each into a
 * StandardGSYVideoPlayer, with a name taken from the address.
 */
package flc.ast.adapter;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import flc.ast.R;

/** The pages of WallpaperDetailsActivity: a player set up with the video's address, its thumb and play button. */
public class WallpaperDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WallpaperDetailsAdapter(List<String> list, Activity activity) {
        super(R.layout.item_wallpaper_details, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        StandardGSYVideoPlayer player = holder.getView(R.id.detail_player);
        // The true flag asks the player to cache while it plays. A recycled page's player is set
        // up again with the new address on every bind.
        player.setUp(url, true, "");
        // The name is the address's last path segment, so an address ending in /v/sea.mp4 gives
        // sea.mp4. An address with no path gives null.
        holder.setText(R.id.tvWallpaperName, Uri.parse(url).getLastPathSegment());
    }
}
