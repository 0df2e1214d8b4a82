/*
 * Binds DetailsActivity's layout views into its public fields and sends clicks on five of them to
 * onViewClicked. The constructor looks each id up under the given root view through ButterKnife's
 * Utils, which throws when a required view is missing or has the wrong type. The five clickable
 * views are also kept in this object's fields so unbind can detach their listeners. unbind nulls
 * every bound field of the activity along with the binding's own references, and calling it a
 * second time throws IllegalStateException.
 */
package com.kx.liedouYX.ui.activity.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;

import butterknife.internal.Utils;

/**
 * DetailsActivity 视图绑定
 */
public class DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    public DetailsActivity target;

    public View backView; // 返回按钮视图
    /**
     * Holds the direct_tv view, which DetailsActivity handles as its share button.
     */
    public View directView; // 直接购买视图
    public View refundView; // 购物省钱视图
    public View fabView; // 悬浮按钮视图
    public View scView; // 收藏按钮视图


    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        // The window's decor view is used as the root, so any id in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        // 查找返回按钮视图
        View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backView = view;
        // ButterKnife's debouncing listener drops further clicks until its posted re-enable runs,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() { // 设置点击事件监听器
            @Override
            public void doClick(View v) {
                target.onViewClicked(v); // 处理点击事件
            }
        });

        // 查找收藏图标视图
        target.imageToptoTv = Utils.findRequiredViewAsType(source, R.id.image_topto_tv, "field 'imageToptoTv'", ImageView.class);

        // 查找直接购买文本视图
        view = Utils.findRequiredView(source, R.id.direct_tv, "field 'directTv' and method 'onViewClicked'");
        target.directTv = Utils.castView(view, R.id.direct_tv, "field 'directTv'", TextView.class);
        directView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // 设置点击事件监听器
            @Override
            public void doClick(View v) {
                target.onViewClicked(v); // 处理点击事件
            }
        });

        // 查找购物省钱文本视图
        view = Utils.findRequiredView(source, R.id.refund_commission_tv, "field 'refundCommissionTv' and method 'onViewClicked'");
        target.refundCommissionTv = Utils.castView(view, R.id.refund_commission_tv, "field 'refundCommissionTv'", TextView.class);
        refundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // 设置点击事件监听器
            @Override
            public void doClick(View v) {
                target.onViewClicked(v); // 处理点击事件
            }
        });

        // 查找详情底部布局视图
        target.detailBottomLayout = Utils.findRequiredViewAsType(source, R.id.detail_bottom_layout, "field 'detailBottomLayout'", LinearLayout.class);

        // 查找详情Fragment视图
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.detail_fragment, "field 'frameLayout'", FrameLayout.class);

        // 查找浮动按钮视图
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // 设置点击事件监听器
            @Override
            public void doClick(View v) {
                target.onViewClicked(v); // 处理点击事件
            }
        });

        // 查找收藏布局视图
        view = Utils.findRequiredView(source, R.id.sc_layout, "field 'scLayout' and method 'onViewClicked'");
        target.scLayout = Utils.castView(view, R.id.sc_layout, "field 'scLayout'", RelativeLayout.class);
        scView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // 设置点击事件监听器
            @Override
            public void doClick(View v) {
                target.onViewClicked(v); // 处理点击事件
            }
        });

        // 查找收藏文本视图
        target.scTv = Utils.findRequiredViewAsType(source, R.id.sc_tv, "field 'scTv'", TextView.class);

        // 查找底部布局视图
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailsActivity target = this.target; // 获取目标活动实例

        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared."); // 检查绑定是否已清除

        this.target = null; // 清空目标实例

        // 清空所有视图引用
        target.backBtn = null;
        target.imageToptoTv = null;
        target.directTv = null;
        target.refundCommissionTv = null;
        target.detailBottomLayout = null;
        target.frameLayout = null;
        target.fab = null;
        target.scLayout = null;
        target.scTv = null;
        target.bottomLayout = null;

        // 清空点击事件监听器
        backView.setOnClickListener(null);
        backView = null;
        directView.setOnClickListener(null);
        directView = null;
        refundView.setOnClickListener(null);
        refundView = null;
        fabView.setOnClickListener(null);
        fabView = null;
        scView.setOnClickListener(null);
        scView = null;
    }
}
