// Stand-in for the picture-select library's video loader (no registry serves the library): lists the videos in
// the device's public movie folders (Movies and DCIM), newest first (type 2 is the
// library's kind for videos, the only kind it is asked for here).
package com.valtaza.picselect.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class VideoLoader {
    private static final List<String> EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi");

    public static List<SelectMediaEntity> getVideoList(Context context, int type) {
        List<File> files = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM}) {
            File[] list = Environment.getExternalStoragePublicDirectory(folder).listFiles();
            if (list == null) continue;
            for (File file : list) {
                String name = file.getName();
                String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (file.isFile() && EXTENSIONS.contains(ext)) files.add(file);
            }
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<SelectMediaEntity> result = new ArrayList<>();
        for (File file : files) {
            result.add(new SelectMediaEntity(file.getAbsolutePath(), Uri.fromFile(file).toString()));
        }
        return result;
    }
}
