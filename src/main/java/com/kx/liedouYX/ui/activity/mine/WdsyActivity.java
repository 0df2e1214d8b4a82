/*
 * Shows the user's earnings screen: total settled income and withdrawable balance, today's and
 * yesterday's order counts and rebate totals, and a month-by-month list that switches between
 * settled and estimated income. initData creates an EarningsPresenter and an OrderPresenter,
 * attaches this activity as their view, and fires every request. Answers come back through the
 * IMoneyView and IOrderView callbacks, which route to private show methods. Each show method drops
 * the answer unless this activity is on top of ActivityStack, and updates views only when errno is
 * "0" and err is the success text. Taps open the order, balance and help screens, or switch the
 * type of the month list.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.CommissionListBean;
import com.kx.liedouYX.entity.InComeBean;
import com.kx.liedouYX.entity.IncomeListNewBean;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.entity.MyEarningsBean;
import com.kx.liedouYX.entity.OrderListNewBean;
import com.kx.liedouYX.entity.OrderTopBean;
import com.kx.liedouYX.ui.activity.mine.money.IMoneyView;
import com.kx.liedouYX.ui.activity.mine.order.IOrderView;
import com.kx.liedouYX.ui.adapter.EarnAdapter;

import app.log.ActivityStack;
import app.log.Logger;
import app.image.glide.DetailNavigator;
import e.n.b.l.a.d.earnings.EarningsPresenter;
import e.n.b.l.a.d.order.OrderPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的收益
 */
public class WdsyActivity extends BaseActivity implements IMoneyView, IOrderView {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    /**
     * Filled by showEarnings with the settled-income total, prefixed by the yuan sign.
     */
    @BindView(R.id.money_number)
    public TextView moneyNumber;
    /**
     * Filled by showEarnings with the account balance, after the withdrawable label text.
     */
    @BindView(R.id.can_tx_number)
    public TextView canTxNumber;
    @BindView(R.id.with_draw_btn)
    public TextView withDrawBtn;
    @BindView(R.id.money_layout)
    public RelativeLayout moneyLayout;
    @BindView(R.id.ri_li)
    public ImageView riLi;
    @BindView(R.id.written_today)
    public TextView writtenToday;
    /**
     * Today's order count and rebate total, written by showIncomeList when the first order it
     * receives was created today.
     */
    @BindView(R.id.today_danshu)
    public TextView todayDanshu;
    @BindView(R.id.today_money)
    public TextView todayMoney;
    @BindView(R.id.today_layout)
    public RelativeLayout todayLayout;
    @BindView(R.id.written_yesterday)
    public TextView writtenYesterday;
    /**
     * Yesterday's counterparts of the today fields, written by the same method when the first
     * order dates from yesterday.
     */
    @BindView(R.id.yesterday_danshu)
    public TextView yesterdayDanshu;
    @BindView(R.id.yesterday_money)
    public TextView yesterdayMoney;
    @BindView(R.id.yesterday_layout)
    public RelativeLayout yesterdayLayout;
    @BindView(R.id.jqsr_layout)
    public LinearLayout jqsrLayout;
    /**
     * The two tab labels. The selected one is drawn red at 14sp and the other black at 12sp, as
     * set in onViewClicked.
     */
    @BindView(R.id.jssr_tv)
    public TextView jssrTv;
    @BindView(R.id.ygsr_tv)
    public TextView ygsrTv;
    @BindView(R.id.help)
    public ImageView help;
    @BindView(R.id.jssr_layout)
    public LinearLayout jssrLayout;
    /**
     * Gets a fresh layout manager and EarnAdapter on every successful month-earnings answer.
     */
    @BindView(R.id.cgtxlb_list)
    public RecyclerView cgtxlbList;

    /**
     * Shown when a successful month answer carries a null or empty list, and hidden when it has
     * entries. Failed answers leave it untouched.
     */
    @BindView(R.id.no_msg_layout)
    public LinearLayout noMsgLayout;

    /**
     * Day-level format shared by the request dates in initData and the date extra passed to
     * MyOrderActivity. SimpleDateFormat is not thread-safe, so use this instance only on the UI
     * thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Both presenters are set in initData. The tab clicks in onViewClicked call earningsPresenter,
     * so it must exist before those taps arrive.
     */
    public EarningsPresenter earningsPresenter;
    public OrderPresenter orderPresenter;
    /**
     * Read when a month-earnings response arrives, not when it is requested, and passed to
     * EarnAdapter. loadMonthEarnings(2) goes with 1 and loadMonthEarnings(1) goes with 0, so
     * keep each pair together.
     */
    public int incomeType = 1;//1结算收益，0预估收益

