package com.umeng.message.api;

/**
 * Stand-in for the Umeng push SDK (not served by any registry at this API): result of
 * PushAgent.register.
 */
public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
