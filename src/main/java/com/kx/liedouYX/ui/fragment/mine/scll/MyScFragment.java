/*
 * Shows the user's favourites list above a "guess you like" grid inside one nested scroll view,
 * with more pages loaded through a load-more footer. initData creates a MinePresenter and requests
 * page 1 of both lists. The presenter answers through setScResult, setGuessYouLikeBean or
 * setResultFail. Each successful answer records that list's next page and then creates or extends
 * its adapter. One shared load-more listener pages the guess list first and moves to favourites
 * only once guess has no page left.
 */
package com.kx.liedouYX.ui.fragment.mine.scll;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.GuessYouLikeBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.mine.ScllActivity;
import com.kx.liedouYX.ui.adapter.MyScAdpter;
import com.kx.liedouYX.ui.adapter.SortAdapter;
import com.kx.liedouYX.ui.fragment.mine.IMineView;
import com.kx.liedouYX.ui.manager.MyGridLayoutManager;
import com.kx.liedouYX.utils.SpaceItemDecorate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.log.ActivityStack;
import app.log.Logger;
import presenter.mine.MinePresenter;
import app.image.glide.ScrollHelper;
import app.image.glide.LoadingDialogHelper;

import java.util.List;

/**
 * class note：我的收藏
 */

public class MyScFragment extends LazyFragment implements IMineView {
    @BindView(R.id.sc_recycle)
    public RecyclerView scRecycle;
    @BindView(R.id.guess_recycle)
    public RecyclerView guessRecycle;
    /**
     * Kept as a field because the load-more listener sends later page requests through it.
     */
    public MinePresenter presenter;
    public int dist;
    public MyScAdpter myScAdpter;
    public SortAdapter sortAdapter;
    /**
     * Filter sent with every favourites request; nothing in this class changes it.
     */
    public String type = "all";
    /**
     * Used only for the first two requests; later pages come from scNextPage and guessNextPage.
     */
    public int page = 1;
    /**
     * Next page of each list, or -1 when that list has no further page.
     */
    private int scNextPage = -1;
    /**
     * Same rule as scNextPage, applied to the guess-you-like list.
     */
    private int guessNextPage = -1;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.guess_img)
    public ImageView guessImg;
    @BindView(R.id.nest_scroll)
    public NestedScrollView nestScroll;
    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @Override
    public int initLayout() {
        return R.layout.fragment_mysc;
    }

    @Override
    public void InitLazy() {

    }

    @Override
    public void initData(Context context) {
        presenter = new MinePresenter();
        presenter.setView(this);
        presenter.loadScList(type, page);//获取收藏列表
        presenter.loadGuessYouLike(page);//猜你喜欢
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ScrollHelper.addScrollListener(getActivity(), scRecycle);
        // Pull-to-refresh is turned off; only load-more is switched on or off, by setLoadMore.
        smartRefreshLayout.setEnableRefresh(false);
        //浮动按钮点击滑动到顶部
        ScrollHelper.bindNestedScrollFab(nestScroll,fab);
    }

    @Override
    public void setResultFail(String message) {
        showToast(message);
    }

    @Override
    public void setScResult(ScBean resultBean) {
       jsonScBean(resultBean);
    }



    @Override
    public void setGuessYouLikeBean(GuessYouLikeBean guessYouLikeBean) {
        jsonGuessYouLikeBean(guessYouLikeBean);
    }

    /***
     * 处理猜你喜欢数据
     *
     */
    private void jsonGuessYouLikeBean(GuessYouLikeBean guessYouLikeBean) {
        // Answers are dropped when ScllActivity is not the top activity, so late responses after
        // leaving the screen change nothing.
        if (ActivityStack.getInstance().isTopActivity(ScllActivity.class, MyApp.appContext)) {
            if (guessYouLikeBean != null && guessYouLikeBean.getErrno() != null && guessYouLikeBean.getErr() != null) {
                if (guessYouLikeBean.getErrno().equals("0") && guessYouLikeBean.getErr().equals("成功")) {
                    GuessYouLikeBean.RstBean rst = guessYouLikeBean.getRst();
                    if (rst != null) {
                        //                    判断是否有下一页
                        GuessYouLikeBean.RstBean.PageInfoBean pageInfo = rst.getPageInfo();
                        // pageInfo is read without a null check, so a success answer without page
                        // info throws here.
                        boolean hasNext = pageInfo.isHasNext();
                        //加载更多
                        setLoadMore(pageInfo.getPage(), hasNext, "guess");
                        List<StockBean> data = rst.getData();
                        if (data != null && data.size() > 0) {
                            setGuessLikeAdapter(data);
                        }
                    }
                } else {
                    // A non-success answer shows the server's err text as a toast and leaves the
                    // paging state unchanged.
                    showToast(guessYouLikeBean.getErr());
                }
            } else {
                Logger.error("guessYouLikeBean 为空了！！");
            }
        }
    }

    /**
     * 处理我的收藏数据
     *
     * @param scBean
     */
    private void jsonScBean(ScBean scBean) {
        if (ActivityStack.getInstance().isTopActivity(ScllActivity.class, MyApp.appContext)) {
            if (scBean != null && scBean.getErrno() != null && scBean.getErr() != null) {
                if (scBean.getErrno().equals("0") && scBean.getErr().equals("成功")) {
                    ScBean.RstBean rst = scBean.getRst();
                    if (rst != null) {
                        ScBean.RstBean.PageInfoBean pageInfo = rst.getPageInfo();
                        boolean hasNext = pageInfo.isHasNext();
                        //加载更多
                        setLoadMore(pageInfo.getPage(), hasNext, "favrite");
                        List<ScBean.RstBean.DataBean> data = rst.getData();
                        if (data != null && data.size() > 0) {
                            initScAdapter(data);
                        }
                    }
                } else {
                    showToast(scBean.getErr());
                }
            } else {
                Logger.error("scResult 为空了！！");
            }
        }
    }

    /**
     * 加载更多
     * @param page
     * @param hasNext
     * @param flag
     */
    private void setLoadMore(String page, boolean hasNext, String flag) {
        //记录每个列表的下一页，没有下一页时为-1
        int nextPage = hasNext ? Integer.parseInt(page) + 1 : -1;
        // Example: page "2" with hasNext true gives nextPage 3, and with hasNext false gives -1. A
        // page string that is not a number makes parseInt throw NumberFormatException. A flag
        // other than the two checked here changes neither field.
        if (flag.equals("guess")) {
            guessNextPage = nextPage;
        } else if (flag.equals("favrite")) {
            scNextPage = nextPage;
        }
        // Load-more stays enabled while either list has a page left. For example, guessNextPage -1
        // with scNextPage 2 keeps it on for favourites.
        if (scNextPage > 0 || guessNextPage > 0) {
            smartRefreshLayout.setEnableLoadMore(true);
            // The listener reads the page state of both lists, so each list keeps paging from
            // the page most recently reported by the server for it.
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    //先加载猜你喜欢的下一页，猜你喜欢没有下一页时加载收藏
                    if (guessNextPage > 0) {
                        presenter.loadGuessYouLike(guessNextPage);
                    } else if (scNextPage > 0) {
                        presenter.loadScList(type, scNextPage);
                    }
                    // The footer is closed as soon as the request starts, without waiting for the
                    // answer; new items appear later when the callback appends them.
                    refreshLayout.finishLoadMore();
                }
            });
        } else {
            // Both lists are exhausted, so the footer is disabled and no further page requests can
            // be started.
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The first non-empty page builds a two-column grid with spacing and an item cache of ten;
     * each later page is appended to sortAdapter.
     */
    private void setGuessLikeAdapter(List<StockBean> data) {
        if (sortAdapter == null) {
            MyGridLayoutManager llm = new MyGridLayoutManager(getActivity(), 2);
            llm.setOrientation(GridLayoutManager.VERTICAL);
            llm.setScrollEnabled(false);
            sortAdapter = new SortAdapter(getActivity(), data, null);
            guessRecycle.setLayoutManager(llm);
            guessRecycle.setAdapter(sortAdapter);
            guessRecycle.addItemDecoration(new SpaceItemDecorate(10, 2, false));
            //        设置item加载个数
            guessRecycle.setItemViewCacheSize(10);
        } else {
            //请求结束后关闭对话框
            LoadingDialogHelper.getInstance().dismiss();
            // The loading dialog is dismissed only on this append path, after a later page of
            // guesses has arrived.
            sortAdapter.appendData(data);
        }
    }

    private void initScAdapter(List<ScBean.RstBean.DataBean> data) {
        // The first non-empty page creates the list; later collection pages are appended to it.
        if (myScAdpter==null){
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            myScAdpter = new MyScAdpter(getActivity(), data);
            scRecycle.setLayoutManager(llm);
            scRecycle.setAdapter(myScAdpter);
        } else {
            myScAdpter.appendData(data);
        }
    }
}
