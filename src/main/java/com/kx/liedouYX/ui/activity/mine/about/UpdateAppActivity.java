package com.kx.liedouYX.ui.activity.mine.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;

import app.log.Logger;

/*更新app*/
public class UpdateAppActivity extends BaseActivity {
    //返回
    @BindView(R.id.back_btn)
    public ImageView backBtn;
    //标题
    @BindView(R.id.top_title)
    public TextView topTitle;
    //版本更新详情
    @BindView(R.id.update_detail)
    public TextView updateDetail;
    //下载或者取消按钮
    @BindView(R.id.down_load_btn)
    public TextView downLoadBtn;

    @Override
    public int setLayout() {
        return R.layout.activity_update_app;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("更新详情");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        String versionName = getIntent().getStringExtra("versionName");
        String detail = getIntent().getStringExtra("versionDetail");
        // Example: versionName "2.1" and detail "Bug fixes" show "新版本v2.1" on one line and "Bug
        // fixes" below it; a missing extra appears as the text "null".
        updateDetail.setText("新版本v" + versionName + "\n" + detail);
    }


    @OnClick({R.id.back_btn, R.id.down_load_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.down_load_btn:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.error("无法打开应用商店");
                }
                break;
        }
    }
}
