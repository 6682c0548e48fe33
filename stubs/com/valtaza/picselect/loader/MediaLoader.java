// Stand-in for the in-house picture-select library's media loader (not served by any registry): lists the pictures
// (jpg, jpeg, png, webp, gif, bmp) in the device's public Pictures and DCIM folders and their subfolders, newest
// first.
package com.valtaza.picselect.loader;

import android.os.Environment;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader {
    public static List<SelectMediaEntity> loadImages() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : files) list.add(new SelectMediaEntity(file.getAbsolutePath()));
        return list;
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) collect(file, out);
            else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) out.add(file);
        }
    }
}
