/*
 * Shows an invite screen: initView starts an invite presenter, and its showInvite callback fills
 * an image pager and the invite code. It does this only when this activity is on top and the
 * response reports errno "0" with the success text. The stored inviteInfo then enables the copy
 * and share buttons. Sharing inflates a poster layout and fills it with a background image, a
 * round avatar, the nickname, the code and a QR code of the share URL. It attaches the poster to
 * inflateLayout, and a second later, on the main thread, draws it into a bitmap, passes it to
 * WxChatUtils.shareImage and turns the share button back on.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.WriterException;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.InviteBean;
import com.kx.liedouYX.ui.activity.mine.inviteFri.IInviteView;
import com.kx.liedouYX.ui.adapter.MyPagerAdapter;
import com.kx.liedouYX.wxchart.WxChatUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.log.Logger;
import app.config2.AppConfig;
import e.n.b.l.a.d.invite.InvitePresenter;
import app.image.glide.QrCodeGenerator;
import app.image.glide.ClipboardHelper;
import app.log.ActivityStack;

import java.util.List;

/**
 * @describe:邀请好友页面
 */

public class InviteFriendActivity extends BaseActivity implements IInviteView {
    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.image_pager)
    public ViewPager imagePager;
    @BindView(R.id.invite_code)
    public TextView inviteCode;
    @BindView(R.id.copy_invite_code)
    public TextView copyInviteCode;
    @BindView(R.id.share_iamge)
    public TextView shareIamge;
    /**
     * Null until a successful showInvite; the copy and share handlers check it before doing
     * anything.
     */
    public InviteBean.RstBean inviteInfo;
    @BindView(R.id.inflate_layout)
    public RelativeLayout inflateLayout;
    @Override
    public int setLayout() {
        // Layout resource inflated by the base activity, whose views the binding class then looks
        // up.
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("邀请好友");
        // The presenter lives only in this local variable. attachView comes before loadInvite so
        // the result can reach setFail or showInvite.
        InvitePresenter iInvitePresenter = new InvitePresenter();
        iInvitePresenter.attachView(this);
        iInvitePresenter.loadInvite();

    }


    @OnClick({R.id.back_btn, R.id.share_iamge, R.id.copy_invite_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.copy_invite_code:
                // Copying does nothing before a successful response, because there is no code to
                // copy yet.
                if (inviteInfo != null) {
                    ClipboardHelper.copyToClipboardWithToast(this, inviteInfo.getInvite_code(), "邀请码复制成功！");
                }
                break;
            case R.id.share_iamge:
                // Sharing does nothing until showInvite has stored a successful response. The
                // share button stays disabled while the poster is built; sharePoster turns it back
                // on after sharing.
                if (inviteInfo != null) {
                    shareIamge.setEnabled(false);
                    shareIamge.setClickable(false);
                    sharePoster();
                }

                break;
        }
    }

    /**
     * 绘制一个View为一张图片Bitmap对象
     */
    private Bitmap drawViewToBitmap(View view) {
        // The view must already be laid out. A width or height of 0 makes Bitmap.createBitmap
        // throw IllegalArgumentException.
        int width = view.getWidth();
        int height = view.getHeight();
        Logger.error("宽：" + width + "  高：" + height);
        // ARGB_4444 uses 2 bytes per pixel, so a 1080 x 1920 poster takes 1080 x 1920 x 2 =
        // 4,147,200 bytes, about 4 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The background colour is painted first, so transparent parts of the layout come out in
        // that colour in the shared image instead of being see-through.
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void setFail(String err) {
        // Errors reported by the presenter are shown to the user as a toast.
        showToast(err);
    }

    @Override
    public void showInvite(InviteBean inviteBean) {
        // Responses that arrive while another activity is on top are ignored, for example after
        // the user has left this screen.
        if (ActivityStack.getInstance().isTopActivity(InviteFriendActivity.class,MyApp.appContext)) {
            // Only a missing bean or a missing errno or err is logged. A well-formed failure
            // response falls through silently.
            if (inviteBean != null && inviteBean.getErrno() != null && inviteBean.getErr() != null) {
                // Both fields must match. Errno "0" with any other err text still leaves
                // inviteInfo unchanged.
                if (inviteBean.getErrno().equals("0") && inviteBean.getErr().equals("成功")) {
                    inviteInfo = inviteBean.getRst();
                    if (inviteInfo != null) {
                        List<String> imgs = inviteInfo.getImgs();
                        // Each successful response gets a new adapter built from the image URL
                        // list.
                        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this, imgs);
                        imagePager.setAdapter(pagerAdapter);
                        inviteCode.setText(inviteInfo.getInvite_code());

                    }
                }
            } else {
                Logger.error("inviteBean 为空了！！");

            }

        }

    }

    private void sharePoster() {
        // Inflated with no parent, so the root's layout params are not applied until the view is
        // added to inflateLayout below.
        final View inviteLayout = LayoutInflater.from(this).inflate(R.layout.share_invite_layout, null);
        final ImageView shopImage = inviteLayout.findViewById(R.id.shop_image);
        ImageView userIcon = inviteLayout.findViewById(R.id.user2_heard_icon);
        TextView userPhone = inviteLayout.findViewById(R.id.user_phone);
        TextView inviteCode = inviteLayout.findViewById(R.id.invite_code);
        ImageView qrCodeImage = inviteLayout.findViewById(R.id.qr_code_image);
        if (inviteInfo != null) {
            // Loads the poster background asynchronously; the callback sizes shopImage from the
            // loaded bitmap.
            Glide.with(context).asBitmap().load(AppConfig.inviteImageNew)
                    .placeholder(R.drawable.default_git)
                    .error(R.mipmap.error_img)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int bitmapWidth = resource.getWidth();
                            int bitmapHeight = resource.getHeight();
                            int width = getWindow().getDecorView().getWidth();
                            ViewGroup.LayoutParams linearParams = shopImage.getLayoutParams();
                            // The image is capped at screen width as a square. Screen 1080 with a
                            // 1242 x 1600 bitmap gives 1080 x 1080; screen 1080 with a 750 x 1000
                            // bitmap keeps 750 x 1000.
                            if (width <= bitmapWidth) {
                                linearParams.width = width;   //控件的宽,强制設置
                                linearParams.height = width; //控件的高,强制设置
                            } else {
                                linearParams.width = bitmapWidth;   //控件的宽,强制設置
                                linearParams.height = bitmapHeight; //控件的高,强制设置
                            }
                            shopImage.setImageBitmap(resource);
                            Logger.error("宽：" + bitmapWidth + "   " + width);
                            Logger.error("高：" + bitmapHeight);
                        }
                    });
            // The avatar is cropped to a circle; failed loads show the error drawable.
            Glide.with(this).load(inviteInfo.getHeadimg())
                    .placeholder(R.drawable.default_git)
                    .error(R.mipmap.error_img)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(userIcon);
            userPhone.setText(inviteInfo.getNickname());
            inviteCode.setText("邀请码：" + inviteInfo.getInvite_code());
            // If QR encoding throws WriterException, only the stack trace is printed, and sharing
            // goes on with an empty QR image.
            try {
                qrCodeImage.setImageBitmap(QrCodeGenerator.getInstance().createQrBitmap(inviteInfo.getShare_url()));
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // The poster has to be attached to the window so it gets measured and laid out, which
            // gives drawViewToBitmap a non-zero size.
            inflateLayout.addView(inviteLayout);
            // The background thread only waits one second, giving layout and the image loads time
            // before capture. An interrupt just cuts the wait short.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Views are drawn and touched only on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Draws the poster at its laid-out size through the static helper,
                            // because the inner Runnable calls it.
                            Bitmap bitmap = captureViewBitmap(InviteFriendActivity.this, inviteLayout);
                            WxChatUtils.getInstance().shareImage(bitmap);
                            shareIamge.setEnabled(true);
                            shareIamge.setClickable(true);
                        }
                    });
                }
            }).start();


        }




    }

    /**
     * This static entry point lets the share runnable reach the private drawing helper.
     */
    public static Bitmap captureViewBitmap(InviteFriendActivity inviteFriendActivity, View inviteLayout) {
        return inviteFriendActivity.drawViewToBitmap(inviteLayout);
    }
}
