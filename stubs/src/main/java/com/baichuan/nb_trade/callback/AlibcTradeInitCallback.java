package com.baichuan.nb_trade.callback;

/**
 * Stand-in for the Alibaba trade SDK (not served by any registry): the result of
 * AlibcTradeSDK.asyncInit.
 */
public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
