/*
 * Shows a list of orders or of income details and keeps it in step with platform tabs, a type
 * menu, a date filter and pull-to-refresh or load-more. The "action" extra picks the mode: 1 and 2
 * load income lists, and any other value loads the order list with its top type menu. Each user
 * action updates the shared request state (tabIndex or orderPage, defaultType, dateString,
 * hasDateFilter) and asks OrderPresenter for data. Results return through showOrderTop,
 * showOrderList and showIncomeList, which pass rows to setOrderListData. The paging flags pageNum,
 * loadMode and refreshing then decide whether rows replace or extend the list.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.InComeBean;
import com.kx.liedouYX.entity.IncomeListNewBean;
import com.kx.liedouYX.entity.OrderListNewBean;
import com.kx.liedouYX.entity.OrderTopBean;
import com.kx.liedouYX.entity.TopBean;
import com.kx.liedouYX.ui.activity.mine.order.IOrderView;
import com.kx.liedouYX.ui.adapter.OrderListNewAdapter;
import com.kx.liedouYX.ui.adapter.OrderTopAdapter;
import com.kx.liedouYX.view.custom.TabCreateUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.log.ActivityStack;
import app.log.Logger;
import e.n.b.l.a.d.order.OrderPresenter;
import app.image.glide.ScrollHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements IOrderView so the presenter created in initView can hand results back through the
 * show methods and errors through setFail.
 */
