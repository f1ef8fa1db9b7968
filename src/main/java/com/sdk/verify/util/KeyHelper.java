package com.sdk.verify.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns the key part stored beside an encoded text into an AES key.
 */
public class KeyHelper {

    private KeyHelper() {}

    /** The 16-byte MD5 digest of the key part. */
    public static byte[] toKey(String keyPart) throws Exception {
        // The UTF-8 bytes are hashed, so the same key part always gives the same key.
        return MessageDigest.getInstance("MD5").digest(keyPart.getBytes(StandardCharsets.UTF_8));
    }
}
