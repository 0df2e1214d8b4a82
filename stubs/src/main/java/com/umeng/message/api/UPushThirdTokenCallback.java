package com.umeng.message.api;

/**
 * Stand-in for the Umeng push SDK (not served by any registry at this API): a vendor push token.
 */
public interface UPushThirdTokenCallback {

    void onToken(String type, String token);
}
