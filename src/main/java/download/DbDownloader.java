package download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Downloads a database of the app's modules (kind 0: idioms, 1: riddles) from the server that the setting
 * {@code flc.server} names, into the file the module reads. Callers asking for a file that is already on its
 * way are told when that download ends.
 */
public class DbDownloader {
    private static final String[] DB_NAMES = {"idiom.db", "riddle.db"};
    private static final Map<String, List<IRetCallback<Boolean>>> sRunning = new HashMap<>();
    private final int kind;

    public DbDownloader(int kind) {
        this.kind = kind;
    }

    public static String serverUrl() {
        return System.getProperty("flc.server", "http://127.0.0.1:8360");
    }

    public void downloadDbTo(String path, IRetCallback<Boolean> callback) {
        synchronized (sRunning) {
            List<IRetCallback<Boolean>> waiting = sRunning.get(path);
            if (waiting != null) {
                waiting.add(callback);
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(callback);
            sRunning.put(path, waiting);
        }
        RxUtil.get(downloaded -> {
            // The file takes its place on the main thread, with the callbacks, so that a module never finds
            // it there before its download has been recorded.
            downloaded = downloaded && new File(path + ".part").renameTo(new File(path));
            List<IRetCallback<Boolean>> waiting;
            synchronized (sRunning) {
                waiting = sRunning.remove(path);
            }
            for (IRetCallback<Boolean> cb : waiting) cb.onResult(downloaded);
        }, () -> download(path));
    }

    private Boolean download(String path) {
        File part = new File(path + ".part");
        part.getParentFile().mkdirs();
        try (InputStream in = new URL(serverUrl() + "/db/" + DB_NAMES[kind]).openStream()) {
            Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
