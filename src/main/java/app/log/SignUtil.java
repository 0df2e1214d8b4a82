/*
 * Builds the string to sign from a sorted copy of the parameters and leaves the caller's map
 * untouched.
 */
package app.log;

import lib.common.util.Md5;

import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: MD5 (lowercase hex) of the parameters sorted by name, written as
 * k1=v1&k2=v2..., followed by the key.
 */
public class SignUtil {

    public static String sign(Map<String, Object> params, String key) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in case-sensitive String order and throws on a null key. Example:
        // {b=2, a=1} with key k hashes "a=1&b=2k".
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // append(Object) writes a null value as the text null, so the value is signed in that
            // form.
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append(key);
        return Md5.hash(sb.toString());
    }

    /**
     * Signs with no key: the signature covers the parameters alone.
     */
    public static String signWithKey(Map<String, Object> params) {
        return sign(params, "");
    }
}
