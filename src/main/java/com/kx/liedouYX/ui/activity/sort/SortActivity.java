/*
 * Shows a two-column grid of stock items for one category, sorted and filtered by a tab row, with
 * more pages loaded on pull-up. The intent picks one of two presenter requests, loadStockTop or
 * loadStockListByCategory. initView, sortBy and the load-more listener each choose between them
 * the same way from topListType, and they share page, sortType, ticketFlag and loadingMore.
 * Replies return through showTop, showList or setResultFail, which dismiss the loading dialog,
 * check the status fields and then either pass items to showStocks or roll back the page of a
 * failed load-more.
 */
package com.kx.liedouYX.ui.activity.sort;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.entity.StockTopBean;
import com.kx.liedouYX.entity.StocklistByCategoryIdBean;
import com.kx.liedouYX.ui.adapter.SortAdapter;
import com.kx.liedouYX.utils.SpaceItemDecorate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.log.ActivityStack;
import app.log.Logger;
import app.sort.SortPresenter;
import app.image.glide.ScrollHelper;
import app.shop.main.util.FabScrollHelper;
import app.image.glide.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class SortActivity extends BaseActivity implements ISortView {

    @BindView(R.id.top_back)
    public ImageView topBack;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.top_layout)
    public RelativeLayout topLayout;
    @BindView(R.id.overall)
    public TextView overall;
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
    @BindView(R.id.ticket_tv)
    public TextView ticketTv;
    @BindView(R.id.ticket_img)
    public ImageView ticketImg;
    @BindView(R.id.ticket_layout)
    public LinearLayout ticketLayout;
    @BindView(R.id.screen_layout)
    public LinearLayout screenLayout;
    @BindView(R.id.sort_recycle)
    public RecyclerView sortRecycle;
    @BindView(R.id.fab)
    public FloatingActionButton fab;

    /**
     * Created by the first reply that reaches showStocks; sortBy clears it before each new
     * request.
     */
    public SortAdapter adapter;

    /**
     * Chooses the next price direction: when true, a price click sends sortType 3 and sets it
     * false; when false, the click sends 4 and sets it true. Any other tab, coupon included, sets
     * it back to true.
     */
    public boolean priceAscending = true;
    /**
     * Mirrors ticketFlag: true goes with flag 1 and the highlighted coupon icon, false with flag
     * 0.
     */
    public boolean ticketChecked;

    public SortPresenter presenter;
    /**
     * True from a load-more until the next sortBy. It makes showStocks append rather than replace,
     * and it makes a failed reply step page back by one.
     */
    public boolean loadingMore;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    public String categoryId;
    public int ticketFlag = 0;// 优惠券，是为1，否为0
    /**
     * categoryId parsed once in initView and sent with every request.
     */
    public int categoryIdNum;
    /**
     * Starts at 1 on first load, and every sort change resets it to 1.
     */
    public int page = 1; //当前页码
    public int sortType = 1;// sort_type   排序方式  1.默认排序  2.销量  3.价格降序  4.价格升序
    public int screenType = 0;// screen_type  筛选方式，默认0
    public int topListType;// 0 代表精选 1代表类目

    @Override
    public void initView(Bundle savedInstanceState) {
        // topListType 0 requests the top list and 1 the category list; any other value sends no
        // request here, in sortBy or on load-more.
        topListType = getIntent().getIntExtra("goods_top_list", 0);
        categoryId = getIntent().getStringExtra("category_id");
        String title = getIntent().getStringExtra("shop_type_name");

        // With no category id the presenter is never created, so sortBy and load-more return
        // without a request and the list stays empty.
        if (!TextUtils.isEmpty(categoryId)) {
            Logger.error("id: " + categoryId + "   name: " + title);
            // The extra must hold a decimal integer; otherwise parseInt throws
            // NumberFormatException.
            categoryIdNum = Integer.parseInt(categoryId);
            presenter = new SortPresenter();
            presenter.setView(this);
            if (topListType == 0) {
                // This first request shows no loading dialog, unlike the ones sortBy sends.
                presenter.loadStockTop(categoryIdNum, ticketFlag, page, sortType, screenType);
            } else if (topListType == 1) {
                presenter.loadStockListByCategory(page, categoryIdNum, sortType, ticketFlag);
            }

        }
        if (!TextUtils.isEmpty(title)) {
            topTitle.setText(title);
        }

        ScrollHelper.addScrollListener(this, sortRecycle);
        FabScrollHelper.bindRecyclerFab(sortRecycle, fab);

        // Sets up the refresh layout: pull-to-refresh off, load-more on.
        setRefreshLayout();
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_sort;
    }

    /**
     * The tabs map to sortBy options 0 overall, 1 sales, 2 price and 3 coupon; the fab scrolls
     * smoothly to the first item and top_back closes the screen.
     */
    @OnClick({R.id.overall, R.id.sales_volume, R.id.price_layout, R.id.ticket_layout, R.id.fab, R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.overall:
                sortBy(0);// 按照综合排序
                break;
            case R.id.sales_volume:
                sortBy(1);// 按照销量排序
                break;
            case R.id.price_layout:
                sortBy(2);// 价格排序
                break;
            case R.id.ticket_layout:
                sortBy(3);// 优惠券排序
                break;
            case R.id.fab:
                sortRecycle.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Example: page is 2 after a load-more, and this failure sets it back to 1. A failure after
     * sortBy leaves page at 1 because loadingMore is false.
     */
    @Override
    public void setResultFail(String result) {
        LoadingDialogHelper.getInstance().dismiss();
        // A failed load-more asks for the same page again next time.
        if (loadingMore) page--;
        showToast(result);
    }

    @Override
    public void showTop(StockTopBean result) {
        handleTopResult(result);
    }

    private void handleTopResult(StockTopBean result) {
        LoadingDialogHelper.getInstance().dismiss();
        // A reply that arrives after another activity has come to the front is dropped once the
        // dialog is closed, so it changes no list and shows no toast.
        if (!ActivityStack.getInstance().isTopActivity(SortActivity.class, MyApp.appContext)) {
            return;
        }

        // A reply missing errno or err is ignored: no items, no toast and no page rollback.
        if (result != null && result.getErrno() != null && result.getErr() != null) {
            // Success needs errno "0" and err equal to the exact success text; any other pair
            // toasts err and, on a load-more, steps page back.
            if (result.getErrno().equals("0") && result.getErr().equals("成功")) {
                StockTopBean.RstBean rstBean = result.getRst();
                if (rstBean != null) {
                    StockTopBean.RstBean.DataBean dataBean = rstBean.getData();
                    if (dataBean != null) {
                        // The top items come first, then the regular list, and both go to
                        // showStocks as one page.
                        List<StockBean> allLists = new ArrayList<>();
                        allLists.addAll(dataBean.getTop());
                        allLists.addAll(dataBean.getList());
                        showStocks(allLists);
                    }
                }
            } else {
                if (loadingMore) page--;
                showToast(result.getErr());
            }
        }

    }

    @Override
    public void showList(StocklistByCategoryIdBean result) {
        handleListResult(result);
    }

    // 切换排序方式并重新加载
    private void sortBy(int option) {
        // option 0 to 3 comes from onViewClicked; without a presenter nothing changes, not even
        // the tab colors.
        if (presenter == null) {
            return;
        }
        // A re-sort is never a load-more, so the reply replaces the adapter's items and a failure
        // leaves page at 1.
        loadingMore = false;
        // All labels return to their unselected colors first; the case below colors only the
        // chosen one.
        overall.setTextColor(getResources().getColor(R.color.black));
        salesVolume.setTextColor(getResources().getColor(R.color.black));
        priceTv.setTextColor(getResources().getColor(R.color.black));
        priceTop.setTextColor(getResources().getColor(R.color.gray));
        priceBottom.setTextColor(getResources().getColor(R.color.gray));

        switch (option) {
            case 0:// overall 按照默认排序,综合排序
                overall.setTextColor(getResources().getColor(R.color.red));
                priceAscending = true;
                page = 1;
                sortType = 1;
                break;
            case 1:// sales_volume 按照销量排序
                salesVolume.setTextColor(getResources().getColor(R.color.red));
                priceAscending = true;
                page = 1;
                sortType = 2;
                break;
            case 2:// price_layout 按照价格筛选
                priceTv.setTextColor(getResources().getColor(R.color.red));
                page = 1;
                // Worked example from a fresh screen: the first price click sends sortType 3 with
                // the upper arrow red, the second sends 4 with the lower arrow red, and the third
                // sends 3 again.
                if (priceAscending) {// 切换到降序
                    priceTop.setTextColor(getResources().getColor(R.color.red));
                    priceBottom.setTextColor(getResources().getColor(R.color.gray));
                    priceAscending = false;
                    sortType = 3;
                } else {
                    priceTop.setTextColor(getResources().getColor(R.color.gray));
                    priceBottom.setTextColor(getResources().getColor(R.color.red));
                    priceAscending = true;
                    sortType = 4;
                }
                break;
            // Flips only the coupon filter; sortType keeps whatever the last tab set, and page
            // restarts at 1.
            case 3:// ticket_layout 按照优惠券筛选
                priceAscending = true;
                page = 1;
                if (ticketChecked) {
                    ticketChecked = false;
                    ticketFlag = 0;
                    ticketTv.setTextColor(getResources().getColor(R.color.black));
                    ticketImg.setImageDrawable(getResources().getDrawable(R.mipmap.sort_coupon));
                } else {
                    ticketChecked = true;
                    ticketFlag = 1;
                    ticketTv.setTextColor(getResources().getColor(R.color.red));
                    ticketImg.setImageDrawable(getResources().getDrawable(R.mipmap.sort_coupon_on));
                }
                break;

        }
        // The dialog is closed when the reply arrives or the request fails.
        LoadingDialogHelper.getInstance().show(this);
        // The adapter is null until the first successful reply, so only an existing one is
        // cleared.
        if (adapter != null) {
            adapter.clearData();
        }

        if (topListType == 0) {
            presenter.loadStockTop(categoryIdNum, ticketFlag, page, sortType, screenType);
        } else if (topListType == 1) {
            presenter.loadStockListByCategory(page, categoryIdNum, sortType, ticketFlag);
        }

    }

    private void handleListResult(StocklistByCategoryIdBean result) {
        // Same flow as handleTopResult, but the items are the rst data list alone, and a null list
        // shows nothing.
        LoadingDialogHelper.getInstance().dismiss();
        if (!ActivityStack.getInstance().isTopActivity(SortActivity.class, MyApp.appContext)) {
            return;
        }
        if (result != null && result.getErrno() != null && result.getErr() != null) {
            if (result.getErrno().equals("0") && result.getErr().equals("成功")) {
                StocklistByCategoryIdBean.RstBean rstBean = result.getRst();
                if (rstBean != null) {
                    List<StockBean> allLists;
                    allLists = rstBean.getData();
                    if (allLists != null) {
                        showStocks(allLists);
                    }

                }
            } else {
                if (loadingMore) page--;
                showToast(result.getErr());
            }
        }
    }

    /**
     * The first call builds the two-column vertical grid, the adapter and the spacing decoration,
     * and later calls reuse them, so the decoration is added once. Example: with 20 items shown, a
     * load-more reply of 20 appends to make 40, while a re-sort's reply replaces them all.
     */
    private void showStocks(List<StockBean> allLists) {
        if (adapter == null) {
            LinearLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            adapter = new SortAdapter(this, allLists, categoryId);

            sortRecycle.setLayoutManager(gridLayoutManager);
            sortRecycle.setAdapter(adapter);
            sortRecycle.addItemDecoration(new SpaceItemDecorate(10, 2, false));

        } else {
            if (loadingMore) {
                adapter.appendData(allLists);
            } else {
                adapter.replaceData(allLists);

            }

        }

    }

    private void setRefreshLayout() {
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableRefresh(false);// 禁用刷新

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.error("开始加载了");
                // Stays true until sortBy clears it, so replies keep appending across successive
                // pull-ups.
                loadingMore = true;
                if (presenter != null) {
                    if (!TextUtils.isEmpty(categoryId)) {
                        // The page is advanced before the request, so the first load-more after a
                        // re-sort asks for page 2.
                        page++;
                        if (topListType == 0) {
                            presenter.loadStockTop(categoryIdNum, ticketFlag, page, sortType, screenType);
                        } else if (topListType == 1) {
                            presenter.loadStockListByCategory(page, categoryIdNum, sortType, ticketFlag);
                        }

                    }
                    // The footer is finished right after the request is sent, not when the reply
                    // arrives.
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


}
