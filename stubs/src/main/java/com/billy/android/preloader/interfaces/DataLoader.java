package com.billy.android.preloader.interfaces;

/**
 * Stand-in for the billy preloader (not served by any registry): loads the data of one preload,
 * called on a background thread.
 */
public interface DataLoader<T> {

    T loadData();
}
