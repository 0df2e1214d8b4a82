/*
 * Binds the TqjsActivity layout. Each annotated field is looked up by id under the given root and
 * cast to its declared type. The five clickable views get debouncing listeners that call the
 * activity's onViewClicked, and they are also kept in fields of this object. That lets unbind
 * remove their listeners after clearing the activity's nine view fields; unbind may run only once.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;
import com.kx.liedouYX.view.Indicator;

public class TqjsActivity_ViewBinding implements Unbinder {
    public TqjsActivity target;

    public View backBtnView;
    public View myFriendLayoutView;
    public View myIncomeLayoutView;
    public View levelProView;
    public View linkZhkfView;

    /**
     * Uses the window decor view as the root, so the activity's content view must be set before
     * this is created.
     */
    @UiThread
    public TqjsActivity_ViewBinding(TqjsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from the layout, or bound to a view of another type, makes the lookup throw
     * with the quoted field text in the message.
     */
    @UiThread
    public TqjsActivity_ViewBinding(final TqjsActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable id here also has to appear in the activity's switch; a click on an id
        // with no case reaches onViewClicked and does nothing.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        // viewPager and indicator must be bound before initView runs, because setupPager uses
        // both.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.my_friend_layout, "field 'myFriendLayout' and method 'onViewClicked'");
        target.myFriendLayout = Utils.castView(view, R.id.my_friend_layout, "field 'myFriendLayout'", LinearLayout.class);
        myFriendLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_income_layout, "field 'myIncomeLayout' and method 'onViewClicked'");
        target.myIncomeLayout = Utils.castView(view, R.id.my_income_layout, "field 'myIncomeLayout'", LinearLayout.class);
        myIncomeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // currScheduleLayout is bound without a listener, which matches its absence from the
        // activity's click list.
        target.currScheduleLayout = Utils.findRequiredViewAsType(source, R.id.curr_schedule_layout, "field 'currScheduleLayout'", LinearLayout.class);
        // levelPro gets a listener even though the activity's case for it takes no action.
        view = Utils.findRequiredView(source, R.id.level_pro, "field 'levelPro' and method 'onViewClicked'");
        target.levelPro = Utils.castView(view, R.id.level_pro, "field 'levelPro'", TextView.class);
        levelProView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.link_zhkf, "field 'linkZhkf' and method 'onViewClicked'");
        target.linkZhkf = Utils.castView(view, R.id.link_zhkf, "field 'linkZhkf'", TextView.class);
        linkZhkfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", Indicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because the first call set target to null.
        TqjsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.topTitle = null;
        target.viewPager = null;
        target.myFriendLayout = null;
        target.myIncomeLayout = null;
        target.currScheduleLayout = null;
        target.levelPro = null;
        target.linkZhkf = null;
        target.indicator = null;

        // Listeners are removed through the views kept in this object, since the activity fields
        // were just cleared.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        myFriendLayoutView.setOnClickListener(null);
        myFriendLayoutView = null;
        myIncomeLayoutView.setOnClickListener(null);
        myIncomeLayoutView = null;
        levelProView.setOnClickListener(null);
        levelProView = null;
        linkZhkfView.setOnClickListener(null);
        linkZhkfView = null;
    }
}
