/*
 * Checks the earnings screen opened from the Mine tab against the test server's data, comparing
 * exact strings with currency sign and two decimals. From there it opens a day's order detail in
 * MyOrderActivity and comes back, and it checks that leaving right after the calendar button opens
 * no calendar. It then sums the settled months and drills into the newest one. A load-more there
 * is followed by a month picked in a DatePickerDialog, which must list that month from its first
 * page.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.InComeBean;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.adapter.EarnAdapter;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** my earnings from the Mine tab: totals, today / yesterday, monthly lists and their drill-downs. */
public class WdsyActivityTest extends AppHarness {

    @Test
    public void showsTotalsAndDrillsDownByDayAndMonth() {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.my_earn));
        WdsyActivity earnings = (WdsyActivity) follow(main);
        // settled commission of the user's settled orders; balance; two orders today and yesterday
        waitUntil("totals", () -> earnings.moneyNumber.getText().toString().equals("￥82.13"));
        assertEquals("可提现 ￥128.50", earnings.canTxNumber.getText().toString());
        waitUntil("today", () -> earnings.todayMoney.getText().toString().equals("￥16.46"));
        assertEquals("共2单", earnings.todayDanshu.getText().toString());
        waitUntil("yesterday", () -> earnings.yesterdayMoney.getText().toString().equals("￥10.85"));
        assertEquals("共2单", earnings.yesterdayDanshu.getText().toString());

        // today's orders in detail
        click(earnings.todayLayout);
        // follow takes the activity started from the earnings screen, here the day's order detail.
        MyOrderActivity day = (MyOrderActivity) follow(earnings);
        waitUntil("today's detail", () -> day.todayOrderCount.getText().toString().equals("订单：2笔"));
        assertEquals("佣金：16.46元", day.todayMoney.getText().toString());
        click(day.backBtn);
        uncover(earnings);

        // the calendar button, then back within the second before the calendar opens: none opens
        click(earnings.riLi);
        MyOrderActivity left = (MyOrderActivity) follow(earnings);
        click(left.backBtn);
        uncover(earnings);
        // One second of the looper's clock covers the delay before the calendar would open; since
        // the screen was left, no popup window exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // the settled months: the newest month in detail, then the month before through the picker
        waitUntil("settled months", () -> earnings.cgtxlbList.getAdapter() != null);
        EarnAdapter months = (EarnAdapter) earnings.cgtxlbList.getAdapter();
        int settled = 0;
        // Sums each settled month's order count; the server has five settled orders for this user.
        for (MonthEarningsBean.RstBean m : months.data) {
            settled += m.getTotalOrder();
        }
        assertEquals(5, settled);
        // The holder exists only for a laid-out row, which holds for position 0, the newest month.
        RecyclerView.ViewHolder first = earnings.cgtxlbList.findViewHolderForAdapterPosition(0);
        click(first.itemView);
        MyOrderActivity month = (MyOrderActivity) follow(earnings);
        assertEquals("结算明细", month.title.getText().toString());
        waitUntil("the month's settled orders", () -> month.todayOrderCount.getText().toString()
                .equals("订单：" + months.data.get(0).getTotalOrder() + "笔"));

        // after a load-more, the picked month is listed from its first page
        month.smartRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the month's second page", () -> month.pageNum == 2 && !month.smartRefreshLayout.isLoading());
        MonthEarningsBean.RstBean second = months.data.get(1);
        click(month.riLiBtn);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ym = second.getYearAndMonth().split("-");
        // The picker counts months from 0, so the month part is lowered by one; day 1 falls inside
        // every month.
        picker.updateDate(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("the picked month's settled orders", () -> month.todayOrderCount.getText().toString()
                .equals("订单：" + second.getTotalOrder() + "笔"));
        assertEquals("佣金：" + second.getRebateMoney() + "元", month.todayMoney.getText().toString());
        assertEquals(second.getYearAndMonth(), month.currData.getText().toString());
        // The row count equal to the month's total shows the earlier pages were replaced, not
        // kept.
        waitUntil("the picked month's rows", () -> MyOrderActivityTest.rows(month).size() == second.getTotalOrder());
        for (InComeBean row : MyOrderActivityTest.rows(month)) {
            // Every row's settlement time starts with the picked year-month, the message giving
            // the offending value.
            assertTrue(row.getOrder_balance_at(), row.getOrder_balance_at().startsWith(second.getYearAndMonth()));
        }
    }
}
