/*
 * Screen contract: dispose an Observable, and show or hide loading.
 */
package com.kx.liedouYX.base;

import io.reactivex.Observable;

/**
 * 基类View
 */
public interface IBaseView {
    void autoDispose(Observable observable);

    void showLoading();

    void hideLoading();
}
