/*
 * Connects the settings screen's layout views to fields of a SettingAcitvity and sends clicks on
 * seven of them to its single onViewClicked method. The constructor looks up each view by resource
 * id under the given root and checks its type before storing it in the activity. For each
 * clickable view it also keeps its own reference, so the listener can be removed later. unbind
 * reverses this: it clears the activity's twenty view fields, detaches the seven listeners and
 * drops its references. It may be called only once per binding.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class SettingAcitvity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    public SettingAcitvity target;

    /**
     * Clickable views are kept here only so unbind can still reach them to detach their listeners
     * after the activity's own fields have been cleared.
     */
    public View backBtnView;
    public View myAplyLayoutView;
    public View myTbLayoutView;
    public View loginOutView;
    public View pushSettingView;
    public View cancelAccountView;
    public View clearCacheLayoutView;

    /**
     * The lookup root is the activity window's decor view, so the content view must already be set
     * before this runs; otherwise every required lookup below fails.
     */
    @UiThread
    public SettingAcitvity_ViewBinding(SettingAcitvity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread. Every lookup is required: a missing id, or a view of another
     * type, makes ButterKnife throw with the quoted field description in the message. The layout
     * and these ids must therefore stay in step.
     */
    @UiThread
    public SettingAcitvity_ViewBinding(final SettingAcitvity target, View source) {
        this.target = target;

        View view;
        // For clickable views the lookup and the cast are separate steps, so the plain View can be
        // kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // Each debouncing listener forwards to the same onViewClicked(View), so the activity must
        // tell the seven sources apart by their view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are looked up and cast in one step and get no listener.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.myPhoneNumber = Utils.findRequiredViewAsType(source, R.id.my_phone_number, "field 'myPhoneNumber'", TextView.class);
        target.myPhoneLayout = Utils.findRequiredViewAsType(source, R.id.my_phone_layout, "field 'myPhoneLayout'", RelativeLayout.class);
        target.isBindAply = Utils.findRequiredViewAsType(source, R.id.is_bind_aply, "field 'isBindAply'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_aply_layout, "field 'myAplyLayout' and method 'onViewClicked'");
        target.myAplyLayout = Utils.castView(view, R.id.my_aply_layout, "field 'myAplyLayout'", RelativeLayout.class);
        myAplyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.isBindTb = Utils.findRequiredViewAsType(source, R.id.is_bind_tb, "field 'isBindTb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_tb_layout, "field 'myTbLayout' and method 'onViewClicked'");
        target.myTbLayout = Utils.castView(view, R.id.my_tb_layout, "field 'myTbLayout'", RelativeLayout.class);
        myTbLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        target.versionLayout = Utils.findRequiredViewAsType(source, R.id.version_layout, "field 'versionLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
        target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_setting, "field 'pushSetting' and method 'onViewClicked'");
        target.pushSetting = Utils.castView(view, R.id.push_setting, "field 'pushSetting'", RelativeLayout.class);
        pushSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two switches and their rows are bound without listeners here, so any reaction to
        // toggling them has to be set up by the activity itself.
        target.recommendSwitch = Utils.findRequiredViewAsType(source, R.id.recommend_switch, "field 'recommendSwitch'", Switch.class);
        target.recommendSetting = Utils.findRequiredViewAsType(source, R.id.recommend_setting, "field 'recommendSetting'", RelativeLayout.class);
        target.guessYouLikeSwitch = Utils.findRequiredViewAsType(source, R.id.guess_you_like_switch, "field 'guessYouLikeSwitch'", Switch.class);
        target.guessYouLikeSetting = Utils.findRequiredViewAsType(source, R.id.guess_you_like_setting, "field 'guessYouLikeSetting'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cancel_account, "field 'cancelAccount' and method 'onViewClicked'");
        target.cancelAccount = Utils.castView(view, R.id.cancel_account, "field 'cancelAccount'", RelativeLayout.class);
        cancelAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clearCacheTv = Utils.findRequiredViewAsType(source, R.id.clear_cache_tv, "field 'clearCacheTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear_cache_layout, "field 'clearCacheLayout' and method 'onViewClicked'");
        target.clearCacheLayout = Utils.castView(view, R.id.clear_cache_layout, "field 'clearCacheLayout'", RelativeLayout.class);
        clearCacheLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pushStatus = Utils.findRequiredViewAsType(source, R.id.push_status, "field 'pushStatus'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingAcitvity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the null check above rejects any repeat call.
        this.target = null;

        target.backBtn = null;
        target.topTitle = null;
        target.myPhoneNumber = null;
        target.myPhoneLayout = null;
        target.isBindAply = null;
        target.myAplyLayout = null;
        target.isBindTb = null;
        target.myTbLayout = null;
        target.version = null;
        target.versionLayout = null;
        target.loginOut = null;
        target.pushSetting = null;
        target.recommendSwitch = null;
        target.recommendSetting = null;
        target.guessYouLikeSwitch = null;
        target.guessYouLikeSetting = null;
        target.cancelAccount = null;
        target.clearCacheTv = null;
        target.clearCacheLayout = null;
        target.pushStatus = null;

        // Listeners are removed through the views kept in this object rather than through the
        // activity fields, because those were just set to null.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        myAplyLayoutView.setOnClickListener(null);
        myAplyLayoutView = null;
        myTbLayoutView.setOnClickListener(null);
        myTbLayoutView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;
        pushSettingView.setOnClickListener(null);
        pushSettingView = null;
        cancelAccountView.setOnClickListener(null);
        cancelAccountView = null;
        clearCacheLayoutView.setOnClickListener(null);
        clearCacheLayoutView = null;
    }
}
