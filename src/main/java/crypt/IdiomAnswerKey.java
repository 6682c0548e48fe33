package crypt;

import java.nio.charset.StandardCharsets;

/**
 * The key with which the answers of assets/idiom_img_encrypt.json are encrypted (DES, ECB, so no IV);
 * scripts/IdiomImgData.java encrypts them with the same key.
 */
public final class IdiomAnswerKey {
    public static final byte[] KEY = "flcImg08".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] IV = new byte[0];
}