public class MyOrderActivity extends BaseActivity implements IOrderView {
    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_img)
    public ImageView titleImg;
    @BindView(R.id.public_top_black_layout)
    public RelativeLayout publicTopBlackLayout;
    @BindView(R.id.top_menu_list)
    public RecyclerView topMenuList;
    @BindView(R.id.order_list)
    public RecyclerView orderList;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.curr_data)
    public TextView currData;
    @BindView(R.id.today_order_count)
    public TextView todayOrderCount;
    @BindView(R.id.today_money)
    public TextView todayMoney;
    @BindView(R.id.close_img)
    public ImageView closeImg;
    @BindView(R.id.today_notice_layout)
    public LinearLayout todayNoticeLayout;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_msg_layout)
    public LinearLayout noMsgLayout;//无数据
    @BindView(R.id.ri_li_btn)
    public ImageView riLiBtn;
    @BindView(R.id.window_layout)
    public RelativeLayout windowLayout;
    @BindView(R.id.notice)
    public LinearLayout notice;
    @BindView(R.id.close_btn)
    public TextView closeBtn;
    @BindView(R.id.indicator_order)
    public MagicIndicator indicator;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    /**
     * Filled from the last successful top-menu result. The item click listener in initTopMenu does
     * not read this field: it uses the list passed on the adapter's first creation.
     */
    public List<TopBean> topList;
    /**
     * 设置订单 page 值
     */
    public int orderPage = 0;
    /**
     * Platform code set by the tabs. The first tab sets 0 here and 0 in orderPage, the second sets
     * 1 and 1, and the third sets 4 here and 6 in orderPage. Both start at 0, matching the first
     * tab.
     */
    public int tabIndex = 0;
    /**
     * Page requested by load-more. It is raised before each load-more request and reset to 1 by
     * refresh, tab clicks, top menu clicks and a changed date filter.
     */
    public int pageNum = 1;
    /**
     * Besides picking setItems or addItems while refreshing is true, showIncomeList reads it to
     * decide whether to set the empty-state layout before handing rows on. Only refresh sets it
     * back to 1, so it stays 2 after a load-more until the next pull-down.
     */
    public int loadMode = 1;//默认是1  1 为下拉刷新   2 为上啦加载
    /**
     * From the "action" extra, 0 when absent. It decides which presenter call each refresh,
     * load-more, tab click and calendar confirm makes, and whether ri_li_btn opens the month
     * picker or the day calendar.
     */
    public int action;
    /**
     * Created in initView before the first request. Every listener in this class uses this one
     * instance.
     */
    public OrderPresenter presenter;
    /**
     * Built only when action is 2, and ri_li_btn calls show only in that mode, so it is never read
     * while null.
     */
    public TimePickerView timePicker;
    /**
     * True after a refresh or load-more, false after a tab or top menu click or a changed date
     * filter. When false, the next result always replaces the list, whatever loadMode is.
     */
    public boolean refreshing = false;
    /**
     * Starts at 4 and is replaced by the type of the tapped top-menu item. Every order-list
     * request, including refresh and load-more, sends the current value.
     */
    public int defaultType = 4;//对应底部 select 接口 的type
    /**
     * Empty means no date. It is set from the "date" extra, the calendar popup (zero-padded at
     * first, unpadded after a pick), or the month picker as "yyyy-MM", and cleared only by
     * close_img.
     */
    public String dateString = "";
    /**
     * Sent to the presenter as 1 when true and 2 when false. It becomes true from a non-empty
     * "date" extra, a confirmed calendar date or a picked month, and false only when the filter is
     * closed.
     */
    public boolean hasDateFilter = false;
    /**
     * From the "detailType" extra, 0 when absent, and sent with every income request. In action 2,
     * a value of 1 picks the settlement title and anything else the estimate title.
     */
    public int detailType;

    @Override
    public int setLayout() {
        return R.layout.activity_my_order;
    }

    /**
     * Stays null until the first top-menu result with at least one item. After that, new results
     * only swap the items.
     */
    public OrderTopAdapter topAdapter;
    /**
     * Six column flags for the time picker with only the first two true. The picker then shows
     * year and month, which matches the "yyyy-MM" format used in onTimeSelect.
     */
    public boolean[] pickerTypeFlags = new boolean[]{true, true, false, false, false, false};
    /**
     * Created on the first list result with that result's rows. Later results go through setItems
     * or addItems on the same adapter.
     */
    public OrderListNewAdapter orderListAdapter;

    @Override
    public void initData() {
        // Only registers the listeners. They read presenter when a gesture fires, not here.
        setRefreshLayout();
        ScrollHelper.addScrollListener(this, orderList);
        //并且绑定上滑关闭动画效果
        ScrollHelper.bindRecyclerFab(orderList,fab);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Wires the tab clicks before the intent extras are read. A click cannot arrive during
        // initView, so the listeners always see the final action value.
        initPlatformTabs();
        action = getIntent().getIntExtra("action", 0);
        String dateStr = getIntent().getStringExtra("date");
        boolean openRili = getIntent().getBooleanExtra("openRili", false);
        detailType = getIntent().getIntExtra("detailType", 0);
        // With no date extra, dateString stays "" and every request sends 2 for the filter flag.
        if (!TextUtils.isEmpty(dateStr)) {
            hasDateFilter = true;
            dateString = dateStr;
        }
        // Must exist before the load calls below and before any listener fires, since all of them
        // call it directly.
        presenter = new OrderPresenter();
        presenter.attachView(this);
        // Income mode 1 hides the tip and the type menu, shows the date bar, and requests page 1
        // with orderPage as the platform code.
        if (action == 1) {
            notice.setVisibility(View.GONE);
            topMenuList.setVisibility(View.GONE);
            todayNoticeLayout.setVisibility(View.VISIBLE);
            titleImg.setVisibility(View.GONE);
            title.setText("预估明细");
            currData.setText(dateStr);
            //影响 请求参数
            presenter.loadIncomeList(orderPage, 1, detailType, dateString, hasDateFilter ? 1 : 2);
            if (openRili) {
                // Opens the calendar popup one second after launch, unless the screen has been
                // closed by then. showAtLocation needs the activity window to be attached, and
                // during initView it is not attached yet.
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        if (msg.what == 10 && !isFinishing()) {
                            showCalendarPopup();
                        }
                        return false;
                    }
                });
                handler.sendEmptyMessageDelayed(10, 1000);
            }
        } else if (action == 2) {
            // Income mode 2 uses the same layout as mode 1. It also builds the month picker and
            // sends orderPage for this first request, while its tab clicks and paging send
            // tabIndex.
            notice.setVisibility(View.GONE);
            topMenuList.setVisibility(View.GONE);
            todayNoticeLayout.setVisibility(View.VISIBLE);
            titleImg.setVisibility(View.GONE);
            currData.setText(dateStr);
            if (detailType == 1) {
                title.setText("结算明细");
            } else {
                title.setText("预估明细");
            }
            initTimePicker();
            presenter.loadIncomeList(orderPage, 1, detailType, dateString, hasDateFilter ? 1 : 2);//影响 请求参数
        } else {
            // Order mode asks for the top menu counts and page 1 of the list, using type 4 and no
            // date unless the extra supplied one.
            title.setText("订单明细");
            titleImg.setVisibility(View.VISIBLE);
            presenter.loadOrderTop(tabIndex, dateString);//影响 请求参数
            //影响 请求参数
            presenter.loadOrderList(tabIndex, 1, defaultType, dateString, hasDateFilter ? 1 : 2);
        }
    }

    @OnClick({R.id.back_btn, R.id.title_img, R.id.ri_li_btn, R.id.close_img, R.id.close_btn, R.id.fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.title_img:
                showCalendarPopup();
                break;
            case R.id.ri_li_btn:
                // Mode 2 filters by month through the picker; every other mode filters by day
                // through the calendar popup.
                if (action == 2) {//结算明细时
                    timePicker.show();
                } else {
                    showCalendarPopup();
                }
                break;
            case R.id.close_img://关闭筛选条件
                // close_img is shown only by the order-mode branch of the calendar confirm, so
                // this reset always reloads the order top menu and list. hasDateFilter is false by
                // then, so the list request sends 2.
                todayNoticeLayout.setVisibility(View.GONE);
                closeImg.setVisibility(View.GONE);
                hasDateFilter = false;
                dateString = "";
                presenter.loadOrderTop(tabIndex, "");//影响 请求参数
                //影响 请求参数
                presenter.loadOrderList(tabIndex, 1, defaultType, dateString, hasDateFilter ? 1 : 2);
                // As for a tab click: the result replaces the list and the next load-more asks for
                // page 2.
                refreshing = false;
                pageNum = 1;
                break;
            case R.id.close_btn://关闭温馨提示
                notice.setVisibility(View.GONE);
                break;
            // Scrolls back to the first row; the FAB is bound to orderList in initData.
            case R.id.fab:
                orderList.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the presenter's failure text as a toast and leaves the list and paging flags
     * unchanged.
     */
    @Override
    public void setFail(String tag) {
        showToast(tag);
    }


    /**
     * Both listeners set refreshing to true so that setOrderListData follows loadMode: replace on
     * refresh, append on load-more.
     */
    private void setRefreshLayout() {
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                // Resetting pageNum here means the next load-more asks for page 2.
                loadMode = 1;
                pageNum = 1;
                // Mode 1 sends orderPage and mode 2 sends tabIndex, as the tab clicks do. Order
                // mode always asks for page 1.
                if (action == 1) { //影响 请求参数
                    presenter.loadIncomeList(orderPage, pageNum, detailType, dateString, hasDateFilter ? 1 : 2);
                } else if (action == 2) { //影响 请求参数
                    presenter.loadIncomeList(tabIndex, pageNum, detailType, dateString, hasDateFilter ? 1 : 2);
                } else {//影响 请求参数
                    presenter.loadOrderList(tabIndex, 1, defaultType, dateString, hasDateFilter ? 1 : 2);
                }
            }
        });
        // 上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. From a reset to 1, successive load-mores ask for
                // pages 2, 3, 4; a refresh or tab click then resets to 1, and the next load-more
                // asks for 2 again.
                pageNum++;
                refreshing = true;
                loadMode = 2;
                if (action == 1) { //影响 请求参数
                    presenter.loadIncomeList(orderPage, pageNum, detailType, dateString, hasDateFilter ? 1 : 2);
                } else if (action == 2) {//影响 请求参数
                    presenter.loadIncomeList(tabIndex, pageNum, detailType, dateString, hasDateFilter ? 1 : 2);
                } else {//影响 请求参数
                    presenter.loadOrderList(tabIndex, pageNum, defaultType, dateString, hasDateFilter ? 1 : 2);
                }
            }
        });
    }

    /**
     * Dims the window to 0.5 and shows a calendar at the bottom of windowLayout; any dismissal
     * restores alpha 1.0. The date label is prefilled from the calendar's current date as
     * "yyyy-MM-dd", so confirming without a pick still yields a date. Confirm copies the label
     * into the filter, reloads the first page, and dismisses.
     */
    private void showCalendarPopup() {
        setWindowAlpha(0.5f);
        View contentView = LayoutInflater.from(MyOrderActivity.this).inflate(R.layout.pop_data_layout, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false; //返回true则不触发任何点击事件，false则触发相应的点击事件
            }
        });
        //设置popupWindow出现位置
        popupWindow.showAtLocation(windowLayout, Gravity.BOTTOM, 0, 0);
        // Registered right after showing, so dismissal by the close button, by confirm or any
        // other way restores full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        TextView closeButton = contentView.findViewById(R.id.close_btn);
        CalendarView calendarView = contentView.findViewById(R.id.data_view);
        TextView dateText = contentView.findViewById(R.id.curr_date);
        TextView confirm = contentView.findViewById(R.id.confirm_button);
        //关闭日历选择弹框
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //确认
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label rather than the calendar, so it gets the prefilled zero-padded
                // date or the last picked date without padding.
                String currDate = dateText.getText().toString();
                currData.setText(currDate);
                dateString = currDate;
                hasDateFilter = true;
                todayNoticeLayout.setVisibility(View.VISIBLE);
                // Order mode hides the totals and shows close_img so the filter can be cleared,
                // then reloads the menu counts and list. The other modes request income page 1
                // with orderPage and the picked date.
                if (action == 0) {
                    todayMoney.setVisibility(View.GONE);
                    todayOrderCount.setVisibility(View.GONE);
                    closeImg.setVisibility(View.VISIBLE);
                    riLiBtn.setVisibility(View.GONE);
                    //影响 请求参数
                    presenter.loadOrderTop(tabIndex, dateString);
                    //影响 请求参数
                    presenter.loadOrderList(tabIndex, 1, defaultType, dateString, hasDateFilter ? 1 : 2);
                } else {
                    riLiBtn.setVisibility(View.GONE);
                    //影响 请求参数
                    presenter.loadIncomeList(orderPage, 1, detailType, currDate, hasDateFilter ? 1 : 2);
                }
                // As for a tab click: the result replaces the list and the next load-more asks for
                // page 2.
                refreshing = false;
                pageNum = 1;
                popupWindow.dismiss();
            }
        });
        //日历对象
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView reports months from 0, so adding 1 makes a picked month 2 print as
                // 3. Day and month are not zero-padded here.
                Logger.error("日期变化 " + year + "  " + (month + 1) + "   " + dayOfMonth);
                dateText.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        });
        //先获取日历选择的  时间戳  // 使用给定的模式
        long date = calendarView.getDate();
        //  Date类型的 时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //转化成字符串 赋值
        dateText.setText(format.format(date));
    }

    /**
     * Three tabs. Each click maps the tab index to platform codes, requests page 1 for the current
     * mode, and resets the paging flags so the result replaces the list.
     */
    private void initPlatformTabs() {
        String[] tabTitles = {"全部", "淘宝", "拼多多"};
        TabCreateUtils.initTabs(this, indicator, tabTitles, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                Logger.error("选择的是：" + index + "  " + tabTitles[index]);
                // Worked mapping: index 2 sets orderPage 6 and tabIndex 4. showOrderList then
                // keeps only rows with shop_type 6 for that tab.
                switch (index) {
                    case 0://全部？
                        orderPage = 0;
                        tabIndex = 0;
                        break;
                    case 1://淘宝
                        orderPage = 1;
                        tabIndex = 1;
                        break;
                    case 2://拼多多
                        orderPage = 6;
                        tabIndex = 4;
                        break;
                    default:
                        break;
                }
                // Same branching as refresh: mode 1 sends orderPage, mode 2 sends tabIndex. Order
                // mode also refreshes the top menu counts for the new platform.
                if (action == 1) {
                    //影响 请求参数
                    presenter.loadIncomeList(orderPage, 1, detailType, dateString, hasDateFilter ? 1 : 2);
                } else if (action == 2) {
                    //影响 请求参数
                    presenter.loadIncomeList(tabIndex, 1, detailType, dateString, hasDateFilter ? 1 : 2);
                } else {
                    //影响 请求参数
                    presenter.loadOrderTop(tabIndex, dateString);
                    //影响 请求参数
                    presenter.loadOrderList(tabIndex, 1, defaultType, dateString, hasDateFilter ? 1 : 2);
                }
                refreshing = false;
                pageNum = 1;
            }
        });
    }

    /**
     * Builds the month picker once. Its select callback applies the month filter and requests
     * income page 1; the change listener does nothing.
     */
    private void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker yields a month, for example "yyyy-MM" as "-07", and turns the date
                // filter on. The month's first page replaces the list, with the platform code that
                // refresh and load-more send here.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                // Always zero-pads the month, unlike the calendar popup's label.
                String dateStr = format.format(date);
                currData.setText(dateStr);
                dateString = dateStr;
                hasDateFilter = true;
                //影响 请求参数
                presenter.loadIncomeList(tabIndex, 1, detailType, dateString, hasDateFilter ? 1 : 2);
                refreshing = false;
                pageNum = 1;
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            //切换时间监听
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(pickerTypeFlags)
                .build();
    }

    @Override
    public void showOrderTop(OrderTopBean topOrderBean) {
        // Applied only while this screen is the top activity, and only when errno is "0" and err
        // is "成功". Any other response leaves the menu as it was.
        if (ActivityStack.getInstance().isTopActivity(MyOrderActivity.class, MyApp.appContext)) {
            if (topOrderBean==null || topOrderBean.getErrno() == null || topOrderBean.getErr() == null) {
                Logger.error("topOrderBean 为空了！！");
                return;
            }
            if (topOrderBean.getErrno().equals("0") && (topOrderBean.getErr().equals("成功"))) {
                OrderTopBean.RstBean rstBean = topOrderBean.getRst();
                if (rstBean != null) {
                    topList = rstBean.getData();
                    if (topList != null && topList.size() > 0) {
                        // An empty or missing data list keeps the previous menu instead of
                        // clearing it.
                        initTopMenu(topList);
                    } else {
                        Logger.error("top order 无数据");
                    }
                }
            }
        }
    }

    /**
     * The column count is set from the item count on first creation, so all items sit in one row.
     * Later calls only swap items and keep that column count.
     */
    private void initTopMenu(List<TopBean> topList) {
        if (topAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(MyOrderActivity.this, topList.size());
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            topAdapter = new OrderTopAdapter(MyOrderActivity.this, topList, presenter);
            topAdapter.setHasStableIds(true);
            topMenuList.setLayoutManager(gridLayoutManager);
            topMenuList.setAdapter(topAdapter);
            topAdapter.setListener(new OrderTopAdapter.ClickCall() {
                @Override
                public void onItemClick(int pos) {
                    refreshing = false;
                    pageNum = 1;
                    // The tapped type becomes the request type for later refresh and load-more
                    // requests too. The date filter and platform stay as they were.
                    defaultType = topList.get(pos).getType();
                    //影响 请求参数
                    presenter.loadOrderList(tabIndex, 1, defaultType, dateString, hasDateFilter ? 1 : 2);
                }
            });
        } else {
            topAdapter.setItems(topList);
        }

    }

    @Override
    public void showOrderList(OrderListNewBean orderListNewBean) {
        // Uses the same top-activity and success checks as showOrderTop. The list is then filtered
        // locally by tabIndex before it is shown.
        if (ActivityStack.getInstance().isTopActivity(MyOrderActivity.class, MyApp.appContext)) {
            if (orderListNewBean==null ||orderListNewBean.getErrno() == null || orderListNewBean.getErr() == null) {
                Logger.error("orderListNewBean 为空了！！");
                return;
            }
            if (orderListNewBean.getErrno().equals("0") && (orderListNewBean.getErr().equals("成功"))) {
                OrderListNewBean.RstBean rstBean = orderListNewBean.getRst();
                if (rstBean != null) {
                    List<InComeBean> listBeanList = rstBean.getData();
                    if (listBeanList != null) {
                        // Filters by tabIndex: 0 keeps every row, 1 keeps shop_type 0, 2 keeps
                        // shop_type 4, 3 keeps shop_type 5, 4 keeps shop_type 6, and 5 keeps ptype
                        // 5. The tabs set only 0, 1 and 4.
                        if (tabIndex == 0) {
                            if (listBeanList.size() > 0) {
                                noMsgLayout.setVisibility(View.GONE);
                            } else {
                                noMsgLayout.setVisibility(View.VISIBLE);
                            }
                            setOrderListData(listBeanList);
                        } else if (tabIndex == 1) {
                            // Filtering is per response page. A load-more page can therefore
                            // contribute fewer rows than the server sent, or none.
                            List<InComeBean> tabList = new ArrayList<InComeBean>();
                            for (InComeBean orderBean : listBeanList) {
                                if (orderBean.getShop_type() == 0) {
                                    tabList.add(orderBean);
                                }
                            }
                            if (tabList.size() > 0) {
                                noMsgLayout.setVisibility(View.GONE);
                            } else {
                                noMsgLayout.setVisibility(View.VISIBLE);
                            }
                            setOrderListData(tabList);
                        } else if (tabIndex == 2) {
                            List<InComeBean> tabList = new ArrayList<InComeBean>();
                            for (InComeBean orderBean : listBeanList) {
                                if (orderBean.getShop_type() == 4) {
                                    tabList.add(orderBean);
                                }
                            }
                            if (tabList.size() > 0) {
                                noMsgLayout.setVisibility(View.GONE);
                            } else {
                                noMsgLayout.setVisibility(View.VISIBLE);
                            }
                            setOrderListData(tabList);
                        } else if (tabIndex == 3) {
                            List<InComeBean> tabList = new ArrayList<InComeBean>();
                            for (InComeBean orderBean : listBeanList) {
                                if (orderBean.getShop_type() == 5) {
                                    tabList.add(orderBean);
                                }
                            }
                            if (tabList.size() > 0) {
                                noMsgLayout.setVisibility(View.GONE);
                            } else {
                                noMsgLayout.setVisibility(View.VISIBLE);
                            }
                            setOrderListData(tabList);
                        } else if (tabIndex == 4) {
                            List<InComeBean> tabList = new ArrayList<InComeBean>();
                            for (InComeBean orderBean : listBeanList) {
                                if (orderBean.getShop_type() == 6) {
                                    tabList.add(orderBean);
                                }
                            }
                            if (tabList.size() > 0) {
                                noMsgLayout.setVisibility(View.GONE);
                            } else {
                                noMsgLayout.setVisibility(View.VISIBLE);
                            }
                            setOrderListData(tabList);
                        } else if (tabIndex == 5) {
                            List<InComeBean> tabList = new ArrayList<InComeBean>();
                            for (InComeBean orderBean : listBeanList) {
                                if (orderBean.getPtype() == 5) {
                                    tabList.add(orderBean);
                                }
                            }
                            if (tabList.size() > 0) {
                                noMsgLayout.setVisibility(View.GONE);
                            } else {
                                noMsgLayout.setVisibility(View.VISIBLE);
                            }
                            setOrderListData(tabList);
                        }
                    } else {
                        // A missing data list shows the empty-state layout.
                        noMsgLayout.setVisibility(View.VISIBLE);
                        setOrderListData(listBeanList);
                    }
                }
            }
        }
        // Stops both the pull-down and the load-more indicators after the null check passes,
        // whether or not the response was applied.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showIncomeList(IncomeListNewBean incomeListNewBean) {
        // Same gate as the other results, but no local filtering. The platform choice is already
        // in the request.
        if (ActivityStack.getInstance().isTopActivity(MyOrderActivity.class, MyApp.appContext)) {
            if (incomeListNewBean==null ||incomeListNewBean.getErrno() == null || incomeListNewBean.getErr() == null) {
                Logger.error("incomeListNewBean 为空了！！");
                return;
            }
            if (incomeListNewBean.getErrno().equals("0") && (incomeListNewBean.getErr().equals("成功"))) {
                IncomeListNewBean.RstBean rstBean = incomeListNewBean.getRst();
                if (rstBean != null) {
                    // The order count and commission totals are refreshed on every accepted page,
                    // load-more included.
                    todayOrderCount.setText("订单：" + rstBean.getNum() + "笔");
                    todayMoney.setText("佣金：" + rstBean.getAllRebate() + "元");
                    List<InComeBean> listBeanList = rstBean.getData();
                    // The empty state is decided here only on refresh. setOrderListData decides it
                    // again from the adapter's count once the adapter exists.
                    if (loadMode == 1) {
                        if (listBeanList != null && listBeanList.size() > 0) {
                            noMsgLayout.setVisibility(View.GONE);
                        } else {
                            noMsgLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    setOrderListData(listBeanList);
                }
            }
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * The first call creates the adapter with the given rows and leaves the empty-state layout
     * alone. Later calls append only when refreshing is true and loadMode is 2, and replace in
     * every other case. Example: a tab click after a load-more has refreshing false and loadMode
     * 2, so its rows replace the list.
     */
    private void setOrderListData(List<InComeBean> listBeanList) {
        if (orderListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(MyOrderActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            orderListAdapter = new OrderListNewAdapter(MyOrderActivity.this, listBeanList);
            orderListAdapter.setHasStableIds(true);
            orderList.setLayoutManager(layoutManager);
            orderList.setAdapter(orderListAdapter);
        } else {
            // A count above 0 from the adapter hides the empty-state layout; 0 shows it.
            if (refreshing) {
                if (loadMode == 1) {
                    int setCount = orderListAdapter.setItems(listBeanList);
                    if (setCount > 0) {
                        noMsgLayout.setVisibility(View.GONE);
                    } else {
                        noMsgLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    int setCount = orderListAdapter.addItems(listBeanList);
                    if (setCount > 0) {
                        noMsgLayout.setVisibility(View.GONE);
                    } else {
                        noMsgLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                int setCount = orderListAdapter.setItems(listBeanList);
                if (setCount > 0) {
                    noMsgLayout.setVisibility(View.GONE);
                } else {
                    noMsgLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 设置背景变更
     */
    public void setWindowAlpha(float bgAlpha) {//[0.0-1.0]
        // Changes the opacity of the whole activity window, for example 0.5 while the calendar
        // popup is open. The new attributes take effect only when they are written back with
        // setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

}
