/*
 * Loads anime entries from an encrypted JSON asset and builds candidate characters for a
 * name-guessing round. getDmBeans decrypts and parses the asset on its first call and caches the
 * result in a static field. initCharList builds a second static cache: every distinct character
 * from all names. getDmNameOptions passes an entry's own characters and that shared pool to
 * RandomUtil. encodeJson works in the opposite direction from getDmBeans, turning the plain asset
 * text into encrypted text.
 */
package com.valtaza.guesstv.lib.module.dongman;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.j_2;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RandomUtil;

@Keep
public class DmDataProvider {
    /**
     * getDmBeans and encodeJson both read this asset path, so the file must hold AES text for
     * getDmBeans to parse it.
     */
    private static final String DM_FILE_PATH = "dongman/dong_man.json";

    /**
     * Stays null until getDmBeans first runs, then is reused for the life of the process.
     */
    private static List<DmBean> sDmBeans;

    /**
     * Holds each character seen across all names once, in the order first met.
     */
    private static List<String> sCharList;

    /**
     * Writes an encrypted copy of the asset JSON to a temp file.
     */
    private static void encodeJson() {
        String s = AssetUtil.readFile2Str(DM_FILE_PATH);
        String encrypt = AESUtil.encrypt(s);
        String tmpFilePath = FileUtil.generateFilePathByName("tmp", "dong_man.json");
        File tmpFile = h.h(tmpFilePath);
        g_2.U(encrypt, tmpFile, false);
    }

    public static List<DmBean> getDmBeans() {
        if (sDmBeans == null) {
            String originJson = AESUtil.decrypt(AssetUtil.readFile2Str(DM_FILE_PATH));
            // The anonymous TypeToken subclass keeps the generic List<DmBean> type so the parsed
            // elements are DmBean objects.
            sDmBeans = j_2.b(originJson, new TypeToken<List<DmBean>>() {}.getType());
        }
        return sDmBeans;
    }

    /**
     * @param dmBean  指定动漫
     * @param option 生成动漫名称选项数量
     */
    public static List<String> getDmNameOptions(DmBean dmBean, int option) {
        if (dmBean == null) {
            return null;
        }
        // Builds the character pool before it is used below.
        initCharList();

        List<String> nameChars = dmBean.getNameChars();
        if (nameChars == null) {
            return null;
        }

        // This is the number of filler characters to request, e.g. option 21 with a 4-character
        // name asks for 17.
        int randomTotals = option - nameChars.size();

        // The name's own characters are passed as a separate array next to the shared pool and the
        // filler count.
        return RandomUtil.randomGetItems(sCharList, randomTotals, nameChars.toArray(new String[nameChars.size()]));
    }

    private static void initCharList() {
        if (sCharList == null) {
            // The list is assigned before the empty check, so an empty load leaves a non-null
            // empty pool and no later call retries.
            sCharList = new ArrayList<>();
            List<DmBean> dmBeans = getDmBeans();
            if (dmBeans == null || dmBeans.size() == 0) {
                return;
            }
            for (DmBean dmBean : dmBeans) {
                String name = dmBean.getName();
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                for (int k = 0; k < name.length(); ++k) {
                    String s = name.substring(k, k + 1);

                    // Uses a linear contains check so a character repeated across names is kept
                    // only once.
                    if (!sCharList.contains(s)) {
                        sCharList.add(s);
                    }
                }
            }
        }
    }
}
