/*
 * Makes sure the idiom database file is on disk and matches VERSION before the module is used.
 * init compares the version stored in preferences with VERSION. If the file exists and the
 * versions match, it calls onReady at once. Otherwise it deletes the old database files, if any,
 * and downloads a new one to the same path, with DownloadDbCallback wrapping the caller's
 * callback.
 */
package com.valtaza.idiom.lib;

import callback.DownloadDbCallback;
import callback.IdiomInitCallback;

import download.DbDownloader;

import app.callback.BrainTwisterDataHolder;

import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;

import java.io.File;
import java.io.FileFilter;

@Keep
public class IdiomModule {

    private static final String TAG = "IdiomModule";
    public static final int VERSION = 1;

    /**
     * Removes every entry in the internal app data "/db/" folder whose name contains "idiom.db".
     * Folders are deleted through FileUtils and plain files directly. listFiles returns null when
     * the folder is missing, and any exception is printed and swallowed.
     */
    private static void delDbFiles() {
        try {
            String dbDirPath = PathUtils.getInternalAppDataPath() + "/db/";
            File dbDir = new File(dbDirPath);
            File[] filtered = dbDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    String name = file.getName();
                    // 匹配各种版本的db文件名
                    return name.contains("idiom.db");
                }
            });
            if (filtered != null) {
                for (File file : filtered) {
                    if (file != null) {
                        if (file.isDirectory()) {
                            FileUtils.delete(file);
                        } else if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                    }
                    Log.i(TAG, "del filePath = " + file.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init(IdiomInitCallback cb) {
        // The default -1 means no version has been stored, which never equals VERSION.
        int version = IdiomPrefUtil.spUtils.getInt("key_module_version", -1);
        if (FileUtils.isFileExists(BrainTwisterDataHolder.getIdiomDbPath())) {
            if (version == VERSION) {
                if (cb != null) {
                    cb.onReady();
                }
                return;
            }
            // Deletion runs only when a file exists whose stored version differs; when the file is
            // absent the code goes straight to the download.
            delDbFiles();
        }

        // 启动下载
        String dbPath = BrainTwisterDataHolder.getIdiomDbPath();
        DbDownloader downloader = new DbDownloader(0);
        downloader.downloadDbTo(dbPath, new DownloadDbCallback(cb));
    }
}
