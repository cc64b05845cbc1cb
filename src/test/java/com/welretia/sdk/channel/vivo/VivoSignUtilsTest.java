/*
 * One fixed case of getVivoSign: extInfo, vip, signature and signMethod must all drop out, leaving
 * three sorted pairs.
 */
package com.welretia.sdk.channel.vivo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class VivoSignUtilsTest {

    @Test
    public void signsSortedNonEmptyValuesWithoutSignatureKeys() {
        // A LinkedHashMap keeps this unsorted insertion order, so the expected hash holds only if
        // getVivoSign sorts the keys itself.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderAmount", "600");
        params.put("signature", "old");
        params.put("appId", "1001");
        params.put("extInfo", "");
        params.put("vip", null);
        params.put("signMethod", "MD5");
        params.put("cpOrderNumber", "c1");
        // k=$(printf key | md5sum | cut -c1-32); printf "appId=1001&cpOrderNumber=c1&orderAmount=600&$k" | md5sum
        assertEquals("0500316f3a033081e41e42a7e759a712", VivoSignUtils.getVivoSign(params, "key"));
    }
}
