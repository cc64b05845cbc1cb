/*
 * Stateless: the same map and key always give the same signature whatever the map's iteration
 * order, because the pairs are re-sorted by key.
 */
package com.welretia.sdk.channel.vivo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Vivo's request signature: md5(sorted non-empty key=value pairs joined by &, then & and md5(appKey)).
 */
public class VivoSignUtils {

    public static String getVivoSign(Map<String, String> params, String appKey) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            String key = param.getKey();
            String value = param.getValue();
            // Null or empty values and the two signature fields are skipped, so a map that already
            // carries a signature signs to the same result.
            if (value != null && !value.isEmpty() && !"signature".equals(key) && !"signMethod".equals(key)) {
                sorted.put(key, value);
            }
        }
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> param : sorted.entrySet()) {
            content.append(param.getKey()).append('=').append(param.getValue()).append('&');
        }
        // Each pair keeps its trailing &, so the app key's hash follows the last pair directly.
        content.append(md5(appKey));
        return md5(content.toString());
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            // Sign 1 keeps the digest positive and %032x restores leading zeros, so the result is
            // always 32 lowercase hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
