/*
 * Shows a horizontally paged list of video wallpapers from the static wallpaperDetailList, opening
 * at currentPos, and lets the user either save the current video or set it as the live wallpaper.
 * Callers fill the static fields before starting the activity. Completed downloads are kept as
 * DownloadBean records (url plus local file) in a list persisted through SPUtil. initData drops
 * records whose files are gone, and the buttons reuse a surviving file instead of downloading
 * again. The flag field, set by the button that started a download, decides whether mCallback only
 * reports the save or goes on to LiveWallpaper.set. The wallpaper picker's outcome returns through
 * onActivityResult.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;
import com.valtaza.livewallpaper.LiveWallpaper;

import selrilio.sjly.xvte.R;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperDetailsAdapter;
import flc.ast.bean.DownloadBean;
import flc.ast.databinding.ActivityWallpaperDetailsBinding;
import flc.ast.view.DouYinLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class WallpaperDetailsActivity extends BaseAc<ActivityWallpaperDetailsBinding> {

    /**
     * Request code passed to every LiveWallpaper.set call; onActivityResult only reacts to this
     * code.
     */
    private static final int REQ_SET_LIVE_WALLPAPER = 1;
    /**
     * When this names an existing file, the download button is hidden and confirm sets the
     * wallpaper straight from the list entry without any download.
     */
    public static String wallpaperDetailsPath;
    /**
     * Index into wallpaperDetailList of the page being acted on; initData scrolls to it and both
     * buttons read it at tap time.
     */
    public static int currentPos;
    public static List<String> wallpaperDetailList;
    /**
     * In-memory copy of the persisted download records; each completed download appends to it and
     * then writes the whole list back.
     */
    private List<DownloadBean> mDownloadBeanList;
    /**
     * Set to 1 by the download button and 2 by confirm; in onComplete, any value other than 1
     * leads to setting the wallpaper.
     */
    private int flag;
    /** The url whose download runs, recorded at its start (the page may change before it completes). */
    private String mDownloadUrl;

    /**
     * One callback shared by both download paths; only onComplete and onFail do anything.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int uid) {
        }

        @Override
        public void onComplete(Uri uri) {
            File downloadFile = UriUtils.uri2File(uri);
            // The record pairs the url captured when the download began with the resulting file,
            // then the full list is saved; the TypeToken keeps the generic element type so
            // initData can read it back as DownloadBean objects.
            mDownloadBeanList.add(new DownloadBean(mDownloadUrl, downloadFile));
            SPUtil.putObject(mContext, mDownloadBeanList, new TypeToken<List<DownloadBean>>() {
            }.getType());

            dismissDialog();
            if (flag == 1) {
                ToastUtils.showShort(R.string.video_preserve_success);
            } else {
                // The file path is turned into a video content Uri before it is handed to the
                // wallpaper picker.
                LiveWallpaper.set(UriUtil.getVideoUri(mContext, downloadFile.getAbsolutePath()), WallpaperDetailsActivity.this, REQ_SET_LIVE_WALLPAPER);
            }
        }

        @Override
        public void onFail(FailCause failCause) {
            // Nothing is recorded on failure, so the next tap on either button starts a fresh
            // download.
            dismissDialog();
            ToastUtils.showShort(getString(R.string.download_fail));
        }

        @Override
        public void onProgress(long curr, long total, int progress) {
        }
    };

    private RecyclerView recycler;
    private DouYinLayoutManager mDouYinLayoutManager;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initView() {
        // Created here because initData and the download callback both add to it.
        mDownloadBeanList = new ArrayList<>();
        // The tips overlay stays visible until the user taps it once, which stores "hasFirstOpen"
        // as true.
        if (SPUtils.getInstance().getBoolean("hasFirstOpen", false)) {
            mDataBinding.flTips.setVisibility(View.GONE);
        } else {
            mDataBinding.flTips.setVisibility(View.VISIBLE);
        }
        if (FileUtils.isFileExists(wallpaperDetailsPath)) {
            mDataBinding.ivWallpaperDownload.setVisibility(View.GONE);
        } else {
            mDataBinding.ivWallpaperDownload.setVisibility(View.VISIBLE);
        }

        mDataBinding.ivWallpaperBack.setOnClickListener(this);
        mDataBinding.ivWallpaperDownload.setOnClickListener(this);
        mDataBinding.ivWallPaperConfirm.setOnClickListener(this);
        mDataBinding.flTips.setOnClickListener(this);

        recycler = mDataBinding.rvWallpaper;
        // horizontal paging
        mDouYinLayoutManager = new DouYinLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        WallpaperDetailsAdapter wallpaperDetailsAdapter = new WallpaperDetailsAdapter(wallpaperDetailList, this);
        recycler.setLayoutManager(mDouYinLayoutManager);
        recycler.setAdapter(wallpaperDetailsAdapter);
    }

    @Override
    public void initData() {
        // Nothing stored yields null, which the check below handles. The loop drops records whose
        // file no longer exists and steps i back after each removal so the shifted element is
        // checked too: with [a missing, b missing, c], a goes at i=0, i returns to 0, b goes, and
        // c stays.
        List<DownloadBean> list = (List<DownloadBean>) SPUtil.getObject(mContext, new TypeToken<List<DownloadBean>>() {
        }.getType());
        if (list != null && !(list.size() == 0)) {
            for (int i = 0; i < list.size(); i++) {
                if (!FileUtils.isFileExists(list.get(i).getDownloadPath())) {
                    list.remove(i);
                    i--;
                }
            }
            mDownloadBeanList.addAll(list);
        }

        // Opens the pager on the wallpaper the caller picked.
        mDataBinding.rvWallpaper.scrollToPosition(currentPos);

        // The page listener gets a handle to this activity for the layout manager to use.
        mDouYinLayoutManager.listener = new VideoPageListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and the tips overlay are handled here; every other id, including download and
        // confirm, goes to super.onClick.
        switch (v.getId()) {
            case R.id.ivWallpaperBack:
                onBackPressed();
                break;
            case R.id.flTips:
                mDataBinding.flTips.setVisibility(View.GONE);
                SPUtils.getInstance().put("hasFirstOpen", true);
                ToastUtils.showShort(R.string.know_tips);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        Uri uri;
        if (id == R.id.ivWallPaperConfirm) {
            int index = -1;

            // A local file exists, so the current list entry is parsed as a Uri and used directly.
            if (FileUtils.isFileExists(wallpaperDetailsPath)) {
                uri = Uri.parse(wallpaperDetailList.get(currentPos));
                LiveWallpaper.set(uri, WallpaperDetailsActivity.this, REQ_SET_LIVE_WALLPAPER);
            } else {
                flag = 2;
                // Linear search for the first record whose url equals the current page's entry.
                for (int i = 0; i < mDownloadBeanList.size(); i++) {
                    if (mDownloadBeanList.get(i).getNetworkUrl().equals(wallpaperDetailList.get(currentPos))) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // An earlier download is reused; the return skips starting a new one.
                    if (FileUtils.isFileExists(mDownloadBeanList.get(index).getDownloadPath())) {
                        String path = mDownloadBeanList.get(index).getDownloadPath().getAbsolutePath();
                        uri = UriUtil.getVideoUri(mContext, path);
                        LiveWallpaper.set(uri, WallpaperDetailsActivity.this, REQ_SET_LIVE_WALLPAPER);
                        return;
                    } else {
                        // A stale record is dropped in memory only; the list is written again when
                        // the next download completes.
                        mDownloadBeanList.remove(index);
                    }
                }
                startDownloadWallpaper();
            }
        } else if (id == R.id.ivWallpaperDownload) {
            // Download-only mode: onComplete will just show the saved message.
            flag = 1;
            int index = -1;
            for (int i = 0; i < mDownloadBeanList.size(); i++) {
                if (mDownloadBeanList.get(i).getNetworkUrl().equals(wallpaperDetailList.get(currentPos))) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // Already downloaded: the user is told so and no second copy is fetched.
                if (FileUtils.isFileExists(mDownloadBeanList.get(index).getDownloadPath())) {
                    String tips;
                    try {
                        tips = Utils.getApp().getString(R.string.video_download_tips);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                        // If the string lookup fails, the resource id number itself becomes the
                        // toast text.
                        tips = String.valueOf(R.string.video_download_tips);
                    }
                    // long toast
                    ToastUtils.showLong(tips);
                    return;
                } else {
                    mDownloadBeanList.remove(index);
                }
            }
            startDownloadWallpaper();
        }
    }

    /**
     * Works on the recycler's first attached child: its player shows the thumbnail while preparing
     * and hides it once prepared, and tapping the play image starts playback.
     */
    public final void playVideo() {
        View itemView = recycler.getChildAt(0);
        StandardGSYVideoPlayer detailPlayer = itemView.findViewById(R.id.detail_player);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        detailPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                imgThumb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                imgThumb.setVisibility(View.GONE);
            }
        });
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailPlayer.startPlayLogic();
            }
        });
    }

    /**
     * index counts attached child views, not adapter positions.
     */
    public final void releaseVideo(int index) {
        View itemView = recycler.getChildAt(index);
        StandardGSYVideoPlayer detailPlayer = itemView.findViewById(R.id.detail_player);
        detailPlayer.release();
    }

    /**
     * Only runs after the permission is granted: shows a loading dialog, captures the current url
     * and downloads it to public storage.
     */
    private void startDownloadWallpaper() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_permission_tips2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.download_loading));
                        mDownloadUrl = wallpaperDetailList.get(currentPos);
                        Downloader.newTask(mContext)
                                .url(mDownloadUrl)
                                .saveToPublic(true)
                                .fileName(System.currentTimeMillis() + ".mp4")
                                .start(mCallback);
                    }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SET_LIVE_WALLPAPER) {
            // RESULT_OK means the picker applied the wallpaper; any other result code is reported
            // as a failure.
            ToastUtils.showShort(resultCode == RESULT_OK ? getString(R.string.set_success) : getString(R.string.set_fail));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player, not only the one on screen.
        GSYVideoManager.releaseAllVideos();
    }

    /** Tells the pager's page changes to the activity (DouYinLayoutManager calls its playVideo/releaseVideo). */
    public static class VideoPageListener {
        /**
         * The activity whose playVideo and releaseVideo the pager calls.
         */
        public final WallpaperDetailsActivity activity;

        public VideoPageListener(WallpaperDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
