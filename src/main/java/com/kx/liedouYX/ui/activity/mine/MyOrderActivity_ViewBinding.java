/*
 * Connects the order page's views to MyOrderActivity. The constructor finds each view by id under
 * the given root, casts it to the field's type and stores it. For six views it also keeps the view
 * and installs a debounced click listener that forwards to target.onViewClicked. unbind reverses
 * all of this: it clears every field on the target, removes the six listeners and drops the kept
 * views, and it may run only once.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

/**
 * Binds the views of MyOrderActivity to its fields and routes six of them to
 * target.onViewClicked. Each bound view must exist in the layout, or binding fails at once with a
 * message naming the field.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    public MyOrderActivity target;

    /**
     * Kept only so unbind can remove the listeners it installed. The typed views themselves live
     * in the target's fields.
     */
    public View backBtnView;
    public View titleImgView;
    public View closeImgView;
    public View riLiBtnView;
    public View closeBtnView;
    public View fabView;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is fetched untyped first so the same reference
        // can get a listener after it is cast into the target field.
        View view;
        // The description string is what the failure message names if R.id.back_btn is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // Debounces taps, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method and pass the clicked view, so that
                // handler must tell them apart from the view it receives.
                target.onViewClicked(v);
            }
        });
        // Fields that take no click are found and cast in one step, with no listener.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_img, "field 'titleImg' and method 'onViewClicked'");
        target.titleImg = Utils.castView(view, R.id.title_img, "field 'titleImg'", ImageView.class);
        titleImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.publicTopBlackLayout = Utils.findRequiredViewAsType(source, R.id.public_top_black_layout, "field 'publicTopBlackLayout'", RelativeLayout.class);
        target.topMenuList = Utils.findRequiredViewAsType(source, R.id.top_menu_list, "field 'topMenuList'", RecyclerView.class);
        target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
        // Cast to plain View, so any widget with this id fits and the cast cannot fail.
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
        target.currData = Utils.findRequiredViewAsType(source, R.id.curr_data, "field 'currData'", TextView.class);
        target.todayOrderCount = Utils.findRequiredViewAsType(source, R.id.today_order_count, "field 'todayOrderCount'", TextView.class);
        target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
        target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
        closeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.todayNoticeLayout = Utils.findRequiredViewAsType(source, R.id.today_notice_layout, "field 'todayNoticeLayout'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.noMsgLayout = Utils.findRequiredViewAsType(source, R.id.no_msg_layout, "field 'noMsgLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ri_li_btn, "field 'riLiBtn' and method 'onViewClicked'");
        target.riLiBtn = Utils.castView(view, R.id.ri_li_btn, "field 'riLiBtn'", ImageView.class);
        riLiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.windowLayout = Utils.findRequiredViewAsType(source, R.id.window_layout, "field 'windowLayout'", RelativeLayout.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", TextView.class);
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name and the id differ here, so the layout must keep the id indicator_order,
        // whatever the field is called.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local first, so its fields can still be cleared after this.target
        // is set to null.
        MyOrderActivity target = this.target;
        // A second call finds this.target already null and throws rather than touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any use of these fields on the activity throws NullPointerException.
        // They are set again only by a new binding.
        target.backBtn = null;
        target.title = null;
        target.titleImg = null;
        target.publicTopBlackLayout = null;
        target.topMenuList = null;
        target.orderList = null;
        target.view = null;
        target.currData = null;
        target.todayOrderCount = null;
        target.todayMoney = null;
        target.closeImg = null;
        target.todayNoticeLayout = null;
        target.smartRefreshLayout = null;
        target.noMsgLayout = null;
        target.riLiBtn = null;
        target.windowLayout = null;
        target.notice = null;
        target.closeBtn = null;
        target.indicator = null;
        target.fab = null;

        // The anonymous listeners capture target, so they are removed from the kept views before
        // those views are dropped.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        titleImgView.setOnClickListener(null);
        titleImgView = null;
        closeImgView.setOnClickListener(null);
        closeImgView = null;
        riLiBtnView.setOnClickListener(null);
        riLiBtnView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
