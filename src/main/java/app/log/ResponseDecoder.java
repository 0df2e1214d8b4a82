/*
 * A pass-through: decode returns the very same string object, null included.
 */
package app.log;

/**
 * Turns a report reply into text. The report server answers in plain text, so the body is
 * returned as it came.
 */
public class ResponseDecoder {

    public static String decode(String body) {
        return body;
    }
}
