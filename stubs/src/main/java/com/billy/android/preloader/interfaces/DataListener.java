package com.billy.android.preloader.interfaces;

/**
 * Stand-in for the billy preloader (not served by any registry): receives the data of one
 * preload on the main thread.
 */
public interface DataListener<T> {

    void onDataArrived(T data);
}
