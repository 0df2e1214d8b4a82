/*
 * Shows a fixed page built only from its layout, with a title and a back button that closes it.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;

/**
 * 新手指南详情: a static page opened from the guide image of XsznActivity; nothing is loaded.
 */
public class ZmlActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_zml;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.top_title)).setText("新手指南");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Left empty because nothing on this page is fetched.
     */
    @Override
    public void initData() {

    }
}
