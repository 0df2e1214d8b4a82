/*
 * Keeps one application Context and one lazily built DaoSession in static fields, so every caller
 * shares the same database handle and entity cache. QueryBuilder logging can be switched on for
 * the whole process.
 */
package com.kx.liedouYX.db.base;

import android.content.Context;

import com.kx.liedouYX.db.dao.DaoMaster;
import com.kx.liedouYX.db.dao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Opens the greenDAO database once and hands out its session. init must run before the first
 * session is requested.
 */
public class DBCore {
    /**
     * File name of the SQLite database; a different name opens a separate, empty database file.
     */
    public static final String DB_NAME = "app.db";
    public static Context context;
    public static DaoSession daoSession;

    public static void init(Context context) {
        // Storing the application context rather than the caller's keeps this static field from
        // holding an Activity alive after it closes.
        DBCore.context = context.getApplicationContext();
    }

    /**
     * Writes the SQL and bound values of every QueryBuilder query to the log.
     */
    public static void enableQueryBuilderLog() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * Synchronized so that two threads arriving at the same time cannot each open a helper and
     * build separate sessions. After the first call, the same session is always returned.
     */
    public static synchronized DaoSession getDaoSessionNormal() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    /**
     * Not available: an encrypted database needs SQLCipher, which this build does not include, and
     * nothing in the app stores data encrypted.
     */
    public static DaoSession getDaoSessionEncryption() {
        throw new UnsupportedOperationException("encrypted database needs SQLCipher, not in this build");
    }
}
