/*
 * Keeps the highest reachable level of the idiom guessing game in the "guess_idiom" preferences
 * file under a single key. A read defaults to 1 when nothing is stored, and a save raises any
 * value below 1 to 1.
 */
package flc.ast.utils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class GtPrefUtil {

    private static SPUtils sSpUtils;

    static {
        sSpUtils = SPUtils.getInstance("guess_idiom");
    }

    private static final String KEY_TV_IDIOM_PASS = "key_tv_idiom_pass";

    /**
     * 获取猜成语可以通过的最大关数
     *
     * @return 最大关数
     */
    public static int getIdiomPass() {
        return sSpUtils.getInt(KEY_TV_IDIOM_PASS, 1);
    }

    /**
     * 保存猜成语可以通过的最大关数
     *
     * @param maxPass 最大关数
     */
    public static void saveIdiomPass(int maxPass) {
        if (maxPass < 1) maxPass = 1;
        sSpUtils.put(KEY_TV_IDIOM_PASS, maxPass);
    }
}
