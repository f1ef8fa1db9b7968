package app.network;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Byte and text helpers: UTF-8 decoding, an MD5 hash in hex, and AES decryption.
 */
public class CryptoUtil {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private CryptoUtil() {}

    /**
     * Throws when offset and length fall outside data; malformed UTF-8 bytes become replacement
     * characters instead of failing.
     */
    public static String decode(byte[] data, int offset, int length) {
        return new String(data, offset, length, StandardCharsets.UTF_8);
    }

    /**
     * The MD5 hash of the UTF-8 text, as lower-case hex.
     */
    public static String encrypt(String text) throws Throwable {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // b & 0xff stops negative bytes from sign-extending, and %02x pads, so the 16 digest
            // bytes always give 32 characters; 0x0a gives "0a".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * AES (ECB, PKCS#5 padding) with the given 16, 24 or 32 byte key.
     */
    public static byte[] decrypt(byte[] key, byte[] data) throws Throwable {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // doFinal throws when data is not whole 16-byte blocks or the padding does not check out,
        // as with a wrong key.
        return cipher.doFinal(data);
    }
}
