/*
 * Tracks which draw records are selected for bulk actions, through one process-wide instance. It
 * holds every record id, loaded from the database when it is built, and the subset currently
 * selected. Each record carries its own selected flag: checkAndSetDrawRecordSelStatus syncs that
 * flag from the id list when a record is shown, and onClickSel toggles the flag and the list
 * together. Select-all changes are pushed to a single listener, and deletions remove ids from both
 * lists after the database delete. release drops the instance, so the next getInstance reloads the
 * ids.
 */
package com.lanridor.drawingview.db;

import androidx.annotation.Keep;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制记录全选管理者
 */
@Keep
public class DrawRecordAllSelectManager {
    private static DrawRecordAllSelectManager sInstance;

    public static synchronized DrawRecordAllSelectManager getInstance() {
        if (sInstance == null) {
            sInstance = new DrawRecordAllSelectManager();
        }
        return sInstance;
    }

    List<Integer> mSelIds = new ArrayList<>();
    List<Integer> mAllIds;
    IListener listener;

    private DrawRecordAllSelectManager() {
        mAllIds = DrawRecordDbUtil.getAllDrawRecordIds();
        if (mAllIds == null) {
            mAllIds = new ArrayList<>();
        }
    }

    /**
     * 检查和设置绘制记录选中状态
     *
     * @return {@code true}: 选中<br>{@code false}: 未选中
     */
    public boolean checkAndSetDrawRecordSelStatus(DrawRecord record) {
        if (record == null) {
            return false;
        }

        record.setSelected(mSelIds.contains(record.id));
        return record.isSelected();
    }

    /**
     * 全选或者全不选
     */
    public void setAllSelectOrNot(boolean isAllSel) {
        if (isAllSel) {
            mSelIds.clear();
            mSelIds.addAll(mAllIds);

            notifyAllSelOrNot(true);
        } else {
            mSelIds.clear();

            notifyAllSelOrNot(false);
        }
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    private void notifyAllSelOrNot(boolean isAllSel) {
        if (listener != null) {
            listener.onAllSelOrNot(isAllSel);
        }
    }

    /**
     * 处理选择点击
     */
    public void onClickSel(DrawRecord record) {
        if (record == null) {
            return;
        }

        if (record.isSelected()) { // 当前处于选择状态，需移除
            record.setSelected(false);
            if (mSelIds.contains(record.id)) {
                // The Integer cast selects remove(Object); a plain int would remove by index
                // instead.
                mSelIds.remove((Integer) record.id);

                notifyAllSelOrNot(false);
            }
        } else { // 当前未处于选择状态，需添加
            record.setSelected(true);
            if (!mSelIds.contains(record.id)) {
                mSelIds.add(record.id);

                // Reports select-all once the counts match: with 3 records and 2 selected,
                // selecting the third gives 3 == 3 and passes true.
                notifyAllSelOrNot(mSelIds.size() == mAllIds.size());
            }
        }
    }

    public List<Integer> getSelIds() {
        // Returns the live list, so any change the caller makes alters the selection.
        return mSelIds;
    }

    public void delDrawRecord(DrawRecord record) {
        if (record == null) {
            return;
        }

        DrawRecordDbUtil.delete(record);
        mAllIds.remove((Integer) record.id);
        mSelIds.remove((Integer) record.id);
    }

    @WorkerThread
    public void delAllSelRecords() {
        DrawRecordDbUtil.deleteByIds(mSelIds);
        mAllIds.removeAll(mSelIds);
        mSelIds.clear();
    }

    /**
     * 释放资源
     */
    public void release() {
        mSelIds.clear();
        mAllIds.clear();
        sInstance = null;
    }

    public interface IListener {
        void onAllSelOrNot(boolean isAllSel);
    }
}
