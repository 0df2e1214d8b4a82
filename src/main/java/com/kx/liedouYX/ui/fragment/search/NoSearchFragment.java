/*
 * Shows the search page's idle state: a flow of hot search terms fetched through SearchPresenter
 * and a flow of past searches read from the local history DAO. initView starts the hot-search
 * request, whose answer comes back through setEveryoneSearch. initData and every un-hide rebuild
 * the history chips from the table. Tapping any chip hands its text to the FrameToActive set by
 * the host. The delete button asks for confirmation before wiping the stored history and the
 * chips.
 */
package com.kx.liedouYX.ui.fragment.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.callback.FrameToActive;
import com.kx.liedouYX.db.bean.HistoryBean;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.entity.EveryoneSearchBean;
import com.kx.liedouYX.entity.SearchAdviceBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.ui.activity.search.SearchShopActivity;
import com.kx.liedouYX.ui.fragment.search.mvp.ISearchView;
import com.kx.liedouYX.view.custom.FlowLayout;
import com.kx.liedouYX.view.dialog.TipsDialog;

import app.log.ActivityStack;
import app.log.Logger;
import app.search.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class NoSearchFragment extends LazyFragment implements ISearchView {

    @BindView(R.id.hot_search_layout)
    public FlowLayout hotSearchLayout;

    @BindView(R.id.history_delete_btn)
    public ImageView historyDeleteBtn;

    @BindView(R.id.history_search_layout)
    public FlowLayout historySearchLayout;

    @BindView(R.id.no_history_tip_tv)
    public TextView noHistoryTipTv;

    /**
     * Created in initView with this fragment as its view; replies arrive on the ISearchView
     * methods below.
     */
    public SearchPresenter presenter;
    /**
     * May stay null, in which case chip taps do nothing instead of failing.
     */
    public FrameToActive frameToActive;

    @OnClick({R.id.history_delete_btn})
    public void onViewClicked() {
        Logger.error("我是删除历史记录的按钮");
        showDialog();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_no_search_layout;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        presenter = new SearchPresenter();
        presenter.setView(this);
        presenter.loadEveryoneSearch();
    }

    @Override
    public void initData(Context mContext) {
        queryHistory();
    }

    @Override
    public void setSearchAdviceBean(SearchAdviceBean searchAdviceBean) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.error("frament 显示隐藏 ；" + hidden);
        if (!hidden) {
            // The table is reread on each show, so the chips follow what it holds now rather than
            // what it held at first load.
            queryHistory();
        }
    }

    private void queryHistory() {
        List<String> stringList = new ArrayList<>();

        // Chips keep the order in which queryHistoryAll returns them; nothing here sorts or
        // removes duplicates.
        List<HistoryBean> historyBeanList = DaoFactory.getInstance().getHistoryable().queryHistoryAll();

        for (HistoryBean h : historyBeanList) {
            stringList.add(h.getSearchName());
        }

        setFlowLayout(historySearchLayout, stringList);
    }

    /**
     * Clears the table first and then the chips. The empty-history tip is shown directly, because
     * no rebuild follows.
     */
    private void deleteHistory() {
        DaoFactory.getInstance().getHistoryable().deleteHistory();
        historySearchLayout.removeAllViews();
        noHistoryTipTv.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the layout from scratch. The tip is hidden only when items exist; an empty list
     * leaves its visibility as it was.
     */
    private void setFlowLayout(FlowLayout flowLayout, final List<String> items) {
        flowLayout.removeAllViews();
        if (items.size() > 0) {
            noHistoryTipTv.setVisibility(View.GONE);
        }
        for (int i = 0; i < items.size(); i++) {
            // Copied to a final local so each listener keeps its own index into the captured items
            // list.
            final int position = i;
            // Inflated with the layout as parent but attachToRoot false, so the chip gets the
            // parent's layout params and is added explicitly below.
            TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flow_layout, flowLayout, false);
            textView.setText(items.get(i));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (frameToActive != null) {
                        frameToActive.onFrameActive(items.get(position));
                    }
                }
            });
            flowLayout.addView(textView);
        }
    }

    @Override
    public void InitLazy() {

    }

    @Override
    public void setSearch(SearchBean searchBean) {

    }

    @Override
    public void setEveryoneSearch(EveryoneSearchBean everyoneSearchBean) {
        jsonEverySearch(everyoneSearchBean);
    }

    private void jsonEverySearch(final EveryoneSearchBean searchBean) {
        // A reply is ignored unless SearchShopActivity is the top activity, so nothing is drawn
        // for a screen that is not in front.
        if (ActivityStack.getInstance().isTopActivity(SearchShopActivity.class, MyApp.appContext)) {
            // Both errno and err must be non-null for the reply to be judged; a bean missing
            // either one is only logged.
            if (searchBean != null && searchBean.getErrno() != null && searchBean.getErr() != null) {
                // Success needs errno "0" and err equal to the exact text checked here; any other
                // pair shows err as a toast.
                if (searchBean.getErrno().equals("0") && searchBean.getErr().equals("成功")) {
                    final List<EveryoneSearchBean.RstBean> list = searchBean.getRst();
                    // A null or empty list leaves any chips from an earlier reply in place.
                    if (list != null && list.size() > 0) {
                        setEveryoneSearchFlowLayout(hotSearchLayout, list);
                    }
                } else {
                    String tip = searchBean.getErr();
                    showToast(tip);
                }
            } else {
                Logger.error("searchBean 为空了！！");
            }
        }
    }

    private void setEveryoneSearchFlowLayout(FlowLayout flowLayout, final List<EveryoneSearchBean.RstBean> shopListBeans) {
        flowLayout.removeAllViews();
        // Any hot term also hides the history tip, the only tip view this fragment holds.
        if (shopListBeans.size() > 0) {
            noHistoryTipTv.setVisibility(View.GONE);
        }
        for (int i = 0; i < shopListBeans.size(); i++) {
            final int position = i;
            TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flow_layout, flowLayout, false);
            textView.setText(shopListBeans.get(i).getName());
            // A color of 1 turns the chip red; any other value keeps the inflated layout's color.
            if (shopListBeans.get(i).getColor() == 1) {
                textView.setTextColor(Color.RED);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (frameToActive != null) {
                        frameToActive.onFrameActive(shopListBeans.get(position).getName());
                    }
                }
            });
            flowLayout.addView(textView);
        }
    }

    @Override
    public void setResultFail(String msg) {
        showToast(msg);
    }

    private void showDialog() {
        TipsDialog tipsDialog = new TipsDialog(getActivity());
        tipsDialog.setMessage("确定清空搜索记录吗？");
        tipsDialog.setButtonClick(new TipsDialog.ButtonClick() {
            @Override
            public void onResult(boolean isOk) {
                // Only a confirmed dialog clears; cancelling leaves both the table and the chips
                // untouched.
                if (isOk) {
                    deleteHistory();
                }
            }
        });
        tipsDialog.show();
    }

    public void setFrameToActive(FrameToActive frameToActive) {
        this.frameToActive = frameToActive;
    }
}
