/*
 * Room entity for one story row, with a caller-supplied id and public text fields that are read
 * directly.
 */
package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 成语故事
 */
@Keep
@Entity(tableName = "idiom_story")
public class IdiomStory {
    @PrimaryKey
    public int id;
    public String idiom;
    public String spell;
    public String explain;
    public String story;
}
