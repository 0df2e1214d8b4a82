package com.kx.liedouYX.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HistoryBean {
    @Id
    public Long id;
    public long timeStemp;
    public String searchName;

    @Generated(hash = 987200023)
    public HistoryBean(Long id, long timeStemp, String searchName) {
        this.id = id;
        this.timeStemp = timeStemp;
        this.searchName = searchName;
    }

    @Generated(hash = 1761903735)
    public HistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchName() {
        return this.searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public long getTimeStemp() {
        return this.timeStemp;
    }

    public void setTimeStemp(long timeStemp) {
        this.timeStemp = timeStemp;
    }
}
