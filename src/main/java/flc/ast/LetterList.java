package flc.ast;

/**
 * The first letters of the idioms' pinyin, A to Z.
 */
public class LetterList {
    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
}
