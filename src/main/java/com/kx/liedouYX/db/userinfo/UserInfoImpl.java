package com.kx.liedouYX.db.userinfo;

import com.kx.liedouYX.db.base.DBMaster;
import com.kx.liedouYX.db.bean.UserInfo;
import com.kx.liedouYX.db.dao.UserInfoDao;

import app.log.Logger;

import java.util.List;


/**
 * Stores the user profile as the single row the shown insert path maintains.
 */
public class UserInfoImpl implements Userable {
    public UserInfoDao dao;

    public UserInfoImpl() {
        dao = DBMaster.getDBNormal().getUserInfoDao();
    }


    @Override
    public void deleteUserInfo() {
        dao.deleteAll();
    }

    @Override
    public List<UserInfo> findUserInfo() {
        return dao.queryBuilder().build().list();
    }

    /**
     * Behaves as an upsert: when any row exists, the incoming info is merged into the row with the
     * same name, or into the stored row when none has that name, instead of adding a second row.
     */
    @Override
    public void insertUserInfo(UserInfo info) {
        // Loads every row only to test for emptiness, so the first insert on an empty table is the
        // only direct insert.
        if (dao.queryBuilder().build().list().size() > 0) {
            upDataUserInfo(info);
        } else {
            dao.insert(info);
        }
    }

    @Override
    public void upDataUserInfo(UserInfo info) {
        // unique() returns null when no row has this name and throws when more than one does; with
        // no match the stored row is used, or info is inserted when the table is empty.
        UserInfo userInfo = dao.queryBuilder().where(UserInfoDao.Properties.Name.eq(info.getName())).build().unique();
        if (userInfo == null) {
            List<UserInfo> rows = dao.queryBuilder().build().list();
            if (rows.isEmpty()) {
                dao.insert(info);
                return;
            }
            userInfo = rows.get(0);
        }
        // Every field is copied over, including nulls and zeros, so a partially filled info clears
        // the stored values it lacks.
        userInfo.setName(info.name);
        userInfo.setIs_update_name(info.is_update_name);
        userInfo.setImg(info.img);
        userInfo.setInvite_code(info.invite_code);
        userInfo.setSex(info.sex);
        userInfo.setPhone(info.phone);
        userInfo.setUser_level(info.user_level);
        userInfo.setIs_have_parent(info.is_have_parent);
        userInfo.setParent_code(info.parent_code);
        userInfo.setAccount_balance(info.account_balance);
        userInfo.setAll_friends(info.all_friends);
        userInfo.setRegister_friends(info.register_friends);
        userInfo.setNo_register_friends(info.no_register_friends);
        userInfo.setAll_settlement_income(info.all_settlement_income);
        userInfo.setThis_day_order_count(info.this_day_order_count);
        userInfo.setThis_day_forecast_income(info.this_day_forecast_income);
        userInfo.setThis_month_forecast_income(info.this_month_forecast_income);
        userInfo.setLast_month_forecast_income(info.last_month_forecast_income);
        userInfo.setThis_month_settlement_income(info.this_month_settlement_income);
        userInfo.setThis_month_settlement_income_is_account(info.this_month_settlement_income_is_account);
        userInfo.setLast_month_settlement_income(info.last_month_settlement_income);
        userInfo.setLast_month_settlement_income_is_account(info.last_month_settlement_income_is_account);
        userInfo.setBecomeAgency(info.becomeAgency);
        userInfo.setCommon_problems(info.common_problems);
        userInfo.setOperator_system(info.operator_system);
        userInfo.setContact_us(info.contact_us);
        userInfo.setFlag(info.flag);
        userInfo.setIshasWechat(info.ishasWechat);
        userInfo.setAllSaveMoney(info.allSaveMoney);
        userInfo.setTag(info.tag);

        // Updates the row found by the query, keeping its key, rather than inserting info itself.
        dao.update(userInfo);

        Logger.error("更新个人信息：" + userInfo.toString());
    }
}
