package model;

/**
 * One letter of the dictionary's letter index.
 */
public class LetterItem {
    public String letter;
    public boolean selected;
}
