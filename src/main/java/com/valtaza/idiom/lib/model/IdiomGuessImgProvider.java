/*
 * Loads the picture-guessing puzzles from an asset JSON file, decrypts each answer, and caches the
 * list in static fields for the rest of the process. getIdiomImgList does the parsing and
 * decrypting on its first call, and getAllCharList derives from that list a pool of every distinct
 * answer character. generateSelOption draws extra characters from that pool to go with one
 * answer's own characters. Caches are set only on success, so a failed load is tried again on the
 * next call.
 */
package com.valtaza.idiom.lib.model;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.idiom.lib.model.bean.IdiomImg;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypt.IdiomAnswerKey;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RandomUtil;

/**
 * 猜成语（图片）数据提供者
 */
@Keep
public class IdiomGuessImgProvider {

    private static List<IdiomImg> sIdiomImgList;
    private static List<String> sAllCharList;

    private static final String IDIOM_IMG_PATH = "idiom_img_encrypt.json";

    public static List<String> generateSelOption(@NonNull String idiom, int optCount) {
        List<String> allCharList = getAllCharList();
        if (allCharList != null) {
            List<String> idiomCharList = new ArrayList<>();
            for (int i = 0; i < idiom.length(); ++i) {
                String s = idiom.substring(i, i + 1);
                idiomCharList.add(s);
            }
            // The number of extra characters to draw: for example, a 4-character answer with
            // optCount 12 gives 8. The answer's own characters go to randomGetItems as idiomChars.
            int randCount = optCount - idiomCharList.size();
            String[] idiomChars = new String[idiomCharList.size()];
            idiomCharList.toArray(idiomChars);
            return RandomUtil.randomGetItems(allCharList, randCount, idiomChars);
        }
        return null;
    }

    private static List<String> getAllCharList() {
        if (sAllCharList != null) {
            return sAllCharList;
        }
        List<IdiomImg> idiomImgList = getIdiomImgList();
        if (idiomImgList != null) {
            List<String> allCharList = new ArrayList<>();
            for (IdiomImg idiomImg : idiomImgList) {
                // Answers that are empty, or that came back null from decryption, add nothing to
                // the pool.
                if (TextUtils.isEmpty(idiomImg.answer)) {
                    continue;
                }
                for (int i = 0; i < idiomImg.answer.length(); ++i) {
                    String answer = idiomImg.answer.substring(i, i + 1);
                    // Keeps the pool free of repeats, so a character that appears in many answers
                    // is listed once.
                    if (!allCharList.contains(answer)) {
                        allCharList.add(answer);
                    }
                }
            }
            sAllCharList = allCharList;
            return sAllCharList;
        }
        return null;
    }

    public static List<IdiomImg> getIdiomImgList() {
        if (sIdiomImgList != null) {
            return sIdiomImgList;
        }
        String json = AssetUtil.readFile2Str(IDIOM_IMG_PATH);
        List<IdiomImg> list = GsonUtils.fromJson(json, new TypeToken<List<IdiomImg>>() {
        }.getType());
        if (list != null) {
            for (IdiomImg idiomImg : list) {
                // Each answer is replaced in place with plain text, possibly null, before the list
                // is cached, so later callers never see the encrypted form.
                idiomImg.answer = decryptIdiom(idiomImg.answer);
                // For example, imgName a.png gives img/guess/a.png.
                idiomImg.imgPath = "img/guess/" + idiomImg.imgName;
            }
            sIdiomImgList = list;
        }
        return list;
    }

    // 解密成语答案
    @Nullable
    private static String decryptIdiom(String answer) {
        String content = answer;
        if (!TextUtils.isEmpty(answer)) {
            byte[] contentsBytes = EncodeUtils.base64Decode(answer);
            byte[] deContentBytes = decrypt(contentsBytes, IdiomAnswerKey.KEY, IdiomAnswerKey.IV);
            // Reset so that a failed or empty decryption returns null rather than the encrypted
            // text.
            content = null;
            if (deContentBytes != null && deContentBytes.length != 0) {
                content = new String(deContentBytes);
            }
        }
        return content;
    }

    // 解密失败时返回 null
    @Nullable
    private static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        // Empty data or a missing key gives null without creating a cipher.
        if (data.length == 0 || key == null || key.length == 0) {
            return null;
        }
        try {
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("DES");
            if (iv != null && iv.length != 0) {
                cipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(iv));
            } else {
                cipher.init(Cipher.DECRYPT_MODE, spec);
            }
            return cipher.doFinal(data);
        } catch (Throwable e) {
            // Any failure is printed and turned into null, which decryptIdiom passes on as the
            // answer.
            e.printStackTrace();
            return null;
        }
    }
}
