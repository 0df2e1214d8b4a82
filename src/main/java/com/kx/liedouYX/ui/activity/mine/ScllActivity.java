/*
 * Switches between two fragments in one container, driven by tab clicks. initView sets the title
 * and back button, binds the two tab titles to showTab, adopts any fragments the manager already
 * holds, then shows the first tab. showTab hides both known fragments, creates and adds the chosen
 * one the first time it is needed, and shows it in the same transaction, so the other fragment
 * keeps its state while hidden.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.ui.fragment.mine.scll.LljlFragment;
import com.kx.liedouYX.ui.fragment.mine.scll.MyScFragment;
import com.kx.liedouYX.view.custom.TabCreateUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 收藏/浏览: two tabs, my favourites (MyScFragment) and browsing history (LljlFragment).
 */
public class ScllActivity extends BaseActivity {

    /**
     * Each fragment is added on its first showing and then only hidden or shown.
     */
    public MyScFragment scFragment;
    public LljlFragment lljlFragment;

    @Override
    public int setLayout() {
        return R.layout.activity_scll;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.top_title)).setText("收藏浏览");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MagicIndicator indicator = findViewById(R.id.indicator_scll);
        // Index 0 shows the favourites and index 1 the browsing history.
        String[] titles = {"我的收藏", "浏览记录"};
        TabCreateUtils.bindTabs(this, indicator, titles, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                showTab(index);
            }
        });
        // Picks up fragments the manager restored after recreation, so they are tracked and hidden.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyScFragment) {
                scFragment = (MyScFragment) fragment;
            } else if (fragment instanceof LljlFragment) {
                lljlFragment = (LljlFragment) fragment;
            }
        }
        // Opens on favourites every time initView runs, including after recreation, whichever tab
        // was showing before.
        showTab(0);
    }

    @Override
    public void initData() {

    }

    /**
     * Any index other than 0 selects browsing history, so an index of 5 shows LljlFragment. Hiding
     * both first means at most one fragment is visible after the commit. For example, the first
     * tap on index 1 hides scFragment, then creates, adds and shows LljlFragment.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (scFragment != null) {
            transaction.hide(scFragment);
        }
        if (lljlFragment != null) {
            transaction.hide(lljlFragment);
        }
        Fragment fragment;
        if (index == 0) {
            if (scFragment == null) {
                scFragment = new MyScFragment();
                transaction.add(R.id.scll_fragment, scFragment);
            }
            fragment = scFragment;
        } else {
            if (lljlFragment == null) {
                lljlFragment = new LljlFragment();
                transaction.add(R.id.scll_fragment, lljlFragment);
            }
            fragment = lljlFragment;
        }
        transaction.show(fragment);
        // commit only schedules the changes. They are applied on the main thread shortly
        // afterwards, not before this method returns.
        transaction.commit();
    }
}
