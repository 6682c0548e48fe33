/*
 * Room entity for one wrong-character puzzle. errIndex finds the first position where the question
 * and the answer differ, and getErrChar and getRightChar each take one character at that position
 * from their own string.
 */
package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 成语找错字：question 是含一个错字的成语，answer 是正确的成语
 */
@Keep
@Entity(tableName = "idiom_error")
public class IdiomErr implements Serializable {
    @PrimaryKey
    private int id;
    private int level;
    private String question;
    private String answer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /** The question's character that differs from the answer's at the same place. */
    public String getErrChar() {
        int i = errIndex();
        // Example: question 一明惊人 and answer 一鸣惊人 first differ at index 1, which gives 明 here and 鸣
        // from getRightChar. When there is no difference, the result is an empty string.
        return i < 0 ? "" : question.substring(i, i + 1);
    }

    /** The answer's character in place of the wrong one. */
    public String getRightChar() {
        int i = errIndex();
        return i < 0 ? "" : answer.substring(i, i + 1);
    }

    private int errIndex() {
        // Scans only up to the shorter length, so strings that differ only by extra trailing
        // characters return -1. A null question or answer throws.
        for (int i = 0; i < Math.min(question.length(), answer.length()); i++) {
            if (question.charAt(i) != answer.charAt(i)) return i;
        }
        return -1;
    }
}
