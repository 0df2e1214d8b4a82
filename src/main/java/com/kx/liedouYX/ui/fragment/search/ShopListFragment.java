/*
 * Shows a page of StockBean results in a RecyclerView and lets the user change the sort and coupon
 * filters or pull up for the next page. The fragment fetches nothing itself: filter taps and
 * load-more report page, sort and the coupon flag to the ViewCallBack. New data enters only
 * through the arguments, which initData, noticeData and each un-hide read back into setData. page,
 * sort, is_has_coupon and selectTop form the shared filter state: showFilter writes it and each
 * callback sends it.
 */
package com.kx.liedouYX.ui.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.callback.ViewCallBack;
import com.kx.liedouYX.entity.EveryoneSearchBean;
import com.kx.liedouYX.entity.SearchAdviceBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.adapter.StockAdapter;
import com.kx.liedouYX.ui.fragment.search.mvp.ISearchView;
import com.kx.liedouYX.ui.manager.OffsetLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.image.glide.ScrollHelper;
import app.log.Logger;

import java.util.List;

public class ShopListFragment extends LazyFragment implements ISearchView {

    @BindView(R.id.shop_recycle)
    public RecyclerView shopRecycle;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ticket_layout)
    public LinearLayout ticketLayout;

    @BindView(R.id.ticket_img)
    public ImageView ticketImg;

    @BindView(R.id.ticket_tv)
    public TextView ticketTv;

    @BindView(R.id.sales_volume)
    public TextView salesVolume;

    @BindView(R.id.price_tv)
    public TextView priceTv;

    @BindView(R.id.price_top)
    public TextView priceTop;

    @BindView(R.id.price_bottom)
    public TextView priceBottom;

    @BindView(R.id.price_layout)
    public LinearLayout priceLayout;

    @BindView(R.id.screen_layout)
    public LinearLayout screenLayout;

    @BindView(R.id.overall)
    public TextView overall;

    /**
     * True while the coupon filter is on, matching is_has_coupon 1; showFilter uses it to pick the
     * toggle direction.
     */
    public boolean isHasCoupon;
    public StockAdapter adapter;

    /**
     * Load-more sets this true and filter taps set it false before each callback. The argument
     * reads below then overwrite it, and that value decides between append and replace.
     */
    public boolean isLoadMore;

    public int is_has_coupon = 0;//0- 全部 1- 有券
    public int page = 1;
    public int sort = 1;//1-全部 2-销量 3、4-价格

    public ViewCallBack viewCallBack;

    /**
     * Picks the next price order: true gives sort 3 and false gives 4. Every non-price filter
     * resets it to true.
     */
    public boolean selectTop = true;

    @Override
    public int initLayout() {
        return R.layout.fragment_shop_list;
    }

    @Override
    public void InitLazy() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        //添加自定义滑动事件
        ScrollHelper.addScrollListener(getActivity(), shopRecycle);
        //添加刷新事件
        setRefreshLayout();
    }

    private void setRefreshLayout() {
        smartRefreshLayout.setEnableOverScrollDrag(true);
        // Pull-down refresh is off; only the footer load-more is used.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.error("开始加载了");
                // The counter advances before the callback check, so it moves even when no host is
                // listening.
                page++;
                if (viewCallBack != null) {
                    isLoadMore = true;
                    viewCallBack.onBoundsChanged(isLoadMore, page, sort, is_has_coupon);
                }
                // Finished as soon as the request is sent, not when data arrives, so the footer
                // does not wait for the host.
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        Bundle shopBundle = getArguments();
        // Arguments must hold a Serializable list under "stock_bean"; this cast and the later ones
        // are unchecked.
        List<StockBean> stockBeans = (List<StockBean>) shopBundle.getSerializable("stock_bean");

        isLoadMore = shopBundle.getBoolean("isLoadMore", false);
        setData(isLoadMore, stockBeans);

        // Handed over only after setData, so the RecyclerView already has its layout manager and
        // adapter.
        if (viewCallBack != null) {
            viewCallBack.onRecyclerViewReady(shopRecycle);
        }
    }

    @Override
    public void setSearchAdviceBean(SearchAdviceBean searchAdviceBean) {

    }

    @Override
    public void setSearch(SearchBean searchBean) {
    }

    @Override
    public void setEveryoneSearch(EveryoneSearchBean everyoneSearchBean) {

    }


    @Override
    public void setResultFail(String msg) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Bundle shopBundle = getArguments();
            List<StockBean> stockBeans = (List<StockBean>) shopBundle.getSerializable("stock_bean");

            isLoadMore = shopBundle.getBoolean("isLoadMore", false);
            Logger.error("frament isLoadMore : " + isLoadMore);
            setData(isLoadMore, stockBeans);
        } else {
            // Hiding only signals the callback with false; the list and the filters stay as they
            // were.
            if (viewCallBack != null) {
                viewCallBack.onFlagChanged(false);
            }
        }
    }

    public void noticeData() {
        // shopRecycle is null until the views are bound, so a call before that is skipped instead
        // of failing.
        if (shopRecycle != null) {
            Bundle shopBundle = getArguments();
            List<StockBean> stockBeans = (List<StockBean>) shopBundle.getSerializable("stock_bean");
            isLoadMore = shopBundle.getBoolean("isLoadMore", false);
            Logger.error("frament isLoadMore : " + isLoadMore);
            setData(isLoadMore, stockBeans);
        }
    }

    public void setData(boolean loadMore, List<StockBean> stockBeans) {
        // The first call builds the recycler from the given list whatever loadMore is. After that,
        // loadMore true appends and false replaces.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new OffsetLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            shopRecycle.setLayoutManager(layoutManager);

            adapter = new StockAdapter(getActivity(), stockBeans);
            // Keeps up to 10 off-screen rows cached before they are recycled.
            shopRecycle.setItemViewCacheSize(10);
            shopRecycle.setAdapter(adapter);
        } else {
            if (loadMore) {
                adapter.addStocks(stockBeans);
            } else {
                adapter.setStocks(stockBeans);
            }
        }
    }

    public void setViewCallBack(ViewCallBack viewCallBack) {
        this.viewCallBack = viewCallBack;
    }

    @OnClick({R.id.overall, R.id.sales_volume, R.id.price_layout, R.id.ticket_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.overall:
                selectTypeBtn(0);
                break;
            case R.id.sales_volume:
                selectTypeBtn(1);
                break;
            case R.id.price_layout:
                selectTypeBtn(2);
                break;
            case R.id.ticket_layout:
                selectTypeBtn(3);
                break;
            default:
                break;
        }
    }

    private void selectTypeBtn(int type) {
        // Filter state is updated first so the request below carries the new page, sort and coupon
        // flag. For example, a first price tap sends page 1, sort 3.
        showFilter(type);

        if (adapter != null) {
            // The old rows are cleared at once, before the new results come back.
            adapter.clearStocks();
        }

        if (viewCallBack != null) {
            isLoadMore = false;
            viewCallBack.onBoundsChanged(isLoadMore, page, sort, is_has_coupon);
        }
    }

    /**
     * A new keyword starts the list again as it first shows: page 1 of 综合, without the coupon
     * filter.
     */
    public void resetFilters() {
        // showFilter(3) toggles, so it is called only while the coupon filter is on, which turns
        // the filter off; calling it otherwise would switch it on.
        if (isHasCoupon) {
            showFilter(3);
        }
        // Unlike selectTypeBtn, this neither clears the adapter nor calls the callback; only the
        // filter state and the highlights change.
        showFilter(0);
    }

    /**
     * Lights the chosen filter and sets page, sort and the coupon filter of the next request.
     */
    private void showFilter(int type) {
        // All sort labels go back to their idle colors first, so at most one ends up red. The
        // coupon label is left alone, because the coupon flag is sent together with any sort.
        overall.setTextColor(getResources().getColor(R.color.black));
        salesVolume.setTextColor(getResources().getColor(R.color.black));
        priceTv.setTextColor(getResources().getColor(R.color.black));
        priceTop.setTextColor(getResources().getColor(R.color.gray));
        priceBottom.setTextColor(getResources().getColor(R.color.gray));

        switch (type) {
            case 0:
                overall.setTextColor(getResources().getColor(R.color.red));
                selectTop = true;
                // Filter changes set page back to 1, where the field starts; a following load-more
                // then asks for page 2.
                page = 1;
                sort = 1;
                break;
            case 1:
                salesVolume.setTextColor(getResources().getColor(R.color.red));
                selectTop = true;
                page = 1;
                sort = 2;
                break;
            case 2:
                priceTv.setTextColor(getResources().getColor(R.color.red));
                page = 1;
                // Price taps alternate. With selectTop true, the first tap gives sort 3 and lights
                // priceTop, the next gives sort 4 and lights priceBottom, and a third returns to
                // 3.
                if (selectTop) {
                    priceTop.setTextColor(getResources().getColor(R.color.red));
                    priceBottom.setTextColor(getResources().getColor(R.color.gray));
                    selectTop = false;
                    sort = 3;
                } else {
                    priceTop.setTextColor(getResources().getColor(R.color.gray));
                    priceBottom.setTextColor(getResources().getColor(R.color.red));
                    selectTop = true;
                    sort = 4;
                }
                break;
            case 3:
                // Toggles the coupon filter: off gives is_has_coupon 0 and on gives 1. Because
                // selectTop is reset here, the next price tap starts again at sort 3.
                selectTop = true;
                page = 1;
                if (isHasCoupon) {
                    isHasCoupon = false;
                    is_has_coupon = 0;
                    ticketTv.setTextColor(getResources().getColor(R.color.black));
                    ticketImg.setImageDrawable(getResources().getDrawable(R.mipmap.sort_coupon));
                } else {
                    isHasCoupon = true;
                    is_has_coupon = 1;
                    ticketTv.setTextColor(getResources().getColor(R.color.red));
                    ticketImg.setImageDrawable(getResources().getDrawable(R.mipmap.sort_coupon_on));
                }
                break;
            default:
                break;
        }
    }


}
