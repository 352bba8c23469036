/*
 * Request signature: the lower-case hex MD5 digest of the string the caller assembled.
 */
package com.landario.common_dealer.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtils {

    public static String getSign(String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // UTF-8 bytes make the digest the same on every device; a null source throws
            // NullPointerException.
            byte[] bytes = digest.digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff makes the byte unsigned, so -1 prints as "ff"; %02x pads to
                // two digits, so the result is always 32 hex characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected; it is rethrown
            // unchecked so callers need no try.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same digest as getSign.
     */
    public static String sign(String source) {
        return getSign(source);
    }
}
