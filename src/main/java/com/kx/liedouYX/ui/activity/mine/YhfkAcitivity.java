/*
 * Shows the feedback screen: a two-tab indicator that switches one container between a feedback
 * form fragment and a feedback history fragment. Each fragment is created on its first selection
 * and added to the container, and afterwards is only hidden or shown, so it keeps its state while
 * the other is visible. initView first adopts any fragments the FragmentManager already holds,
 * then shows the form. Tab clicks go through the static switch methods into the same show methods,
 * which act only while this activity is on top of ActivityStack.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.ui.fragment.mine.yhfk.FkjlFragment;
import com.kx.liedouYX.ui.fragment.mine.yhfk.YjfkFragment;
import com.kx.liedouYX.view.custom.TabCreateUtils;

import app.log.ActivityStack;
import app.log.Logger;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 意见反馈
 */
public class YhfkAcitivity extends BaseActivity {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.indicator_fankui)
    public MagicIndicator indicatorFankui;
    @BindView(R.id.fankui_fragment)
    public FrameLayout fankuiFragment;

    /**
     * Null until the fragment is first shown or adopted. hideFragments and the show methods treat
     * null as "not yet added".
     */
    public YjfkFragment feedbackFragment;
    public FkjlFragment recordFragment;

    @Override
    public void initData() {
        initTabs();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("意见反馈");
        // Picks up fragments the manager restored after recreation, so they are tracked and hidden.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof YjfkFragment) {
                feedbackFragment = (YjfkFragment) fragment;
            } else if (fragment instanceof FkjlFragment) {
                recordFragment = (FkjlFragment) fragment;
            }
        }
        showFeedback();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_yhfk_acitivity;
    }


    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    //点击标题
    private void initTabs() {
        // Index 0 is the form and index 1 the history, and str is indexed with the same value in
        // the log line.
        String[] str = {"意见反馈", "反馈记录"};
        TabCreateUtils.bindTabs(this, indicatorFankui, str, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                Logger.error("选择的是：" + index + "  " + str[index]);
                switch (index) {
                    case 0:
                        switchToFeedback(YhfkAcitivity.this);
                        break;
                    case 1:
                        switchToRecord(YhfkAcitivity.this);
                        break;
                }
            }
        });
    }

    /**
     * Static entry points that only delegate to the instance's show methods.
     */
    public static void switchToFeedback(final YhfkAcitivity activity) {
        activity.showFeedback();
    }

    public static void switchToRecord(final YhfkAcitivity activity) {
        activity.showRecord();
    }

    private void showRecord() {
        // When another activity is on top, the switch is only logged and the container keeps its
        // current fragment.
        if (ActivityStack.getInstance().peekTopActivity() instanceof YhfkAcitivity) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Hiding both fragments first leaves only the chosen one visible. For example, moving
            // from history to form hides history and shows or adds the form.
            hideFragments(transaction);
            if (recordFragment == null) {
                recordFragment = new FkjlFragment();
                // Added only once: afterwards the field is non-null, so later selections take the
                // show branch.
                transaction.add(R.id.fankui_fragment, recordFragment);
            } else {
                transaction.show(recordFragment);
            }
            // commit is asynchronous, so the change appears once the transaction runs on the main
            // thread.
            transaction.commit();
        } else {
            Logger.error("当前activity不在栈顶！");
        }
    }

    private void showFeedback() {
        if (ActivityStack.getInstance().peekTopActivity() instanceof YhfkAcitivity) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            hideFragments(transaction);
            if (feedbackFragment == null) {
                feedbackFragment = new YjfkFragment();
                transaction.add(R.id.fankui_fragment, feedbackFragment);
            } else {
                transaction.show(feedbackFragment);
            }
            transaction.commit();
        } else {
            Logger.error("当前activity不在栈顶！");
        }
    }

    /**
     * Null fragments are skipped, because only a fragment that has been added can be hidden.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (feedbackFragment != null) {
            transaction.hide(feedbackFragment);
        }
        if (recordFragment != null) {
            transaction.hide(recordFragment);
        }
    }
}
