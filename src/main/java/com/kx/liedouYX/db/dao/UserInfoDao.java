/*
 * Maps UserInfo objects to rows of the USER_INFO SQLite table for greenDAO, with a Long id as the
 * primary key. Four lists must keep the same column order: the Properties ordinals, the column
 * list in createTable, the 1-based bind positions in both bindValues methods, and the cursor
 * offsets in readKey and both readEntity methods. On a write, the entity's fields are bound to a
 * statement by bindValues. When the id was null, the new row id comes back through
 * updateKeyAfterInsert. On a read, readEntity either builds a fresh UserInfo from a cursor row or
 * refills an existing one.
 */
package com.kx.liedouYX.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.kx.liedouYX.db.bean.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * The quoted table name written out in createTable and dropTable must match this value.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column ordinal, the Java type, the entity field name, whether it
         * is the primary key, and the column name. The ordinal is the cursor offset used in
         * readEntity and is one less than the bind position used in bindValues. Only Id is the
         * primary key, and its column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Properties typed int map to NOT NULL INTEGER columns in createTable, while the String
         * ones map to nullable TEXT columns.
         */
        public final static Property Is_update_name = new Property(2, int.class, "is_update_name", false, "IS_UPDATE_NAME");
        public final static Property Img = new Property(3, String.class, "img", false, "IMG");
        public final static Property Invite_code = new Property(4, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        public final static Property User_level = new Property(7, int.class, "user_level", false, "USER_LEVEL");
        public final static Property Is_have_parent = new Property(8, int.class, "is_have_parent", false, "IS_HAVE_PARENT");
        public final static Property Parent_code = new Property(9, String.class, "parent_code", false, "PARENT_CODE");
        /**
         * Amounts such as this balance and the income fields are stored as TEXT, so queries that
         * sort or compare them do it as text: "9.5" sorts after "10.0".
         */
        public final static Property Account_balance = new Property(10, String.class, "account_balance", false, "ACCOUNT_BALANCE");
        public final static Property All_friends = new Property(11, String.class, "all_friends", false, "ALL_FRIENDS");
        public final static Property Register_friends = new Property(12, int.class, "register_friends", false, "REGISTER_FRIENDS");
        public final static Property No_register_friends = new Property(13, int.class, "no_register_friends", false, "NO_REGISTER_FRIENDS");
        public final static Property All_settlement_income = new Property(14, String.class, "all_settlement_income", false, "ALL_SETTLEMENT_INCOME");
        public final static Property This_day_order_count = new Property(15, int.class, "this_day_order_count", false, "THIS_DAY_ORDER_COUNT");
        public final static Property This_day_forecast_income = new Property(16, String.class, "this_day_forecast_income", false, "THIS_DAY_FORECAST_INCOME");
        public final static Property This_month_forecast_income = new Property(17, String.class, "this_month_forecast_income", false, "THIS_MONTH_FORECAST_INCOME");
        public final static Property Last_month_forecast_income = new Property(18, String.class, "last_month_forecast_income", false, "LAST_MONTH_FORECAST_INCOME");
        public final static Property This_month_settlement_income = new Property(19, String.class, "this_month_settlement_income", false, "THIS_MONTH_SETTLEMENT_INCOME");
        public final static Property This_month_settlement_income_is_account = new Property(20, int.class, "this_month_settlement_income_is_account", false, "THIS_MONTH_SETTLEMENT_INCOME_IS_ACCOUNT");
        public final static Property Last_month_settlement_income = new Property(21, String.class, "last_month_settlement_income", false, "LAST_MONTH_SETTLEMENT_INCOME");
        public final static Property Last_month_settlement_income_is_account = new Property(22, int.class, "last_month_settlement_income_is_account", false, "LAST_MONTH_SETTLEMENT_INCOME_IS_ACCOUNT");
        public final static Property BecomeAgency = new Property(23, String.class, "becomeAgency", false, "BECOME_AGENCY");
        public final static Property Common_problems = new Property(24, String.class, "common_problems", false, "COMMON_PROBLEMS");
        public final static Property Operator_system = new Property(25, String.class, "operator_system", false, "OPERATOR_SYSTEM");
        public final static Property Contact_us = new Property(26, String.class, "contact_us", false, "CONTACT_US");
        public final static Property Flag = new Property(27, int.class, "flag", false, "FLAG");
        public final static Property IshasWechat = new Property(28, int.class, "ishasWechat", false, "ISHAS_WECHAT");
        /**
         * Unlike the other money fields, AllSaveMoney is an int, so it is stored as a NOT NULL
         * INTEGER.
         */
        public final static Property AllSaveMoney = new Property(29, int.class, "allSaveMoney", false, "ALL_SAVE_MONEY");
        /**
         * Tag is the last column at ordinal 30, so a row spans 31 columns and bindValues fills
         * positions 1 to 31.
         */
        public final static Property Tag = new Property(30, String.class, "tag", false, "TAG");
    }


    /**
     * Used when no session is involved, so the base class gets only the table config.
     */
    public UserInfoDao(DaoConfig config) {
        // The config carries the table and column details that the base class builds its
        // statements from.
        super(config);
    }

    /**
     * Used when a DaoSession creates this DAO, so the base class also holds that session.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the row id. Inserting NULL
        // there makes SQLite pick the next id, and that is the value later passed to
        // updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IS_UPDATE_NAME\" INTEGER NOT NULL ," + // 2: is_update_name
                "\"IMG\" TEXT," + // 3: img
                "\"INVITE_CODE\" TEXT," + // 4: invite_code
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"PHONE\" TEXT," + // 6: phone
                "\"USER_LEVEL\" INTEGER NOT NULL ," + // 7: user_level
                "\"IS_HAVE_PARENT\" INTEGER NOT NULL ," + // 8: is_have_parent
                "\"PARENT_CODE\" TEXT," + // 9: parent_code
                "\"ACCOUNT_BALANCE\" TEXT," + // 10: account_balance
                "\"ALL_FRIENDS\" TEXT," + // 11: all_friends
                "\"REGISTER_FRIENDS\" INTEGER NOT NULL ," + // 12: register_friends
                "\"NO_REGISTER_FRIENDS\" INTEGER NOT NULL ," + // 13: no_register_friends
                "\"ALL_SETTLEMENT_INCOME\" TEXT," + // 14: all_settlement_income
                "\"THIS_DAY_ORDER_COUNT\" INTEGER NOT NULL ," + // 15: this_day_order_count
                "\"THIS_DAY_FORECAST_INCOME\" TEXT," + // 16: this_day_forecast_income
                "\"THIS_MONTH_FORECAST_INCOME\" TEXT," + // 17: this_month_forecast_income
                "\"LAST_MONTH_FORECAST_INCOME\" TEXT," + // 18: last_month_forecast_income
                "\"THIS_MONTH_SETTLEMENT_INCOME\" TEXT," + // 19: this_month_settlement_income
                "\"THIS_MONTH_SETTLEMENT_INCOME_IS_ACCOUNT\" INTEGER NOT NULL ," + // 20: this_month_settlement_income_is_account
                "\"LAST_MONTH_SETTLEMENT_INCOME\" TEXT," + // 21: last_month_settlement_income
                "\"LAST_MONTH_SETTLEMENT_INCOME_IS_ACCOUNT\" INTEGER NOT NULL ," + // 22: last_month_settlement_income_is_account
                "\"BECOME_AGENCY\" TEXT," + // 23: becomeAgency
                "\"COMMON_PROBLEMS\" TEXT," + // 24: common_problems
                "\"OPERATOR_SYSTEM\" TEXT," + // 25: operator_system
                "\"CONTACT_US\" TEXT," + // 26: contact_us
                "\"FLAG\" INTEGER NOT NULL ," + // 27: flag
                "\"ISHAS_WECHAT\" INTEGER NOT NULL ," + // 28: ishasWechat
                "\"ALL_SAVE_MONEY\" INTEGER NOT NULL ," + // 29: allSaveMoney
                "\"TAG\" TEXT);"); // 30: tag
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail. Either way,
        // every row in the table is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        // The statement runs directly, and any database error is not caught here.
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database wrapper. The SQLiteStatement
     * overload below does the same work, so both must be changed together.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Statements are reused from one entity to the next, so old bindings are cleared first. A
        // null field then stays unbound, which SQLite reads as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so the insert stores NULL in _id and SQLite assigns the next
        // row id.
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, so Id, at ordinal 0, goes to position 1.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Primitive int fields are bound every time without a null check, which matches their NOT
        // NULL columns.
        stmt.bindLong(3, entity.getIs_update_name());
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(4, img);
        }
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(5, invite_code);
        }
        stmt.bindLong(6, entity.getSex());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
        stmt.bindLong(8, entity.getUser_level());
        // User_level and Is_have_parent take positions 8 and 9, matching their ordinals 7 and 8 in
        // Properties.
        stmt.bindLong(9, entity.getIs_have_parent());
 
        String parent_code = entity.getParent_code();
        if (parent_code != null) {
            stmt.bindString(10, parent_code);
        }
 
        String account_balance = entity.getAccount_balance();
        if (account_balance != null) {
            stmt.bindString(11, account_balance);
        }
 
        String all_friends = entity.getAll_friends();
        if (all_friends != null) {
            stmt.bindString(12, all_friends);
        }
        stmt.bindLong(13, entity.getRegister_friends());
        stmt.bindLong(14, entity.getNo_register_friends());
 
        String all_settlement_income = entity.getAll_settlement_income();
        if (all_settlement_income != null) {
            // Skipping a position or binding one twice would shift values into the wrong columns,
            // so each string keeps its exact ordinal-plus-one slot even when it is left unbound.
            stmt.bindString(15, all_settlement_income);
        }
        stmt.bindLong(16, entity.getThis_day_order_count());
 
        String this_day_forecast_income = entity.getThis_day_forecast_income();
        if (this_day_forecast_income != null) {
            stmt.bindString(17, this_day_forecast_income);
        }
 
        String this_month_forecast_income = entity.getThis_month_forecast_income();
        if (this_month_forecast_income != null) {
            stmt.bindString(18, this_month_forecast_income);
        }
 
        String last_month_forecast_income = entity.getLast_month_forecast_income();
        if (last_month_forecast_income != null) {
            stmt.bindString(19, last_month_forecast_income);
        }
 
        String this_month_settlement_income = entity.getThis_month_settlement_income();
        if (this_month_settlement_income != null) {
            stmt.bindString(20, this_month_settlement_income);
        }
        // An int can never be null, so this flag always stores a number, never NULL.
        stmt.bindLong(21, entity.getThis_month_settlement_income_is_account());
 
        String last_month_settlement_income = entity.getLast_month_settlement_income();
        if (last_month_settlement_income != null) {
            stmt.bindString(22, last_month_settlement_income);
        }
        stmt.bindLong(23, entity.getLast_month_settlement_income_is_account());
 
        String becomeAgency = entity.getBecomeAgency();
        if (becomeAgency != null) {
            stmt.bindString(24, becomeAgency);
        }
 
        String common_problems = entity.getCommon_problems();
        if (common_problems != null) {
            stmt.bindString(25, common_problems);
        }
 
        String operator_system = entity.getOperator_system();
        if (operator_system != null) {
            stmt.bindString(26, operator_system);
        }
 
        String contact_us = entity.getContact_us();
        if (contact_us != null) {
            stmt.bindString(27, contact_us);
        }
        stmt.bindLong(28, entity.getFlag());
        stmt.bindLong(29, entity.getIshasWechat());
        // The three ints Flag, IshasWechat and AllSaveMoney take positions 28 to 30, just before
        // Tag at 31.
        stmt.bindLong(30, entity.getAllSaveMoney());
 
        String tag = entity.getTag();
        if (tag != null) {
            // Position 31 is the last parameter, so the prepared statement must have 31
            // placeholders for this bind to land.
            stmt.bindString(31, tag);
        }
    }

    /**
     * Does the same binding for a raw Android SQLiteStatement. Positions and null handling must
     * stay identical to the overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Cleared for the same reason as above, because values left over from an earlier entity
        // would otherwise reach columns whose field is now null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIs_update_name());
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(4, img);
        }
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(5, invite_code);
        }
        stmt.bindLong(6, entity.getSex());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
        stmt.bindLong(8, entity.getUser_level());
        stmt.bindLong(9, entity.getIs_have_parent());
 
        String parent_code = entity.getParent_code();
        if (parent_code != null) {
            stmt.bindString(10, parent_code);
        }
 
        String account_balance = entity.getAccount_balance();
        if (account_balance != null) {
            stmt.bindString(11, account_balance);
        }
 
        String all_friends = entity.getAll_friends();
        if (all_friends != null) {
            stmt.bindString(12, all_friends);
        }
        stmt.bindLong(13, entity.getRegister_friends());
        stmt.bindLong(14, entity.getNo_register_friends());
 
        String all_settlement_income = entity.getAll_settlement_income();
        if (all_settlement_income != null) {
            stmt.bindString(15, all_settlement_income);
        }
        stmt.bindLong(16, entity.getThis_day_order_count());
 
        String this_day_forecast_income = entity.getThis_day_forecast_income();
        if (this_day_forecast_income != null) {
            stmt.bindString(17, this_day_forecast_income);
        }
 
        String this_month_forecast_income = entity.getThis_month_forecast_income();
        if (this_month_forecast_income != null) {
            stmt.bindString(18, this_month_forecast_income);
        }
 
        String last_month_forecast_income = entity.getLast_month_forecast_income();
        if (last_month_forecast_income != null) {
            stmt.bindString(19, last_month_forecast_income);
        }
 
        String this_month_settlement_income = entity.getThis_month_settlement_income();
        if (this_month_settlement_income != null) {
            stmt.bindString(20, this_month_settlement_income);
        }
        // Like every int here, this flag is bound unconditionally, so some number is always stored
        // for it.
        stmt.bindLong(21, entity.getThis_month_settlement_income_is_account());
 
        String last_month_settlement_income = entity.getLast_month_settlement_income();
        if (last_month_settlement_income != null) {
            stmt.bindString(22, last_month_settlement_income);
        }
        stmt.bindLong(23, entity.getLast_month_settlement_income_is_account());
 
        String becomeAgency = entity.getBecomeAgency();
        if (becomeAgency != null) {
            stmt.bindString(24, becomeAgency);
        }
 
        String common_problems = entity.getCommon_problems();
        if (common_problems != null) {
            stmt.bindString(25, common_problems);
        }
 
        String operator_system = entity.getOperator_system();
        if (operator_system != null) {
            stmt.bindString(26, operator_system);
        }
 
        String contact_us = entity.getContact_us();
        if (contact_us != null) {
            stmt.bindString(27, contact_us);
        }
        stmt.bindLong(28, entity.getFlag());
        stmt.bindLong(29, entity.getIshasWechat());
        stmt.bindLong(30, entity.getAllSaveMoney());
 
        String tag = entity.getTag();
        if (tag != null) {
            // Tag is optional like the other strings, and an entity with a null tag writes NULL
            // here.
            stmt.bindString(31, tag);
        }
    }

    /**
     * Reads only the key column at the given offset, so the id can be taken from a row without
     * building the whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // An empty _id gives null rather than 0, so a row without a key is not mistaken for id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which matches the column order.
        // Offset is where this entity's first column sits in the cursor, and it is 0 for a plain
        // query on this table. For example, with offset 5, name is read from column 6 and tag from
        // column 35. Text columns are null-checked and may give null, while int columns are read
        // directly with getInt, relying on their NOT NULL constraint.
        UserInfo entity = new UserInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // is_update_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // img
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // invite_code
            cursor.getInt(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // phone
            cursor.getInt(offset + 7), // user_level
            cursor.getInt(offset + 8), // is_have_parent
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // parent_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // account_balance
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // all_friends
            cursor.getInt(offset + 12), // register_friends
            cursor.getInt(offset + 13), // no_register_friends
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // all_settlement_income
            cursor.getInt(offset + 15), // this_day_order_count
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // this_day_forecast_income
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // this_month_forecast_income
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // last_month_forecast_income
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // this_month_settlement_income
            cursor.getInt(offset + 20), // this_month_settlement_income_is_account
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // last_month_settlement_income
            cursor.getInt(offset + 22), // last_month_settlement_income_is_account
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // becomeAgency
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // common_problems
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // operator_system
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // contact_us
            cursor.getInt(offset + 27), // flag
            cursor.getInt(offset + 28), // ishasWechat
            cursor.getInt(offset + 29), // allSaveMoney
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // tag
        );
        // Each call returns a new instance, whereas the in-place variant below refills an existing
        // one.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites every field of the given entity from the row, including the id, so none of
        // its earlier state survives. This lets an instance already in memory be refreshed from
        // the database.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // As in the constructor-based readEntity, there is no null check, because this column is
        // NOT NULL.
        entity.setIs_update_name(cursor.getInt(offset + 2));
        entity.setImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInvite_code(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_level(cursor.getInt(offset + 7));
        entity.setIs_have_parent(cursor.getInt(offset + 8));
        entity.setParent_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAccount_balance(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAll_friends(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRegister_friends(cursor.getInt(offset + 12));
        entity.setNo_register_friends(cursor.getInt(offset + 13));
        entity.setAll_settlement_income(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setThis_day_order_count(cursor.getInt(offset + 15));
        entity.setThis_day_forecast_income(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setThis_month_forecast_income(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLast_month_forecast_income(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setThis_month_settlement_income(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setThis_month_settlement_income_is_account(cursor.getInt(offset + 20));
        entity.setLast_month_settlement_income(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLast_month_settlement_income_is_account(cursor.getInt(offset + 22));
        entity.setBecomeAgency(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCommon_problems(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setOperator_system(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setContact_us(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // Flag, IshasWechat and AllSaveMoney are read from offsets 27 to 29, matching their bind
        // positions 28 to 30.
        entity.setFlag(cursor.getInt(offset + 27));
        entity.setIshasWechat(cursor.getInt(offset + 28));
        entity.setAllSaveMoney(cursor.getInt(offset + 29));
        // Tag stays at offset + 30 to match its ordinal in Properties and its bind position 31.
        entity.setTag(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // rowId is the value the insert returned, and because _id is INTEGER PRIMARY KEY it equals
        // the stored _id. For example, inserting with a null id into an empty table yields rowId
        // 1, which getId() then returns.
        entity.setId(rowId);
        // The new id is returned so the framework records it as this entity's key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserInfo entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert, while false
        // means the entity has no database key yet. Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the framework change UserInfo instances it manages, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
