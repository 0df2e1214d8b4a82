/*
 * Maps HistoryBean to the HISTORY_BEAN table: an optional Long id used as the row key, a required
 * long timestamp and a nullable search string. Property ordinals 0 to 2 are the column order
 * shared by the CREATE statement, the bind positions (ordinal plus one) and the cursor offsets, so
 * a column change must update all three together.
 */
package com.kx.liedouYX.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.kx.liedouYX.db.bean.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_BEAN".
 */
public class HistoryBeanDao extends AbstractDao<HistoryBean, Long> {

    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * Properties of entity HistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column is named _id and is the primary key; true marks it as the entity's key
         * property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared with primitive long, which is why its column is NOT NULL and the entity always
         * carries a value.
         */
        public final static Property TimeStemp = new Property(1, long.class, "timeStemp", false, "TIME_STEMP");
        public final static Property SearchName = new Property(2, String.class, "searchName", false, "SEARCH_NAME");
    }


    public HistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is, so an altered column list
        // would not be applied to it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of the SQLite rowid, so a NULL id on insert gets
        // the next row number.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TIME_STEMP\" INTEGER NOT NULL ," + // 1: timeStemp
                "\"SEARCH_NAME\" TEXT);"); // 2: searchName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // The statement is reused across entities, so clearing first makes a null id or name bind
        // as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, so SQLite picks the rowid; updateKeyAfterInsert
        // then writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimeStemp());
 
        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(3, searchName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // Same bindings as the DatabaseStatement overload, for the platform statement type; the
        // two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimeStemp());
 
        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(3, searchName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is not 0 in a joined
        // query; a NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        // Arguments follow constructor order id, timeStemp, searchName. Offset 1 is read without a
        // null check because its column is NOT NULL.
        HistoryBean entity = new HistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // timeStemp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // searchName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // Fills an existing instance in place instead of creating one, using the same offsets as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeStemp(cursor.getLong(offset + 1));
        entity.setSearchName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // Copies the assigned rowid into the entity. For example, an insert that gets row 7 leaves
        // getId() at 7, so a later update or delete by key finds that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryBean entity) {
        // Returns null for a null entity, whereas hasKey expects a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryBean entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets the DAO update rows by key, which needs a non-null id.
        return true;
    }
    
}
