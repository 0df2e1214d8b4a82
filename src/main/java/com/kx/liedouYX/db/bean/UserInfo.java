package com.kx.liedouYX.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfo {

    @Id()
    public Long id;
    public String name;//名字
    public int is_update_name;//名字是否可以更改
    public String img;//头像
    public String invite_code;//邀请码编号
    public int sex;//性别(1男/2女/3未知)
    public String phone;//手机号码(加密处理)
    public int user_level;//是否是等级用户(0普通用户/1店长/2总经理)
    public int is_have_parent;//绑定状态(0未绑定/1已绑定)
    public String parent_code;//绑定的邀请码编号
    public String account_balance;//账户余额
    public String all_friends;//全部好友

    public int register_friends;//已注册好友
    public int no_register_friends;//未注册好友

    public String all_settlement_income;//累计结算收益
    public int this_day_order_count;//今日订单
    public String this_day_forecast_income;//今日预计收益
    public String this_month_forecast_income;//本月预计收益
    public String last_month_forecast_income;//上月预计收益
    public String this_month_settlement_income;//本月结算收益

    public int this_month_settlement_income_is_account;//本月收益是否到账(1yes/0no)
    public String last_month_settlement_income;//上月结算收益
    public int last_month_settlement_income_is_account;//上月收益是否到账(1yes/0no)
    public String becomeAgency;//成为代理
    public String common_problems;//常见问题
    public String operator_system;//操作系统
    public String contact_us;//联系我们

    public int flag;//索引
    public int ishasWechat;  //下单白名单添加是否已经添加微信
    public int allSaveMoney; //吃喝省钱总额

    public String tag; //退出后会占用的字段

    @Generated(hash = 487689306)
    public UserInfo(Long id, String name, int is_update_name, String img,
                    String invite_code, int sex, String phone, int user_level,
                    int is_have_parent, String parent_code, String account_balance,
                    String all_friends, int register_friends, int no_register_friends,
                    String all_settlement_income, int this_day_order_count,
                    String this_day_forecast_income,
                    String this_month_forecast_income,
                    String last_month_forecast_income,
                    String this_month_settlement_income,
                    int this_month_settlement_income_is_account,
                    String last_month_settlement_income,
                    int last_month_settlement_income_is_account, String becomeAgency,
                    String common_problems, String operator_system, String contact_us,
                    int flag, int ishasWechat, int allSaveMoney, String tag) {
        this.id = id;
        this.name = name;
        this.is_update_name = is_update_name;
        this.img = img;
        this.invite_code = invite_code;
        this.sex = sex;
        this.phone = phone;
        this.user_level = user_level;
        this.is_have_parent = is_have_parent;
        this.parent_code = parent_code;
        this.account_balance = account_balance;
        this.all_friends = all_friends;
        this.register_friends = register_friends;
        this.no_register_friends = no_register_friends;
        this.all_settlement_income = all_settlement_income;
        this.this_day_order_count = this_day_order_count;
        this.this_day_forecast_income = this_day_forecast_income;
        this.this_month_forecast_income = this_month_forecast_income;
        this.last_month_forecast_income = last_month_forecast_income;
        this.this_month_settlement_income = this_month_settlement_income;
        this.this_month_settlement_income_is_account = this_month_settlement_income_is_account;
        this.last_month_settlement_income = last_month_settlement_income;
        this.last_month_settlement_income_is_account = last_month_settlement_income_is_account;
        this.becomeAgency = becomeAgency;
        this.common_problems = common_problems;
        this.operator_system = operator_system;
        this.contact_us = contact_us;
        this.flag = flag;
        this.ishasWechat = ishasWechat;
        this.allSaveMoney = allSaveMoney;
        this.tag = tag;
    }

    @Generated(hash = 82903044)
    public UserInfo() {
    }

    public int getAllSaveMoney() {
        return this.allSaveMoney;
    }

    public void setAllSaveMoney(int allSaveMoney) {
        this.allSaveMoney = allSaveMoney;
    }

    public int getIshasWechat() {
        return this.ishasWechat;
    }

    public void setIshasWechat(int ishasWechat) {
        this.ishasWechat = ishasWechat;
    }



    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_update_name() {
        return this.is_update_name;
    }

    public void setIs_update_name(int is_update_name) {
        this.is_update_name = is_update_name;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInvite_code() {
        return this.invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUser_level() {
        return this.user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getIs_have_parent() {
        return this.is_have_parent;
    }

    public void setIs_have_parent(int is_have_parent) {
        this.is_have_parent = is_have_parent;
    }

    public String getParent_code() {
        return this.parent_code;
    }

    public void setParent_code(String parent_code) {
        this.parent_code = parent_code;
    }

    public String getAccount_balance() {
        return this.account_balance;
    }

    public void setAccount_balance(String account_balance) {
        this.account_balance = account_balance;
    }

    public String getAll_friends() {
        return this.all_friends;
    }

    public void setAll_friends(String all_friends) {
        this.all_friends = all_friends;
    }

    public int getRegister_friends() {
        return this.register_friends;
    }

    public void setRegister_friends(int register_friends) {
        this.register_friends = register_friends;
    }

    public int getNo_register_friends() {
        return this.no_register_friends;
    }

    public void setNo_register_friends(int no_register_friends) {
        this.no_register_friends = no_register_friends;
    }

    public String getAll_settlement_income() {
        return this.all_settlement_income;
    }

    public void setAll_settlement_income(String all_settlement_income) {
        this.all_settlement_income = all_settlement_income;
    }

    public int getThis_day_order_count() {
        return this.this_day_order_count;
    }

    public void setThis_day_order_count(int this_day_order_count) {
        this.this_day_order_count = this_day_order_count;
    }

    public String getThis_day_forecast_income() {
        return this.this_day_forecast_income;
    }

    public void setThis_day_forecast_income(String this_day_forecast_income) {
        this.this_day_forecast_income = this_day_forecast_income;
    }

    public String getThis_month_forecast_income() {
        return this.this_month_forecast_income;
    }

    public void setThis_month_forecast_income(String this_month_forecast_income) {
        this.this_month_forecast_income = this_month_forecast_income;
    }

    public String getLast_month_forecast_income() {
        return this.last_month_forecast_income;
    }

    public void setLast_month_forecast_income(String last_month_forecast_income) {
        this.last_month_forecast_income = last_month_forecast_income;
    }

    public String getThis_month_settlement_income() {
        return this.this_month_settlement_income;
    }

    public void setThis_month_settlement_income(String this_month_settlement_income) {
        this.this_month_settlement_income = this_month_settlement_income;
    }

    public int getThis_month_settlement_income_is_account() {
        return this.this_month_settlement_income_is_account;
    }

    public void setThis_month_settlement_income_is_account(int this_month_settlement_income_is_account) {
        this.this_month_settlement_income_is_account = this_month_settlement_income_is_account;
    }

    public String getLast_month_settlement_income() {
        return this.last_month_settlement_income;
    }

    public void setLast_month_settlement_income(String last_month_settlement_income) {
        this.last_month_settlement_income = last_month_settlement_income;
    }

    public int getLast_month_settlement_income_is_account() {
        return this.last_month_settlement_income_is_account;
    }

    public void setLast_month_settlement_income_is_account(int last_month_settlement_income_is_account) {
        this.last_month_settlement_income_is_account = last_month_settlement_income_is_account;
    }

    public String getBecomeAgency() {
        return this.becomeAgency;
    }

    public void setBecomeAgency(String becomeAgency) {
        this.becomeAgency = becomeAgency;
    }

    public String getCommon_problems() {
        return this.common_problems;
    }

    public void setCommon_problems(String common_problems) {
        this.common_problems = common_problems;
    }

    public String getOperator_system() {
        return this.operator_system;
    }

    public void setOperator_system(String operator_system) {
        this.operator_system = operator_system;
    }

    public String getContact_us() {
        return this.contact_us;
    }

    public void setContact_us(String contact_us) {
        this.contact_us = contact_us;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", is_update_name=" + is_update_name +
                ", img='" + img + '\'' +
                ", invite_code='" + invite_code + '\'' +
                ", sex=" + sex +
                ", phone='" + phone + '\'' +
                ", user_level=" + user_level +
                ", is_have_parent=" + is_have_parent +
                ", parent_code='" + parent_code + '\'' +
                ", account_balance='" + account_balance + '\'' +
                ", all_friends='" + all_friends + '\'' +
                ", register_friends=" + register_friends +
                ", no_register_friends=" + no_register_friends +
                ", all_settlement_income='" + all_settlement_income + '\'' +
                ", this_day_order_count=" + this_day_order_count +
                ", this_day_forecast_income='" + this_day_forecast_income + '\'' +
                ", this_month_forecast_income='" + this_month_forecast_income + '\'' +
                ", last_month_forecast_income='" + last_month_forecast_income + '\'' +
                ", this_month_settlement_income='" + this_month_settlement_income + '\'' +
                ", this_month_settlement_income_is_account=" + this_month_settlement_income_is_account +
                ", last_month_settlement_income='" + last_month_settlement_income + '\'' +
                ", last_month_settlement_income_is_account=" + last_month_settlement_income_is_account +
                ", becomeAgency='" + becomeAgency + '\'' +
                ", common_problems='" + common_problems + '\'' +
                ", operator_system='" + operator_system + '\'' +
                ", contact_us='" + contact_us + '\'' +
                ", flag=" + flag +
                ", ishasWechat=" + ishasWechat +
                ", allSaveMoney=" + allSaveMoney +
                ", tag='" + tag + '\'' +
                '}';
    }
}
