package com.sdk.verify.util;

import android.util.Base64;

import com.sdk.verify.upload.RandomUtil;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding of stored logs and tokens: AES under a key made from a random key part, in Base64.
 */
public class CipherUtil {

    private CipherUtil() {}

    /** A new key part and the text encrypted under its key. */
    public static String[] encodePair(String text) throws Exception {
        // KeyHelper hashes the 16-character key part into the 16-byte AES key; only the key part
        // is returned, never the key.
        String keyPart = RandomUtil.randomString(16);
        byte[] data = cipher(Cipher.ENCRYPT_MODE, KeyHelper.toKey(keyPart)).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return new String[] {keyPart, Base64.encodeToString(data, Base64.NO_WRAP)};
    }

    /**
     * key is the digest, not the key part: pass KeyHelper.toKey(part). Text from encode must first
     * be split at its first ':'; neither half can hold one.
     */
    public static String decode(byte[] key, String payload) throws Exception {
        byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(payload, Base64.NO_WRAP));
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The key part and the encrypted text in one string, joined by ':'. */
    public static String encode(String text) throws Exception {
        String[] pair = encodePair(text);
        return pair[0] + ":" + pair[1];
    }

    private static Cipher cipher(int mode, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }
}
