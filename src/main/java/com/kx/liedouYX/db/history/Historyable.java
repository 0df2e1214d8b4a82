/*
 * Declares clearing, adding, reading and changing of stored HistoryBean records, which HistoryImpl
 * carries out.
 */
package com.kx.liedouYX.db.history;

import com.kx.liedouYX.db.bean.HistoryBean;

import java.util.List;

public interface Historyable {
    void deleteHistory();
    void insertHistory(HistoryBean bean);
    List<HistoryBean> queryHistoryAll();
    void updateHistory(HistoryBean bean);
}
