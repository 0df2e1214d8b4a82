/*
 * Shows the user's assigned customer service contact. initData creates the presenter and requests
 * the data. showBelongToYou fills the avatar, nickname, WeChat id, QR code and note text, but only
 * while this screen is the top activity and the response succeeded. The WeChat id is also stored
 * in a field, so the copy button copies the same text that is shown. The save button hands the QR
 * image view to FwSDialog.saveImage.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.BelongToYouBean;
import com.kx.liedouYX.ui.activity.mine.zskf.IZSKFView;
import com.kx.liedouYX.view.dialog.FwSDialog;

import app.image.glide.ClipboardHelper;
import app.log.ActivityStack;
import app.mine.belongto.BelongToYouPresenter;

/**
 * 专属客服: the user's own customer service (avatar, nickname, WeChat id, QR code and notes), with
 * saving the QR code and copying the WeChat id.
 */
public class ZskfActivity extends BaseActivity implements IZSKFView {

    public ImageView headImage;
    public TextView nickName;
    public TextView wechatNum;
    public ImageView qrCodeImg;
    //说明文字
    public TextView kfText;

    /**
     * Null until a successful response arrives; the copy button reads it.
     */
    public String wechat;
    public BelongToYouPresenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_zskf;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.top_title)).setText("专属客服");
        headImage = findViewById(R.id.head_image);
        nickName = findViewById(R.id.nick_name);
        wechatNum = findViewById(R.id.wechat_num);
        qrCodeImg = findViewById(R.id.qr_code_img);
        kfText = findViewById(R.id.kf_text);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.save_qr_code).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The view itself is passed, so what gets saved is whatever the QR view shows at
                // the moment of the click.
                FwSDialog.saveImage(context, qrCodeImg);
            }
        });
        findViewById(R.id.copy_wechat_num).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Before the data loads, or when the id is empty, a tap copies nothing and shows
                // no toast.
                if (!TextUtils.isEmpty(wechat)) {
                    ClipboardHelper.copyToClipboardWithToast(context, wechat, "微信号已复制");
                }
            }
        });
    }

    @Override
    public void initData() {
        presenter = new BelongToYouPresenter();
        presenter.attachView(this);
        presenter.loadBelongToYou();
    }

    @Override
    public void showBelongToYou(BelongToYouBean bean) {
        // A response that arrives after another activity has covered this one is dropped.
        if (!ActivityStack.getInstance().isTopActivity(ZskfActivity.class, MyApp.appContext)) {
            return;
        }
        if (bean == null || bean.getErrno() == null || bean.getErr() == null) {
            return;
        }
        // Success needs errno "0" and err "成功"; any other pair shows err as a toast.
        if (bean.getErrno().equals("0") && bean.getErr().equals("成功")) {
            BelongToYouBean.RstBean rst = bean.getRst();
            if (rst != null) {
                // Stored and displayed in one step, so the copied text always matches the visible
                // one.
                wechat = rst.getWechat();
                nickName.setText(rst.getNickname());
                wechatNum.setText(wechat);
                // Glide.with(this) ties both image loads to this activity's lifecycle, so they
                // stop when it is destroyed.
                Glide.with(this).load(rst.getHeadimgurl()).into(headImage);
                Glide.with(this).load(rst.getQrcode()).into(qrCodeImg);
                // The note lines are joined one per line, e.g. ["a", "b"] shows as "a" over "b";
                // when there is no list, the layout's own text stays.
                if (rst.getText() != null) {
                    kfText.setText(TextUtils.join("\n", rst.getText()));
                }
            }
        } else {
            showToast(bean.getErr());
        }
    }

    @Override
    public void setFail(String message) {
        showToast(message);
    }
}
