/*
 * Callbacks for a request's lifecycle: start, result or error, Observable disposal hook, and
 * finish.
 */
package com.kx.liedouYX.net.callback;

import io.reactivex.Observable;

/**
 * 回调接口
 */
public interface ResultCallBack<T> {

    void onStart();

    void onSuccess(T o);

    void fail(String error);

    void autoDispose(Observable observable);

    void onFinish();

}
