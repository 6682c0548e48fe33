/*
 * Makes sure the riddle database file exists before the library is used: if it is already on disk
 * the callback hears at once, otherwise the file is downloaded to that path.
 */
package com.valtaza.riddle.lib;

import app.callback.BrainTwisterDataHolder;

import download.DbDownloader;

import support.DownloadCallback;
import support.InitCallback;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileUtils;

@Keep
public class RiddleModule {

    public static void init(InitCallback callback) {
        if (FileUtils.isFileExists(BrainTwisterDataHolder.getRiddleDbPath())) {
            // A null callback is skipped here, while the download path below passes it to
            // DownloadCallback unchanged.
            if (callback != null) {
                callback.onReady();
            }
            return;
        }

        DbDownloader downloadUtil = new DbDownloader(1);
        downloadUtil.downloadDbTo(BrainTwisterDataHolder.getRiddleDbPath(), new DownloadCallback(callback));
    }
}
