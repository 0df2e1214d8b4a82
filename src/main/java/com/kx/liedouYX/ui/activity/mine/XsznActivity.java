/*
 * Shows the beginner-guide screen: a title, a back button that finishes the activity, and an image
 * that opens ZmlActivity when tapped. XsznActivity_ViewBinding binds the views and routes both
 * taps to onViewClicked.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;

import app.image.glide.DetailNavigator;

/**
 * 新手指南
 */
public class XsznActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.image_view)
    public ImageView imageView;

    /**
     * Nothing is loaded; the screen is static layout content.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("新手指南");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_xszn;
    }


    @OnClick({R.id.back_btn, R.id.image_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // The guide image is the screen's only link onward, opened through DetailNavigator.
            case R.id.image_view:
                DetailNavigator.getInstance().startActivity(this, ZmlActivity.class);
                break;
        }
    }
}
