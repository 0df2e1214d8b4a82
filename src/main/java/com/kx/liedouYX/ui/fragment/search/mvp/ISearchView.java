/*
 * Each method receives one kind of parsed search response, and failures of any kind arrive as a
 * message only.
 */
package com.kx.liedouYX.ui.fragment.search.mvp;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.EveryoneSearchBean;
import com.kx.liedouYX.entity.SearchAdviceBean;
import com.kx.liedouYX.entity.SearchBean;

/**
 * View contract for search: search results, the "everyone searches" list, input suggestions, and
 * setResultFail for any failed request.
 */
public interface ISearchView extends IBaseView {
    //搜索结果
    void setSearch(SearchBean searchBean);
    //大家都在搜
    void setEveryoneSearch(EveryoneSearchBean everyoneSearchBean);
    //搜索联想
    void setSearchAdviceBean(SearchAdviceBean searchAdviceBean);

    /**
     * Gets only a message, so the view cannot tell which of the three requests failed.
     */
    void setResultFail(String msg);
}
