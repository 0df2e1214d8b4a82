/*
 * Callback that delivers one string result through onPostResult.
 */
package com.kx.liedouYX.callback;

public interface HttpPostCallBack {

    void onPostResult(String catchResult);

}