    /**
     * Failures reported here change nothing, so the screen keeps whatever it last showed.
     */
    @Override
    public void setFail(String errorMsg) {

    }

    @Override
    public void showMessage(String string) {
        showToast(string);
    }

    @Override
    public void initData() {
        earningsPresenter = new EarningsPresenter();
        earningsPresenter.attachView(this);
        earningsPresenter.loadMyEarnings();

        // Starts on the settled tab: argument 2 pairs with the default incomeType of 1.
        earningsPresenter.loadMonthEarnings(2);


        orderPresenter = new OrderPresenter();
        orderPresenter.attachView(this);

        // Both dates use yyyy-MM-dd. Yesterday comes from Calendar.add, so it rolls back across
        // month and year boundaries; for example, the first day of a year gives the last day of
        // the previous year.
        String today = dateFormat.format(new Date());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        String yesterday = dateFormat.format(date);
        // The two income-list requests differ only in their date. Both answers reach
        // showIncomeList, which tells them apart by the order dates they contain, not by the order
        // in which they arrive.
        orderPresenter.loadIncomeList(0, 1, 0, today, 1);
        orderPresenter.loadIncomeList(0, 1, 0, yesterday, 1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("我的收益");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wdsy;
    }

    @Override
    public void showMyEarnings(MyEarningsBean myEarningsBean) {
        showEarnings(myEarningsBean);
    }

    /**
     * orderId is ignored. The list type comes from incomeType as it stands when this answer
     * arrives.
     */
    @Override
    public void showMonthEarnings(MonthEarningsBean monthEarningsBean, int orderId) {
        showMonthEarnings(monthEarningsBean);
    }

    /**
     * Order-list, order-top and commission callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showOrderList(OrderListNewBean bean) {

    }

    @Override
    public void showOrderTop(OrderTopBean bean) {

    }

    @Override
    public void showCommissionList(CommissionListBean commissionListBean) {

    }

    @Override
    public void showIncomeList(IncomeListNewBean incomeListNewBean) {
        // Answers that arrive while another activity is on top are dropped, and nothing replays
        // them later.
        if (ActivityStack.getInstance().isTopActivity(WdsyActivity.class, MyApp.appContext)) {
            if (incomeListNewBean != null && incomeListNewBean.getErrno() != null && incomeListNewBean.getErr() != null) {
                // Any other errno or message leaves both rows unchanged and is not logged. Only a
                // null bean, errno or err reaches the error log below.
                if (incomeListNewBean.getErrno().equals("0") && incomeListNewBean.getErr().equals("成功")) {
                    IncomeListNewBean.RstBean rstBean = incomeListNewBean.getRst();
                    if (rstBean != null) {
                        List<InComeBean> inComeBeans = rstBean.getData();
                        // An empty list updates neither row, so a day with no orders keeps the
                        // layout's default text.
                        if (inComeBeans.size() > 0 ){
                            // This local month-day format shadows the yyyy-MM-dd field, so that it
                            // can be found inside order_create_at. If the first order's timestamp
                            // contains today's month-day text, the totals go to the today row; if
                            // it contains yesterday's, they go to the yesterday row; otherwise the
                            // answer is ignored.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
                            String today = dateFormat.format(new Date());
                            String dateStr = inComeBeans.get(0).getOrder_create_at();
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, -1);
                            Date date = calendar.getTime();
                            String yesterday = dateFormat.format(date);
                            // Only the first entry decides the row. The count and amount shown are
                            // getNum and getAllRebate from the answer; they are not summed here.
                            if (dateStr.contains(today)) {
                                todayDanshu.setText("共" + rstBean.getNum() + "单");
                                todayMoney.setText("￥" + rstBean.getAllRebate());
                            } else if (dateStr.contains(yesterday)) {
                                yesterdayDanshu.setText("共" + rstBean.getNum() + "单");
                                yesterdayMoney.setText("￥" + rstBean.getAllRebate());
                            }
                        }

                    }
                }
            } else {
                Logger.error("incomeListNewBean 为空了！！");
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.with_draw_btn, R.id.ri_li, R.id.today_layout, R.id.yesterday_layout, R.id.jssr_tv, R.id.ygsr_tv, R.id.help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.with_draw_btn:
                DetailNavigator.getInstance().startActivity(this, BalanceActivity.class);
                break;
            // The calendar icon and the today row both open MyOrderActivity with action 1 and
            // today's date. Only the calendar icon sets openRili to true.
            case R.id.ri_li:
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("action", 1);
                intent.putExtra("date", dateFormat.format(new Date()));
                intent.putExtra("openRili", true);
                startActivity(intent);
                break;
            case R.id.today_layout:
                Intent intent2 = new Intent(this, MyOrderActivity.class);
                intent2.putExtra("action", 1);
                intent2.putExtra("date", dateFormat.format(new Date()));
                intent2.putExtra("openRili", false);
                startActivity(intent2);
                break;
            case R.id.yesterday_layout:
                // Yesterday here is now minus 86,400,000 ms (24 × 60 × 60 × 1000), which fits in
                // an int. The long is formatted yyyy-MM-dd, because DateFormat accepts a Number as
                // epoch milliseconds.
                long ts = System.currentTimeMillis() - (24 * 60 * 60 * 1000);
                Intent intent1 = new Intent(this, MyOrderActivity.class);
                intent1.putExtra("action", 1);
                intent1.putExtra("date", dateFormat.format(ts));
                intent1.putExtra("openRili", false);
                startActivity(intent1);
                break;
            case R.id.jssr_tv:
                // Marks the settled tab as selected and sets incomeType before the request,
                // because the answer reads incomeType when it arrives. Tapping the tab that is
                // already selected requests the list again.
                jssrTv.setTextColor(getResources().getColor(R.color.red));
                jssrTv.setTextSize(14);
                ygsrTv.setTextColor(getResources().getColor(R.color.black));
                ygsrTv.setTextSize(12);
                incomeType = 1;
                earningsPresenter.loadMonthEarnings(2);
                break;
            case R.id.ygsr_tv:
                // Mirror of the settled case for the estimated tab: incomeType becomes 0 and
                // loadMonthEarnings is called with 1.
                jssrTv.setTextColor(getResources().getColor(R.color.black));
                jssrTv.setTextSize(12);
                ygsrTv.setTextColor(getResources().getColor(R.color.red));
                ygsrTv.setTextSize(14);
                incomeType = 0;
                earningsPresenter.loadMonthEarnings(1);
                break;
            case R.id.help:
                DetailNavigator.getInstance().startActivity(this, CjwtAskActivity.class);
                break;
        }
    }

    /**
     * Fills the total and withdrawable labels under the same top-of-stack and success checks as
     * the other show methods.
     */
    private void showEarnings(MyEarningsBean earningsBean) {
        if (ActivityStack.getInstance().isTopActivity(WdsyActivity.class, MyApp.appContext)) {
            if (earningsBean != null && earningsBean.getErrno() != null && earningsBean.getErr() != null) {
                if (earningsBean.getErrno().equals("0") && earningsBean.getErr().equals("成功")) {
                    MyEarningsBean.RstBean rstBean = earningsBean.getRst();
                    if (rstBean != null) {
                        moneyNumber.setText("￥" + rstBean.getAll_settlement_income());
                        canTxNumber.setText("可提现 ￥" + rstBean.getAccount_balance());
                    }
                }
            } else {
                Logger.error("earningsBean 为空了！！");
            }
        }
    }

    /**
     * Replaces the whole list with a new adapter that carries the current incomeType, rather than
     * updating an existing adapter.
     */
    private void showEarningsList(List<MonthEarningsBean.RstBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        EarnAdapter earnAdapter = new EarnAdapter(this, list, incomeType);
        cgtxlbList.setLayoutManager(linearLayoutManager);
        cgtxlbList.setAdapter(earnAdapter);
    }

    private void showMonthEarnings(MonthEarningsBean monthEarningsBean) {
        if (ActivityStack.getInstance().isTopActivity(WdsyActivity.class, MyApp.appContext)) {
            if (monthEarningsBean != null && monthEarningsBean.getErrno() != null && monthEarningsBean.getErr() != null) {
                if (monthEarningsBean.getErrno().equals("0") && monthEarningsBean.getErr().equals("成功")) {
                    List<MonthEarningsBean.RstBean> list = monthEarningsBean.getRst();
                    // A successful answer with a null list is treated the same as an empty one:
                    // the no-message layout is shown.
                    if (list != null && list.size() > 0) {
                        noMsgLayout.setVisibility(View.GONE);
                        showEarningsList(list);
                    } else {
                        noMsgLayout.setVisibility(View.VISIBLE);

                    }
                }
            } else {
                Logger.error("monthEarningsBean 为空了！！");
            }
        }

    }
}
