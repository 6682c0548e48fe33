/*
 * Declares the Room queries on tb_draw_record: replacing insert and update, deletion by entity or
 * by id list, a list of all ids, paging and counting.
 */
package com.lanridor.drawingview.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 绘制记录Dao
 */
@Dao
public interface DrawRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DrawRecord record);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(DrawRecord record);

    @Delete
    void del(DrawRecord record);

    @Delete
    void delBatch(List<DrawRecord> records);

    @Query("select id from tb_draw_record")
    List<Integer> getAllDrawRecordIds();

    /**
     * Returns pageSize rows after skipping offset rows, so offset 20 with pageSize 10 gives rows
     * 21 to 30 in the order SQLite returns them.
     */
    @Query("select * from tb_draw_record limit :pageSize offset :offset")
    List<DrawRecord> getDrawRecords(int offset, int pageSize);

    @Query("select count(id) from tb_draw_record")
    int getDrawRecordsCount();

    @Query("select imgFilePath from tb_draw_record where id in (:ids)")
    List<String> getDrawRecordImgPathByIds(List<Integer> ids);

    @Query("delete from tb_draw_record where id in (:ids)")
    void delByIds(List<Integer> ids);
}
