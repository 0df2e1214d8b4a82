package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.InComeBean;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.adapter.OrderListNewAdapter;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** my orders from the Mine tab: statistics bar, list, platform tabs and a picked-day filter. */
public class MyOrderActivityTest extends AppHarness {

    /** The rows the order list shows. */
    @SuppressWarnings("unchecked")
    static List<InComeBean> rows(MyOrderActivity orders) {
        if (orders.orderListAdapter == null) {
            return new ArrayList<>();
        }
        try {
            Field items = OrderListNewAdapter.class.getDeclaredField("items");
            items.setAccessible(true);
            return (List<InComeBean>) items.get(orders.orderListAdapter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the day on its month page of the calendar (the page next to the shown one when the day is
     * in the month before), as the accessibility service would tap it for a user.
     */
    private void pickDay(CalendarView calendar, Calendar day) {
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(calendar.getDate());
        int months = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH)
                - shown.get(Calendar.YEAR) * 12 - shown.get(Calendar.MONTH);
        ViewGroup pager = (ViewGroup) ((ViewGroup) calendar.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX() + months * pager.getWidth()) {
                page.getAccessibilityNodeProvider().performAction(day.get(Calendar.DAY_OF_MONTH),
                        AccessibilityNodeInfo.ACTION_CLICK, null);
                idle();
                return;
            }
        }
        throw new AssertionError("no calendar page for " + day.getTime());
    }

    @Test
    public void listsOrdersFiltersByTabAndByPickedDay() {
        // the phone's clock shows the day the server's orders are dated from
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.my_order));
        MyOrderActivity orders = (MyOrderActivity) follow(main);
        waitUntil("statistics bar", () -> orders.topAdapter != null);
        waitUntil("order list", () -> rows(orders).size() == 10);
        assertEquals("全部订单", orders.topList.get(0).getTitle());
        assertEquals("10", orders.topList.get(0).getCount());
        // a settled row (the 7th on) shows its settlement day under its creation time, not over it
        orders.orderList.scrollToPosition(6);
        idle();
        int settled = 0;
        for (int i = 0; i < orders.orderList.getChildCount(); i++) {
            View row = orders.orderList.getChildAt(i);
            TextView state = row.findViewById(R.id.create_state);
            if (state.getText().toString().startsWith("结算日：")) {
                settled++;
                assertTrue(state.getTop() >= row.findViewById(R.id.create_date).getBottom());
            }
        }
        assertTrue(settled > 0);

        // the 拼多多 tab keeps the Pinduoduo orders only
        ViewGroup tabs = (ViewGroup) orders.indicator.getChildAt(0);
        click(tabs.getChildAt(2));
        waitUntil("Pinduoduo orders", () -> rows(orders).size() == 2);
        for (InComeBean row : rows(orders)) {
            assertEquals(6, row.getShop_type());
        }
        click(tabs.getChildAt(0));
        waitUntil("all orders again", () -> rows(orders).size() == 10);

        // the calendar: pick yesterday and confirm
        click(orders.titleImg);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        CalendarView calendar = popup.getContentView().findViewById(R.id.data_view);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        pickDay(calendar, yesterday);
        click(popup.getContentView().findViewById(R.id.confirm_button));
        waitUntil("yesterday's orders", () -> rows(orders).size() == 2);
        String day = String.format("%02d-%02d", yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH));
        for (InComeBean row : rows(orders)) {
            assertEquals(day, row.getOrder_create_at().substring(5, 10));
        }
        waitUntil("statistics of the day", () -> "2".equals(orders.topList.get(0).getCount()));

        // clearing the filter lists every order again; the ten fill the first page, the second is empty
        click(orders.closeImg);
        waitUntil("unfiltered list", () -> rows(orders).size() == 10);
        orders.smartRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("second page", () -> orders.pageNum == 2 && !orders.smartRefreshLayout.isLoading());
        assertEquals(10, rows(orders).size());
        // the footer closes on the looper's clock, which a reply after the wait above leaves still
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // after a load-more, a picked day and a cleared filter each replace the list from page 1
        click(orders.titleImg);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pickDay(popup.getContentView().findViewById(R.id.data_view), yesterday);
        click(popup.getContentView().findViewById(R.id.confirm_button));
        waitUntil("yesterday's orders again", () -> rows(orders).size() == 2 && orders.pageNum == 1);
        orders.smartRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("filtered second page", () -> orders.pageNum == 2 && !orders.smartRefreshLayout.isLoading());
        click(orders.closeImg);
        waitUntil("unfiltered list again", () -> rows(orders).size() == 10);
        assertEquals(1, orders.pageNum);
    }
}
