package bean;

/**
 * One character of an idiom with its pinyin.
 */
public class IdiomCharBean {
    public String word;
    public String pinyin;
}
