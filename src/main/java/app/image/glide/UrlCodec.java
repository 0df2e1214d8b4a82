/*
 * Percent-encodes and decodes text as UTF-8 form data, returning an empty string for null, empty
 * or failing input.
 */
package app.image.glide;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlCodec {
    public static String urlEncode(String text) {
        if (text == null||text.equals("")) {
            return "";
        }
        try {
            // Re-reads the default-charset bytes as UTF-8, which leaves the text unchanged where
            // the default charset is UTF-8, as on Android.
            text = new String(text.getBytes(), "UTF-8");
            // Form encoding turns a space into + rather than %20.
            text = URLEncoder.encode(text, "UTF-8");
            return text;
        } catch (Exception ex) {
            return "";
        }
    }

    public static String urlDecode(String text) {
        if (text == null||text.equals("")) {
            return "";
        }
        try {
            text = new String(text.getBytes(), "UTF-8");
            // Turns + back into a space and each %XX sequence into UTF-8 bytes.
            text = URLDecoder.decode(text, "UTF-8");
            return text;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
