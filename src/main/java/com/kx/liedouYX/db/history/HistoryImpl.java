/*
 * Persists and reads HistoryBean rows by handing every Historyable call to a DAO that is fetched
 * once from DBMaster when the object is built.
 */
package com.kx.liedouYX.db.history;

import com.kx.liedouYX.db.base.DBMaster;
import com.kx.liedouYX.db.bean.HistoryBean;
import com.kx.liedouYX.db.dao.HistoryBeanDao;

import java.util.List;

public class HistoryImpl implements Historyable {

    public HistoryBeanDao dao;
    public HistoryImpl() {
        dao= DBMaster.getDBNormal().getHistoryBeanDao();
    }

    @Override
    public void deleteHistory(){
        dao.deleteAll();
    }
    @Override
    public void insertHistory(HistoryBean bean){
        dao.insert(bean);
    }
    @Override
    public List<HistoryBean> queryHistoryAll(){
        // Returns at most ten rows, highest TimeStemp first, so despite its name this does not
        // return every stored row.
        return dao.queryBuilder().orderDesc(HistoryBeanDao.Properties.TimeStemp).offset(0).limit(10).build().list();
    }
    @Override
    public void updateHistory(HistoryBean bean){
        dao.update(bean);
    }

}
