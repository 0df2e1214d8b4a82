/*
 * Static entry point over DBCore: init initialises DBCore with a context and then turns on
 * query-builder logging, and the two getters return the normal or the encrypted DaoSession.
 */
package com.kx.liedouYX.db.base;

import android.content.Context;

import com.kx.liedouYX.db.dao.DaoSession;

public class DBMaster {

    public static void init(Context context) {
        DBCore.init(context);
        initDatabase(context);
    }

    public static void initDatabase(Context context) {
        DBCore.enableQueryBuilderLog();
    }

    public static DaoSession getDBNormal() {
        return DBCore.getDaoSessionNormal();
    }

    public static DaoSession getDBEncryption() {
        return DBCore.getDaoSessionEncryption();
    }

}
