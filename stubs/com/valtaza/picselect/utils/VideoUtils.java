// Stand-in for the picture-select library's VideoUtils (no registry serves the library): whether a path names a
// readable, non-empty file.
package com.valtaza.picselect.utils;

import java.io.File;

public class VideoUtils {
    public static boolean isValid(String path) {
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() && file.canRead() && file.length() > 0;
    }
}
