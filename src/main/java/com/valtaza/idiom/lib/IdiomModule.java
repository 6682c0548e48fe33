package com.valtaza.idiom.lib;

import callback.DownloadDbCallback;
import callback.IdiomInitCallback;

import download.IdiomDbDownloader;

import app.callback.BrainTwisterDataHolder;

import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.p;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;

import java.io.File;
import java.io.FileFilter;

@Keep
public class IdiomModule {

    private static final String TAG = "IdiomModule";
    private static final int VERSION = 1;

    private static void delDbFiles() {
        try {
            String dbDirPath = p.b() + "/db/";
            File dbDir = new File(dbDirPath);
            File[] filtered = dbDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    String path = file.getName();
                    // 匹配各种版本的db文件名
                    return path.contains("idiom.db");
                }
            });
            if (filtered != null) {
                for (File file : filtered) {
                    if (file != null) {
                        if (file.isDirectory()) {
                            h.f(file);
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
        int version = IdiomPrefUtil.spUtils.a.getInt("key_module_version", -1);
        if (h.k(BrainTwisterDataHolder.n())) {
            if (version == VERSION) {
                if (cb != null) {
                    cb.onReady();
                }
                return;
            }
            delDbFiles();
        }

        // 启动下载
        String zipPath = BrainTwisterDataHolder.n();
        IdiomDbDownloader downloader = new IdiomDbDownloader(0);
        downloader.downloadDbTo(zipPath, new DownloadDbCallback());
    }
}
