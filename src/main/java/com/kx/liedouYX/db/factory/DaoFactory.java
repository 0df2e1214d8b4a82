/*
 * Lazily creates one shared factory, which in turn lazily creates one shared user store and one
 * shared history store.
 */
package com.kx.liedouYX.db.factory;

import com.kx.liedouYX.db.history.HistoryImpl;
import com.kx.liedouYX.db.history.Historyable;
import com.kx.liedouYX.db.userinfo.UserInfoImpl;
import com.kx.liedouYX.db.userinfo.Userable;

/**
 * Hands out the local stores; each one is created on first use and then shared.
 */
public class DaoFactory {
    public static DaoFactory instance;
    public Userable userable;
    public Historyable historyable;

    /**
     * Synchronized on the class, while the getters lock the factory object; each lazy field is
     * therefore built at most once.
     */
    public static synchronized DaoFactory getInstance() {
        if (instance == null) {
            instance = new DaoFactory();
        }
        return instance;
    }

    public synchronized Userable getUserable() {
        if (userable == null) {
            // Callers only see the Userable interface, so replacing UserInfoImpl changes this line
            // alone.
            userable = new UserInfoImpl();
        }
        return userable;
    }

    public synchronized Historyable getHistoryable() {
        if (historyable == null) {
            historyable = new HistoryImpl();
        }
        return historyable;
    }
}
