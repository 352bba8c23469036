/*
 * Computes an HMAC-SHA256 signature and returns it as an uppercase hex string; RAdCountRequest
 * uses it to sign impression uploads.
 */
package com.belnelin.ddtb.statistics;

import com.landario.common_dealer.utils.CallerLogUtils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtil {

    // 使用 HMAC-SHA256 算法对参数进行签名
    public static String hmacSha256(String message, String secret) {
        try {
            final String algorithm = "HmacSHA256";
            Mac mac = Mac.getInstance(algorithm);
            // Message and secret are both encoded as UTF-8, so a null secret or message throws
            // NullPointerException, which the catch below does not handle.
            SecretKeySpec secretKeySpec = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), algorithm);
            mac.init(secretKeySpec);
            byte[] bytes = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // The mask turns the signed byte into 0 to 255, and the padding keeps each byte at
                // two characters: byte 0x0A gives "a", then "0a", then "0A" after uppercasing, so
                // a 32-byte MAC yields 64 characters.
                String tmp = Integer.toHexString(b & 0XFF);
                if (tmp.length() == 1) {
                    builder.append('0');
                }
                builder.append(tmp);
            }
            return builder.toString().toUpperCase();
        } catch (NoSuchAlgorithmException | InvalidKeyException exp) {
            // Algorithm and key errors are logged and swallowed, so callers receive "" instead of
            // an exception.
            CallerLogUtils.logError("", exp.toString());
        }
        return "";
    }
}
