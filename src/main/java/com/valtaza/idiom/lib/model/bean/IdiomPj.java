/*
 * Models one idiom-splicing puzzle stored as a Room row in table idiom_pinjie, whose content text
 * holds one cell per line. getPjCells parses that text once into IdiomPjCell objects and caches
 * them. getIdiomList sorts copies of those cells with IdiomPjCellComparator and, starting from
 * each cell in turn, looks for four-cell runs along a row or down a column of a grid COLUMNS wide,
 * caching the distinct results. reset acts only on cells already parsed, so it does nothing before
 * getPjCells has run.
 */
package com.valtaza.idiom.lib.model.bean;

import comparator.IdiomPjCellComparator;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.bean.SelBean;

/**
 * 成语拼接
 */
@Keep
@Entity(tableName = "idiom_pinjie", ignoredColumns = "isSelected")
public class IdiomPj extends SelBean {
    @PrimaryKey
    private int id;
    private String content;

    /**
     * Grid width passed to getGridPos; in findIdiom it is also the position step between
     * vertically adjacent cells.
     */
    public static final int COLUMNS = 10;
    public static final int ROWS = 10;

    @Ignore
    private List<IdiomPjCell> cellList;

    @Ignore
    private List<String> idiomList;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    /**
     * The cache is used only when non-empty, so an empty result is recomputed on every call; it is
     * null when there is no content to parse.
     */
    public List<String> getIdiomList() {
        if (idiomList != null && idiomList.size() > 0) {
            return idiomList;
        }
        return idiomList = getIdioms(getPjCells());
    }


    /**
     * Calls findIdiom on the sorted list, dropping the head after each call, so each cell starts
     * one search while at least four cells remain; the last three never start one. Results keep
     * first-seen order without duplicates.
     */
    private static List<String> getIdioms(List<IdiomPjCell> cells) {
        if (cells == null) return null;
        IdiomPjCell[] cellArr = new IdiomPjCell[cells.size()];
        cells.toArray(cellArr);
        IdiomPjCellComparator cellComparator = new IdiomPjCellComparator();
        if (cellArr.length >= 2) {
            Arrays.sort(cellArr, cellComparator);
        }
        List<IdiomPjCell> tmpCells = new ArrayList<>();
        if (cellArr.length != 0) {
            tmpCells.addAll(Arrays.asList(cellArr));
        }
        List<String> ret = new ArrayList<>();
        while (tmpCells.size() >= 4) {
            List<String> idioms = findIdiom(tmpCells);
            if (idioms != null && idioms.size() > 0) {
                for (String ss : idioms) {
                    if (ret.contains(ss)) {
                        continue;
                    }
                    ret.add(ss);
                }
            }
            tmpCells.remove(0);
        }
        return ret;
    }

    /**
     * Reads words from cells.get(0) in two directions. Row: cell i is taken only while it sits
     * exactly i positions after the start, stopping at the first gap; start 23 with 24, 25, 26, 40
     * takes four words and stops at 40. Column: any cell whose offset is a multiple of COLUMNS
     * matching the next expected row is taken, without stopping at gaps; 33, 43, 53 give offsets
     * 10, 20, 30 for rows 1, 2, 3.
     */
    private static List<String> findIdiom(List<IdiomPjCell> cells) {
        if (cells == null || cells.size() < 4) {
            return null;
        }
        IdiomPjCell startCell = cells.get(0);
        List<String> ret = new ArrayList<>();
        StringBuilder rowBuilder = new StringBuilder();
        rowBuilder.append(startCell.getAnswerWord().trim());
        int startPos = startCell.getGridPos(COLUMNS);
        for (int i = 1; i < cells.size(); i++) {
            IdiomPjCell tmp = cells.get(i);
            if (tmp.getGridPos(COLUMNS) - startPos == i) {
                rowBuilder.append(tmp.getAnswerWord().trim());
            } else {
                break;
            }
        }
        String rowIdiom;
        // A candidate is kept only when the collected length is a multiple of four, and then only
        // its first four characters; five one-character words give length 5 and yield nothing.
        if (rowBuilder.length() > 0 && rowBuilder.length() % 4 == 0) {
            rowIdiom = rowBuilder.subSequence(0, 4).toString();
            if (!ret.contains(rowIdiom)) {
                ret.add(rowIdiom);
            }
        }
        StringBuilder columnBuilder = new StringBuilder();
        columnBuilder.append(startCell.getAnswerWord().trim());
        int row = 1;
        for (int j = 1; j < cells.size(); j++) {
            IdiomPjCell tmp = cells.get(j);
            int dif = tmp.getGridPos(COLUMNS) - startPos;
            if (dif % COLUMNS == 0) {
                if (dif / COLUMNS == row) {
                    columnBuilder.append(tmp.getAnswerWord().trim());
                    row++;
                }
            }
        }
        String columnIdiom;
        if (columnBuilder.length() > 0 && columnBuilder.length() % 4 == 0) {
            columnIdiom = columnBuilder.subSequence(0, 4).toString();
            if (!ret.contains(columnIdiom)) {
                ret.add(columnIdiom);
            }
        }
        return ret;
    }

    /**
     * Each call returns a new list, but the IdiomPjCell objects inside are shared with the cache,
     * so reset affects every copy.
     */
    public List<IdiomPjCell> getPjCells() {
        if (cellList != null) {
            return new ArrayList<>(cellList);
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Lines that fail to parse are skipped; if none parse, cellList stays null, null is
        // returned, and the next call parses again.
        String[] arr = content.split("\n");
        try {
            for (String ss : arr) {
                IdiomPjCell cell = parse(ss);
                if (cell != null) {
                    if (cellList == null) {
                        cellList = new ArrayList<>();
                    }
                    cellList.add(cell);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cellList == null ? null : new ArrayList<>(cellList);
    }

    /**
     * Expects comma-separated id, row, word and initial position. The row is mirrored as ROWS - 1
     * - value, so 0 becomes 9. Too few fields or a non-numeric field prints the stack trace and
     * yields null.
     */
    private static IdiomPjCell parse(@NonNull String ss) {
        IdiomPjCell ret = null;
        try {
            String[] cArr = ss.trim().split(",");
            int id = Integer.parseInt(cArr[0]);
            int rowIdx = ROWS - 1 - Integer.parseInt(cArr[1]);
            String word = cArr[2];
            int initPos = Integer.parseInt(cArr[3]);
            ret = new IdiomPjCell(id, rowIdx, word, initPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void reset() {
        if (cellList != null && cellList.size() != 0) {
            for (IdiomPjCell pjCell : cellList) {
                pjCell.reset();
            }
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }
}
