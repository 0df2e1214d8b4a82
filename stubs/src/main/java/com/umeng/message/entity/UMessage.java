package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Stand-in for the Umeng push SDK (not served by any registry at this API): a push message,
 * holding the raw JSON it was built from.
 */
public class UMessage {

    private final JSONObject raw;

    /**
     * Parses no fields from raw, unlike the real UMessage.
     */
    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
