/*
 * Holds one saved drawing as a Room row in tb_draw_record, with the selection state inherited from
 * SelBean kept out of the table. The drawing itself is stored as a JSON string in drawData:
 * setDrawingData serializes a DrawingData into it and getDrawingData parses it back. Changing the
 * image path deletes the file at the previous path.
 */
package com.lanridor.drawingview.db;

import json.JsonObjectToBeanConverter;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.FileUtils;
import com.lanridor.drawingview.model.DrawingData;

import java.util.Objects;

import org.json.JSONObject;

import stark.common.basic.bean.SelBean;

/**
 * 绘制记录
 */
@Keep
@Entity(tableName = "tb_draw_record",
        ignoredColumns = {"isSelected"})
public class DrawRecord extends SelBean {
    // Left at 0 for a new record, so the insert binds it as NULL and SQLite assigns the id.
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String imgFilePath;     //图片文件路径
    public String name;             //作品名称
    public int type;                // 0 类型原始画板绘制 ；1视频p图绘制
    private String drawData;        //绘制数据
    public String drawBg;           //绘制背景
    public String material;         //绘制素材分组，用逗号拼接

    public void setImgFilePath(String imgFilePath) {
        // Deletion happens only when an earlier path exists and differs, so setting the same path
        // again, or filling a fresh record whose path is still null, removes nothing.
        if (!TextUtils.isEmpty(this.imgFilePath) && !this.imgFilePath.equals(imgFilePath)) { // 删除原有图片记录
            FileUtils.delete(this.imgFilePath);
        }

        this.imgFilePath = imgFilePath;
    }

    public String getImgFilePath() {
        return imgFilePath;
    }

    public void setDrawData(String drawData) {
        this.drawData = drawData;
    }

    public String getDrawData() {
        return drawData;
    }

    public void setDrawingData(DrawingData data) {
        // A null argument leaves the existing drawData untouched rather than clearing it.
        if (data == null) {
            return;
        }
        drawData = data.toJson().toString();
    }

    public DrawingData getDrawingData() {
        if (!TextUtils.isEmpty(drawData)) {
            try {
                JSONObject jsonObject = new JSONObject(drawData);
                return new JsonObjectToBeanConverter<>(DrawingData.class).convert(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DrawRecord record = (DrawRecord) o;
        return id == record.id &&
                type == record.type &&
                Objects.equals(imgFilePath, record.imgFilePath) &&
                Objects.equals(name, record.name) &&
                Objects.equals(drawData, record.drawData) &&
                Objects.equals(drawBg, record.drawBg) &&
                Objects.equals(material, record.material);
    }
}
