/*
 * Room entity for one row of the idiom table, with an int key and six text columns behind plain
 * getters and setters. Because it is Serializable, an Idiom can travel as an intent extra.
 * Equality by id lets a clicked choice match the round's answer even when they are different
 * objects.
 */
package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 成语
 */
@Keep
@Entity(tableName = "idiom")
public class Idiom implements Serializable {
    /**
     * Room fills this in on insert while it is 0. Since equals uses only id, unsaved objects all
     * equal each other.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String derivation;
    private String example;
    private String explanation;
    private String pinyin;
    private String word;
    private String abbreviation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDerivation() {
        return derivation;
    }

    public void setDerivation(String derivation) {
        this.derivation = derivation;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Idiom && ((Idiom) o).id == id;
    }

    /**
     * Returning id keeps the hash consistent with equals: two objects with id 7 give the same hash
     * and land in the same bucket.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
