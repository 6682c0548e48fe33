/*
 * Loads idiom lists from a text asset into one list per level, and turns a level's idioms into
 * character cells placed on a grid template. initData reads the asset lazily on the first
 * getIdiomList or getLevelCount call and fills a static map keyed by level, counting from 1.
 * getCellList takes the template set that matches the level's idiom count and steps through those
 * templates across calls. It numbers every character from 1 and places it where the template holds
 * that number.
 */
package com.valtaza.idiom.lib.xx;

import shapes.ShapeLayouts3;
import shapes.ShapeLayouts4;
import app.shapes.ShapeLayouts5;
import app.shapes.ShapeLayouts6;
import app.shapes.ShapeLayouts7;
import app.shapes.ShapeLayouts8;
import app.shapes.ShapeLayouts9;
import shapes.ShapeLayouts10;
import shapes.ShapeLayouts11;
import app.shapes.ShapeLayouts12;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.IOUtil;

@Keep
public class IdiomXxProvider {

    private static final String IDIOM_XX_DATA_PATH = "idiom_xx_data.txt";

    /**
     * Grid template lists keyed by idiom count, for counts 3 through 12; initData drops any level
     * whose idiom count is not a key here.
     */
    private static final Map<Integer, List<byte[][]>> templateDataMap = new HashMap<>();

    static {
        templateDataMap.put(3, ShapeLayouts3.shapes);
        templateDataMap.put(4, ShapeLayouts4.shapes);
        templateDataMap.put(5, ShapeLayouts5.shapes);
        templateDataMap.put(6, ShapeLayouts6.shapes);
        templateDataMap.put(7, ShapeLayouts7.shapes);
        templateDataMap.put(8, ShapeLayouts8.layouts);
        templateDataMap.put(9, ShapeLayouts9.layouts);
        templateDataMap.put(10, ShapeLayouts10.shapes);
        templateDataMap.put(11, ShapeLayouts11.shapes);
        templateDataMap.put(12, ShapeLayouts12.shapes);
    }


    /**
     * 当前图形使用的成语模板索引
     */
    private static final Map<Integer, Integer> templateIdxMap = new HashMap<>();

    /**
     * 成语列表，等级为key，成语列表为value
     */
    private static final Map<Integer, List<String>> sLevelIdiomListMap = new HashMap<>();


    /**
     * Scans every template entry and copies the column and row that hold the cell's number into x
     * and y. If several entries match, the last one scanned wins; if none matches, x and y keep
     * their prior values.
     */
    private static void fillXy(IdiomXxCharCell cell, byte[][] template) {
        for (int y = 0; y < template.length; y++) {
            for (int x = 0; x < template[y].length; x++) {
                if (template[y][x] == cell.number) {
                    cell.x = x;
                    cell.y = y;
                }
            }
        }
    }

    /**
     * 获取单元格数据
     *
     * @param level 关卡（等级）
     */
    public static List<IdiomXxCharCell> getCellList(int level) {
        List<String> idiomList = getIdiomList(level);
        // Null or empty when the level has no entry, for example level 0, since levels start at 1.
        if (idiomList == null || idiomList.size() == 0) return null;

        int idiomCount = idiomList.size();
        // Never null for a loaded level, because initData stores only lists whose size is a key of
        // templateDataMap.
        List<byte[][]> datas = templateDataMap.get(idiomCount);
        // The next index for this count is saved after use, so repeated calls step through the
        // templates and wrap to 0 past the end; with 2 templates, calls use 0, 1, 0, 1.
        int templateIdx = templateIdxMap.containsKey(idiomCount) ? templateIdxMap.get(idiomCount) : 0;
        if (templateIdx >= datas.size()) {
            templateIdx = 0;
        }
        byte[][] template = datas.get(templateIdx);
        templateIdxMap.put(idiomCount, templateIdx + 1);

        List<IdiomXxCharCell> cellList = new ArrayList<>();

        // Numbers run from 1 over all characters in idiom order. With four-character idioms, idiom
        // k gets numbers 4k-3 through 4k, which is what IdiomXxView's completeness check relies
        // on.
        int count = 1;
        for (String idiom : idiomList) {
            for (int i = 0; i < idiom.length(); i++) {
                String word = idiom.substring(i, i + 1);
                IdiomXxCharCell cell = new IdiomXxCharCell();
                cell.word = word;
                cell.number = count++;
                fillXy(cell, template);
                cellList.add(cell);
            }
        }
        return cellList;
    }

    /**
     * 获取指定关卡（等级）的成语列表
     *
     * @param level 关卡（等级）
     */
    public static List<String> getIdiomList(int level) {
        // Triggers the one-time load before every lookup.
        initData();
        return sLevelIdiomListMap.get(level);
    }

    /**
     * 获取关卡数量
     */
    public static int getLevelCount() {
        initData();
        return sLevelIdiomListMap.size();
    }

    private static void initData() {
        // A non-empty map counts as loaded; if the asset yields no accepted line, or fails, it is
        // read again on every call.
        if (sLevelIdiomListMap.size() > 0) return;

        BufferedReader br = null;
        try {
            InputStream is = Utils.getApp().getAssets().open(IDIOM_XX_DATA_PATH);
            br = new BufferedReader(new InputStreamReader(is));

            // The level number advances only for accepted lines, so levels stay contiguous from 1.
            int level = 1;
            String line = br.readLine();
            while (line != null) {
                // Fields are separated by '#'; a line needs at least three fields, and only fields
                // that are four characters after trimming are kept. For example,
                // "ABCD#EFGH#IJKL#MN" keeps three idioms, and 3 is a template key, so the line
                // becomes a level.
                String[] arr = line.split("#");
                if (arr.length >= 3) {
                    ArrayList<String> idiomList = new ArrayList<>();
                    for (int i = 0; i < arr.length; i++) {
                        String item = arr[i];
                        if (item.trim().length() == 4)
                            idiomList.add(item.trim());
                    }

                    if (templateDataMap.containsKey(idiomList.size())) {
                        sLevelIdiomListMap.put(level++, idiomList);
                    }
                }
                line = br.readLine();
            }
        } catch (IOException e) {
            // Loading stops at the failing read, and levels stored so far are kept.
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the asset stream is closed either way.
            IOUtil.close(br);
        }
    }

}
