/*
 * Static wrappers over the shared DrawRecordDao. When records are deleted, the wrappers also
 * remove each record's image file, and they delete the file before the database row.
 */
package com.lanridor.drawingview.db;

import androidx.annotation.Keep;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.FileUtils;

import java.util.List;

@Keep
public class DrawRecordDbUtil {

    private static DrawRecordDao dao() {
        return DrawRecordDbManager.getInstance().drawRecordDao();
    }

    public static void delete(DrawRecord record) {
        // A null record is ignored. Otherwise FileUtils deletes the image at getImgFilePath, and
        // then the DAO removes the row.
        if (record == null) {
            return;
        }
        FileUtils.delete(record.getImgFilePath());
        dao().del(record);
    }

    @WorkerThread
    public static void deleteByIds(List<Integer> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        // The paths are looked up before the rows are deleted, because afterwards the DAO could no
        // longer report them.
        List<String> imgPaths = dao().getDrawRecordImgPathByIds(ids);
        if (imgPaths == null || imgPaths.size() == 0) {
            return;
        }
        for (String imgPath : imgPaths) {
            FileUtils.delete(imgPath);
        }
        dao().delByIds(ids);
    }

    public static List<Integer> getAllDrawRecordIds() {
        return dao().getAllDrawRecordIds();
    }

    public static List<DrawRecord> getDrawRecords(int page, int pageSize) {
        // Negative pages are clamped to 0. For example, page 2 with pageSize 20 gives offset 40,
        // so rows 41 to 60 in the DAO's order are returned.
        page = page < 0 ? 0 : page;
        int offset = page * pageSize;
        return dao().getDrawRecords(offset, pageSize);
    }

    public static int getDrawRecordsCount() {
        return dao().getDrawRecordsCount();
    }

    public static long insert(DrawRecord entity) {
        return dao().insert(entity);
    }

    public static void update(DrawRecord entity) {
        dao().update(entity);
    }

    public static void delete(List<DrawRecord> lists) {
        // A null or empty list does nothing. Otherwise every image file is deleted before a single
        // batch delete of the rows.
        if (lists == null || lists.size() == 0) {
            return;
        }
        for (DrawRecord item : lists) {
            FileUtils.delete(item.getImgFilePath());
        }
        dao().delBatch(lists);
    }

}
