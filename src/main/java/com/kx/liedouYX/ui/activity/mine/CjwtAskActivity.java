/*
 * Category menu for the help screen. Each of four rows opens CjwtAnswerActivity with a "type"
 * extra from 0 to 3, which must match the cases in CjwtAnswerActivity.loadQuestions. The feedback
 * entry opens YhfkAcitivity through DetailNavigator instead, and the back button closes this
 * screen. All clicks arrive at the single onViewClicked(View), which dispatches by view id.
 * initData does nothing.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;

import app.image.glide.DetailNavigator;

/**
 * 描    述：常见问题
 */
public class CjwtAskActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.order_problem)
    public LinearLayout orderProblem;
    @BindView(R.id.commission)
    public LinearLayout commission;
    @BindView(R.id.put_forward)
    public LinearLayout putForward;
    @BindView(R.id.share)
    public LinearLayout share;
    @BindView(R.id.free_back)
    public TextView freeBack;

    @Override
    public int setLayout() {
        return R.layout.activity_cjwt;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("常见问题");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back_btn, R.id.order_problem, R.id.commission, R.id.put_forward, R.id.share, R.id.free_back})
    public void onViewClicked(View view) {
        // Only the four category branches assign intent; back and feedback leave it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.order_problem:
                intent = new Intent(this, CjwtAnswerActivity.class);
                // Mapping: order_problem → 0, commission → 1, put_forward → 2, share → 3. Changing
                // a number here shows a different question set.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.commission:
                intent = new Intent(this, CjwtAnswerActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.put_forward:
                intent = new Intent(this, CjwtAnswerActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.share:
                intent = new Intent(this, CjwtAnswerActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.free_back:
                // No extras are passed, so the feedback screen starts with no category
                // information.
                DetailNavigator.getInstance().startActivity(this, YhfkAcitivity.class);
                break;
        }
    }

}
