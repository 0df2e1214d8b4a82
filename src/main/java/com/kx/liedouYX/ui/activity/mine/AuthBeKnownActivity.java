/*
 * Shows the account-cancellation notice screen. The layout supplies the content, initView only
 * sets the header title, and the back button closes the activity.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;

/**
 * 账户注销须知
 */
public class AuthBeKnownActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_img)
    public ImageView titleImg;
    @BindView(R.id.public_top_black_layout)
    public RelativeLayout publicTopBlackLayout;


    @Override
    public int setLayout() {
        return R.layout.activity_auth_be_known;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        title.setText("星橙好物账户注销须知");
    }


    /**
     * Wired to back_btn by the ViewBinding class. finish returns to whichever screen opened this
     * one.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
