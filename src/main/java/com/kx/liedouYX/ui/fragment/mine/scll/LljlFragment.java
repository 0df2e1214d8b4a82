/*
 * Shows the browsing-record list. initView creates a feedback presenter, attaches this fragment as
 * its view and requests the record list, then wires the floating button and the scroll listener to
 * the RecyclerView. The presenter answers through setLljlResult or setFail. A successful answer
 * that arrives while ScllActivity is the top activity gets a fresh date adapter on the list. The
 * other callbacks of the shared feedback view interface are left empty.
 */
package com.kx.liedouYX.ui.fragment.mine.scll;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.FreeBackListBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.RecordListBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.mine.ScllActivity;
import com.kx.liedouYX.ui.adapter.RecordDateAdapter;
import com.kx.liedouYX.ui.fragment.mine.yhfk.IYhfkView;

import app.log.ActivityStack;
import app.log.Logger;
import presenter.mine.feedback.FeedbackPresenter;
import app.image.glide.ScrollHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * class note：浏览记录
 */

public class LljlFragment extends LazyFragment implements IYhfkView {
    /**
     * Set and cleared by LljlFragment_ViewBinding, and null after unbind, so callbacks that arrive
     * later must not reach it.
     */
    @BindView(R.id.lljl_recycle)
    public RecyclerView lljlRecycle;
    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @Override
    public int initLayout() {
        return R.layout.fragment_lljl;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void InitLazy() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The presenter is held only in this local variable, so its results reach the fragment
        // only through the view callbacks registered by setView.
        FeedbackPresenter presenter = new FeedbackPresenter();
        presenter.setView(this);
        presenter.loadRecordList();

        //浮动按钮点击滑动到顶部
        ScrollHelper.bindRecyclerFab(lljlRecycle,fab);
        ScrollHelper.addScrollListener(getActivity(), lljlRecycle);

    }

    @Override
    public void setYhfkResult(PublicBean publicBean) {

    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // Scrolls the same list that ScrollHelper binds to the button on creation.
        lljlRecycle.smoothScrollToPosition(0);//回顶部
    }

    @Override
    public void setFreeBackListBean(FreeBackListBean freeBackListBean) {

    }

    /**
     * Presenter callback for the record list; all checks and parsing happen in jsonRecordList.
     */
    @Override
    public void setLljlResult(RecordListBean recordListBean) {
        jsonRecordList(recordListBean);
    }

    private void jsonRecordList(RecordListBean recordListBean) {
        // The result is dropped without any message when ScllActivity is not the top activity, so
        // an answer arriving after the user has left the screen changes nothing.
        if (ActivityStack.getInstance().isTopActivity(ScllActivity.class, MyApp.appContext)) {
            if (recordListBean != null && recordListBean.getErrno() != null && recordListBean.getErr() != null) {
                if (recordListBean != null && recordListBean.getErrno() != null && recordListBean.getErr() != null) {
                    // Success needs both errno "0" and the exact success text in err; any other
                    // answer is ignored here with no toast, unlike the favourites screen.
                    if (recordListBean.getErrno().equals("0") && recordListBean.getErr().equals("成功")) {
                        RecordListBean.RstBean rst = recordListBean.getRst();
                        if (rst != null) {
                            // Each outer entry is one group of StockBean items. A null data list
                            // would make the for-each loop below throw a NullPointerException.
                            List<List<StockBean>> data = rst.getData();
                            List<List<StockBean>> dates = new ArrayList<>();
                            List<StockBean> stockBeans_date = new ArrayList<>();
                            for (List<StockBean> stockBeans : data) {
                                for (StockBean stockBean : stockBeans) {
                                    if (!TextUtils.isEmpty(stockBean.getGoods_id())){
                                        stockBeans_date.add(stockBean);
                                    }
                                }
                                dates.add(stockBeans_date);
                            }
                            initAdapter(data);
                        }
                    }
                }
            } else {
                // Reached when the bean, its errno or its err is null; only a log line is written
                // and the user sees nothing.
                Logger.error("recordListBean 为空了！！");
            }
        }
    }

    /**
     * A new layout manager and adapter are built on every call, so each successful result replaces
     * the whole list instead of adding to it.
     */
    private void initAdapter(List<List<StockBean>> dates) {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        llm.setSmoothScrollbarEnabled(false);
        RecordDateAdapter dateAdapter = new RecordDateAdapter(getActivity(), dates);

        lljlRecycle.setLayoutManager(llm);
        //设置Adapter
        lljlRecycle.setAdapter(dateAdapter);
    }

    /**
     * Failure text from the presenter is shown as a toast whatever activity is on top.
     */
    @Override
    public void setFail(String fail) {
        showToast(fail);
    }
}
