/*
 * onCreate inflates the layout, attaches a new BelongToYouPresenter to this dialog and asks it to
 * load. The reply comes back through showBelongToYou or setFail and fills the avatar, the QR image
 * and wechat. onViewClicked then acts on the two buttons with what was loaded: before the reply,
 * saving reports failure and copying does nothing.
 */
package com.kx.liedouYX.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.BelongToYouBean;
import com.kx.liedouYX.ui.activity.mine.zskf.IZSKFView;

import app.image.glide.ClipboardHelper;
import app.mine.belongto.BelongToYouPresenter;
import io.reactivex.Observable;

/**
 * 服务商 dialog: the user's service provider (avatar, QR code, WeChat id) from the belong-to-you
 * reply, with saving the QR code and copying the WeChat id.
 */
public class FwSDialog extends Dialog implements IZSKFView {

    public ImageView headImage;
    public ImageView qrCodeImg;
    //保存二维码
    public TextView saveQrCode;
    //复制微信号
    public TextView copyWechatNum;
    public TextView titleTips;
    public LinearLayout haveHeadiconLayout;

    /**
     * Used for toasts, for Glide and for writing to the gallery.
     */
    public Context context;
    /**
     * Text for title_tips; an empty one keeps the layout's own text.
     */
    public String content;
    /**
     * Stays null until a successful reply sets it, and copying is skipped while it is empty.
     */
    public String wechat;
    public BelongToYouPresenter presenter;

    public FwSDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns this so it can be chained before show().
     */
    public FwSDialog setContent(String content) {
        // Read in onCreate, so it must be set before the first show().
        this.content = content;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fws);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!TextUtils.isEmpty(content)) {
            titleTips.setText(content);
        }
        // A new presenter is made each time the dialog is created, and it is attached before
        // loading so that the reply has a view to reach.
        presenter = new BelongToYouPresenter();
        presenter.attachView(this);
        presenter.loadBelongToYou();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_qr_code:
                // Saves whatever the QR view shows at the moment of the tap.
                saveImage(context, qrCodeImg);
                break;
            case R.id.copy_wechat_num:
                if (!TextUtils.isEmpty(wechat)) {
                    // The toast says the WeChat id was copied.
                    ClipboardHelper.copyToClipboardWithToast(context, wechat, "微信号已复制");
                }
                break;
        }
    }

    @Override
    public void showBelongToYou(BelongToYouBean bean) {
        // A reply with no errno or err is dropped without any message.
        if (bean == null || bean.getErrno() == null || bean.getErr() == null) {
            return;
        }
        // Success needs both errno "0" and the text 成功; any other pair shows err as a toast.
        if (bean.getErrno().equals("0") && bean.getErr().equals("成功")) {
            // A successful reply without server info also changes nothing.
            if (bean.getRst() == null || bean.getRst().getServer_info() == null) {
                return;
            }
            BelongToYouBean.RstBean.ServerInfoBean serverInfo = bean.getRst().getServer_info();
            wechat = serverInfo.getWechat();
            // The avatar row is hidden when no avatar URL comes back, and shown again when one
            // does.
            if (TextUtils.isEmpty(serverInfo.getHeadimgurl())) {
                haveHeadiconLayout.setVisibility(View.GONE);
            } else {
                haveHeadiconLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(serverInfo.getHeadimgurl()).into(headImage);
            }
            // The QR image is loaded without a check on its URL; saveImage later reads whatever
            // Glide put into the view.
            Glide.with(context).load(serverInfo.getQrcode()).into(qrCodeImg);
        } else {
            Toast.makeText(context, bean.getErr(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFail(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * These callbacks are left empty: the dialog shows no loading state and ignores the observable
     * handed to autoDispose.
     */
    @Override
    public void autoDispose(Observable observable) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Saves the picture shown in the image view to the gallery and tells the result in a toast.
     */
    public static void saveImage(Context context, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        String url = null;
        // Only a BitmapDrawable can be written. An empty view or another drawable type leaves url
        // null, which reports failure.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // insertImage returns the new item's URI as a string, or null when the write fails.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "qrcode", "");
        }
        Toast.makeText(context, url != null ? "二维码已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
