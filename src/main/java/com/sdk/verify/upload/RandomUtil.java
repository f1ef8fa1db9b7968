/*
 * Builds random strings from the 62 ASCII letters and digits, drawing each character from one
 * shared SecureRandom.
 */
package com.sdk.verify.upload;

import java.security.SecureRandom;

/**
 * Random letters and digits.
 */
public class RandomUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom random = new SecureRandom();

    private RandomUtil() {}

    public static String randomString(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62; a length of 0 gives an empty string.
            text.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return text.toString();
    }
}
