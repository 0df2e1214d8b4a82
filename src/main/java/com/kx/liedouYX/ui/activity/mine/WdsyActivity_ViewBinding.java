/*
 * Wires WdsyActivity's views and clicks. The constructor looks up each view in the activity's
 * decor view, or in a given root, and assigns it to the matching field on the activity. For the
 * eight clickable views it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps its own reference to each clickable view, so unbind can remove the
 * listeners after the activity's fields are cleared. Bind only after the layout is set, because a
 * missing id makes the lookup throw. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class WdsyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes it the marker that the binding is already cleared.
     */
    public WdsyActivity target;

    /**
     * These are held here, apart from the activity's fields, so unbind can still reach them to
     * detach their listeners after those fields are nulled.
     */
    public View viewBackBtn;
    public View viewWithDrawBtn;
    public View viewRiLi;
    public View viewTodayLayout;
    public View viewYesterdayLayout;
    public View viewJssrTv;
    public View viewYgsrTv;
    public View viewHelp;

    @UiThread
    public WdsyActivity_ViewBinding(WdsyActivity target) {
        // Uses the decor view as the root, so every id is searched for in the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WdsyActivity_ViewBinding(final WdsyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, citing this description, if the id is absent, so a layout that
        // lacks any bound id fails here at bind time.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");

        // castView throws, citing the field description, if the found view is not an ImageView.
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // ButterKnife's debouncing listener ignores further clicks, on any debounced view, until a
        // runnable it posts to the main thread re-enables clicks. This stops a double tap from
        // running onViewClicked twice in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views with no click handler are found and cast in one step, and get no stored reference
        // here.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
        target.canTxNumber = Utils.findRequiredViewAsType(source, R.id.can_tx_number, "field 'canTxNumber'", TextView.class);

        view = Utils.findRequiredView(source, R.id.with_draw_btn, "field 'withDrawBtn' and method 'onViewClicked'");
        target.withDrawBtn = Utils.castView(view, R.id.with_draw_btn, "field 'withDrawBtn'", TextView.class);
        viewWithDrawBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", RelativeLayout.class);
        // Calendar icon: same pattern as the back button, forwarding to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ri_li, "field 'riLi' and method 'onViewClicked'");
        target.riLi = Utils.castView(view, R.id.ri_li, "field 'riLi'", ImageView.class);
        viewRiLi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });

        target.writtenToday = Utils.findRequiredViewAsType(source, R.id.written_today, "field 'writtenToday'", TextView.class);
        target.todayDanshu = Utils.findRequiredViewAsType(source, R.id.today_danshu, "field 'todayDanshu'", TextView.class);
        target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);

        // The today and yesterday rows are clickable containers that open MyOrderActivity for
        // their day.
        view = Utils.findRequiredView(source, R.id.today_layout, "field 'todayLayout' and method 'onViewClicked'");
        target.todayLayout = Utils.castView(view, R.id.today_layout, "field 'todayLayout'", RelativeLayout.class);
        viewTodayLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.writtenYesterday = Utils.findRequiredViewAsType(source, R.id.written_yesterday, "field 'writtenYesterday'", TextView.class);
        target.yesterdayDanshu = Utils.findRequiredViewAsType(source, R.id.yesterday_danshu, "field 'yesterdayDanshu'", TextView.class);
        target.yesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'yesterdayMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yesterday_layout, "field 'yesterdayLayout' and method 'onViewClicked'");
        target.yesterdayLayout = Utils.castView(view, R.id.yesterday_layout, "field 'yesterdayLayout'", RelativeLayout.class);
        viewYesterdayLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.jqsrLayout = Utils.findRequiredViewAsType(source, R.id.jqsr_layout, "field 'jqsrLayout'", LinearLayout.class);
        // The two tab labels get click forwarding, so onViewClicked can switch the month list
        // between settled and estimated income.
        view = Utils.findRequiredView(source, R.id.jssr_tv, "field 'jssrTv' and method 'onViewClicked'");
        target.jssrTv = Utils.castView(view, R.id.jssr_tv, "field 'jssrTv'", TextView.class);
        viewJssrTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ygsr_tv, "field 'ygsrTv' and method 'onViewClicked'");
        target.ygsrTv = Utils.castView(view, R.id.ygsr_tv, "field 'ygsrTv'", TextView.class);
        viewYgsrTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
        target.help = Utils.castView(view, R.id.help, "field 'help'", ImageView.class);
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Plain lookups; cgtxlbList and noMsgLayout are the views that showMonthEarnings fills and
        // toggles.
        target.jssrLayout = Utils.findRequiredViewAsType(source, R.id.jssr_layout, "field 'jssrLayout'", LinearLayout.class);
        target.cgtxlbList = Utils.findRequiredViewAsType(source, R.id.cgtxlb_list, "field 'cgtxlbList'", RecyclerView.class);
        target.noMsgLayout = Utils.findRequiredViewAsType(source, R.id.no_msg_layout, "field 'noMsgLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WdsyActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding already counts as released while the
        // rest of the teardown runs.
        this.target = null;
        // After this point the activity's bound fields are null, so anything that runs later must
        // not touch them.
        target.backBtn = null;
        target.topTitle = null;
        target.moneyNumber = null;
        target.canTxNumber = null;
        target.withDrawBtn = null;
        target.moneyLayout = null;
        target.riLi = null;
        target.writtenToday = null;
        target.todayDanshu = null;
        target.todayMoney = null;
        target.todayLayout = null;
        target.writtenYesterday = null;
        target.yesterdayDanshu = null;
        target.yesterdayMoney = null;
        target.yesterdayLayout = null;
        target.jqsrLayout = null;
        target.jssrTv = null;
        target.ygsrTv = null;
        target.help = null;
        target.jssrLayout = null;
        target.cgtxlbList = null;
        target.noMsgLayout = null;

        // Removing each listener drops the anonymous object that refers back to the activity.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewWithDrawBtn.setOnClickListener(null);
        viewWithDrawBtn = null;
        viewRiLi.setOnClickListener(null);
        viewRiLi = null;
        viewTodayLayout.setOnClickListener(null);
        viewTodayLayout = null;
        viewYesterdayLayout.setOnClickListener(null);
        viewYesterdayLayout = null;
        viewJssrTv.setOnClickListener(null);
        viewJssrTv = null;
        viewYgsrTv.setOnClickListener(null);
        viewYgsrTv = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
    }
}
