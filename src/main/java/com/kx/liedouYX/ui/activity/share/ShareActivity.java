/*
 * Fills a product share screen from serialized beans passed as Intent extras and shares the
 * product to WeChat, either as a poster image or as plain text. initView reads up to five optional
 * extras, one per platform, and for each one it finds it writes the title and prices into the
 * editor and the order link into orderLink, stores the data in that platform's field, and gives
 * the image list to setupImageList. When the share button is clicked, the image path chosen in the
 * adapter sends control to sharePoster. That method chains Glide loads for the avatar and the
 * product image, renders a poster with a QR code, and hands it to WxChatUtils. With no image
 * chosen, the editor text and the link are shared as text instead. If more than one extra is
 * present, the last one read sets the editor text and the image list, but sharePoster starts a
 * poster chain for every platform field that is not null.
 */
package com.kx.liedouYX.ui.activity.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.WriterException;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.DyShareBean;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PddShareBean;
import com.kx.liedouYX.entity.ShareBean;
import com.kx.liedouYX.entity.WphShareBean;
import com.kx.liedouYX.ui.adapter.ShareImgAdapter;
import com.kx.liedouYX.wxchart.WxChatUtils;

import app.image.glide.PosterRenderer;
import app.image.glide.QrCodeGenerator;
import app.log.Logger;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.public_top_black_layout)
    public RelativeLayout publicTopBlackLayout;
    @BindView(R.id.editor)
    public EditText editor;
    @BindView(R.id.edit_layout)
    public LinearLayout editLayout;
    @BindView(R.id.inflate_layout)
    public RelativeLayout inflateLayout;
    @BindView(R.id.title_img)
    public ImageView titleImg;
    @BindView(R.id.tip_tv)
    public TextView tipTv;
    @BindView(R.id.order_link)
    public TextView orderLink;
    @BindView(R.id.test_image)
    public ImageView testImage;
    @BindView(R.id.img_select_layout)
    public LinearLayout imgSelectLayout;
    @BindView(R.id.img_recycle)
    public RecyclerView imgRecycle;
    @BindView(R.id.share_tv)
    public TextView shareTv;

    /**
     * Null until setupImageList runs. onViewClicked ignores share_tv while it is null, so a screen
     * where no extra reached its data level can't share at all. Each call to setupImageList
     * replaces this adapter.
     */
    public ShareImgAdapter imgAdapter;
    /**
     * Set in initView from the "ShareBean" extra. In sharePoster, a non-null value in any of these
     * five fields starts its own poster-and-share chain.
     */
    public ShareBean.RstBean.DataBean taobaoData;
    public JdShareBean.RstBean.DataBean jdData;
    public PddShareBean.RstBean.DataBean pddData;
    /**
     * Unlike the other four fields, this holds the RstBean itself, because the Douyin payload
     * carries its product fields directly on RstBean.
     */
    public DyShareBean.RstBean dyData;
    public WphShareBean.RstBean.DataBean wphData;

    @Override
    public int setLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title.setText("分享赚钱");

        // getSerializableExtra returns null when the key is absent, which leads to the log call in
        // the else branch further down rather than to an exception.
        ShareBean bean = (ShareBean) getIntent().getSerializableExtra("ShareBean");
        if (null != bean){
            ShareBean.RstBean resultData = bean.getRst();
            if (null != resultData){
                taobaoData = resultData.getData();
                if (null != taobaoData){

                    // Builds three lines. For example, title "Cup", price "9.9" and discount price
                    // 5.0 give "Cup\n【在售】9.9\n【券后价】5.0". The discount price is a double (see
                    // sharePoster), so it prints with a decimal point.
                    String eidtInfo = taobaoData.getTitle()+"\n";
                    String nowPrice = "【在售】"+taobaoData.getPrice()+"\n";
                    String couPrice = "【券后价】"+taobaoData.getDiscount_price();
                    editor.setText(eidtInfo+nowPrice+couPrice);
                    // The label is stored as part of the TextView text, and the text share in
                    // onViewClicked reads it back with the label included.
                    orderLink.setText("【下单链接】"+taobaoData.getUrl());
                    //将图片合并成一个集合
                    List<String> list = new ArrayList<>();
                    // The main image goes first, so it takes adapter position 0, followed by the
                    // small images in their given order.
                    list.add(taobaoData.getImg());
                    list.addAll(taobaoData.getSmall_images());
                    setupImageList(list);
                }else {
                    Logger.error("ShareBean.RstBean.DataBean null");
                }

            }else {
                Logger.error("ShareBean.RstBean null");
            }
        }else {
            Logger.error("ShareBean null");
        }

        // Key "jdShareBean". The JD payload gives its small images as objects, so each URL is
        // pulled out in the loop below.
        JdShareBean jdBean = (JdShareBean) getIntent().getSerializableExtra("jdShareBean");
        if (null != jdBean){
            JdShareBean.RstBean rstBean = jdBean.getRst();
            if (null != rstBean){
                jdData = rstBean.getData();
                if (null != jdData){
                    String eidtInfo = jdData.getTitle()+"\n";
                    String nowPrice = "【在售】"+jdData.getPrice()+"\n";
                    String couPrice = "【券后价】"+jdData.getDiscount_price();
                    editor.setText(eidtInfo+nowPrice+couPrice);
                    orderLink.setText("【下单链接】"+jdData.getUrl());
                    //将图片合并成一个集合
                    List<String> list = new ArrayList<>();
                    list.add(jdData.getImg());
                    // Adds each small-image object's getUrl, so the list holds plain strings just
                    // as in the Taobao branch.
                    for (JdShareBean.RstBean.DataBean.SmallImagesBean bean1:jdData.getSmall_images()) {
                        list.add(bean1.getUrl());
                    }

                    setupImageList(list);
                }else {
                    Logger.error("JdShareBean.RstBean.DataBean null");
                }
            }else {
                Logger.error("JdShareBean.RstBean null");
            }
        }else {
            Logger.error("JdShareBean null");
        }

        // Key "pddShareBean". It fills the editor and the link the same way the Taobao branch
        // does.
        PddShareBean pddBean = (PddShareBean) getIntent().getSerializableExtra("pddShareBean");
        if (null != pddBean){
            PddShareBean.RstBean rstBean = pddBean.getRst();
            if (null != rstBean){
                pddData = rstBean.getData();
                if (null != pddData){
                    String eidtInfo = pddData.getTitle()+"\n";
                    String nowPrice = "【在售】"+pddData.getPrice()+"\n";
                    String couPrice = "【券后价】"+pddData.getDiscount_price();
                    editor.setText(eidtInfo+nowPrice+couPrice);
                    orderLink.setText("【下单链接】"+pddData.getUrl());
                    List<String> list = new ArrayList<>();
                    list.add(pddData.getImg());

                    // For PDD, the picker is fed the getSmall_images list directly.
                    setupImageList(pddData.getSmall_images());
                }else {
                    Logger.error("PddShareBean.RstBean.DataBean null");
                }
            }else {
                Logger.error("PddShareBean.RstBean null");
            }
        }else {
            Logger.error("PddShareBean null");
        }

        // Key "dyShareBean". There is one fewer nesting level here because the product fields sit
        // on RstBean itself.
        DyShareBean dyBean = (DyShareBean) getIntent().getSerializableExtra("dyShareBean");
        if (null != dyBean){
            dyData = dyBean.getRst();
            if (null != dyData){
                String eidtInfo = dyData.getTitle()+"\n";
                String nowPrice = "【在售】"+dyData.getPrice()+"\n";
                String couPrice = "【券后价】"+dyData.getDiscount_price();
                editor.setText(eidtInfo+nowPrice+couPrice);
                // The text link uses getDy_zlink, while the poster's QR code in sharePoster
                // encodes getShare_link. The two shares can therefore carry different links.
                orderLink.setText("【下单链接】"+dyData.getUrl_info().getDy_zlink());
                List<String> list = new ArrayList<>();
                list.add(dyData.getImg());

                setupImageList(dyData.getSmall_images());
            }else {
                Logger.error("DyShareBean.RstBean null");
            }
        }else {
            Logger.error("DyShareBean null");
        }

        // Key "wphShareBean". The order link comes from getUrl_info().getUrl(), the same value the
        // poster's QR code encodes.
        WphShareBean wphBean = (WphShareBean) getIntent().getSerializableExtra("wphShareBean");
        if (null != wphBean){
            WphShareBean.RstBean rstBean = wphBean.getRst();
            if (null != rstBean){
                wphData = rstBean.getData();
                if (null != wphData){
                    String eidtInfo = wphData.getTitle()+"\n";
                    String nowPrice = "【在售】"+wphData.getPrice()+"\n";
                    String couPrice = "【券后价】"+wphData.getDiscount_price();
                    editor.setText(eidtInfo+nowPrice+couPrice);
                    orderLink.setText("【下单链接】"+wphData.getUrl_info().getUrl());
                    List<String> list = new ArrayList<>();
                    list.add(wphData.getImg());
                    setupImageList(wphData.getSmall_images());
                }else {
                    Logger.error("WphShareBean.RstBean.DataBean null");
                }
            }else {
                Logger.error("wphShareBean.RstBean null");
            }
        }else {
            Logger.error("wphShareBean null");
        }
    }
    @OnClick({R.id.back_btn, R.id.share_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.share_tv:
                if(null != imgAdapter){
                    // Returns a single path string, not a list. The code treats null as "no
                    // picture chosen" and falls back to a text share.
                    String imgPathList = imgAdapter.getSelectedPath();
                    Logger.error("选中图片 链接 集合："+imgPathList);
                    if(null != imgPathList){
                        //有图片
                        sharePoster(imgPathList);
                    }else {
                        //无图
                        String msg = editor.getText().toString();
                        String link = orderLink.getText().toString();
                        // Shares the editor's current text, which the user may have edited, then a
                        // blank line, then the full "【下单链接】…" text.
                        WxChatUtils.getInstance().shareText(msg+"\n\n"+link);
                    }
                }
                break;
        }
    }

    /**
     * Builds a new horizontal LinearLayoutManager and ShareImgAdapter on every call. imgAdapter
     * therefore always refers to the list most recently shown.
     */
    private void setupImageList(List<String> list) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgAdapter = new ShareImgAdapter(this,list);
        imgRecycle.setLayoutManager(manager);
        imgRecycle.setAdapter(imgAdapter);
    }

    //生成海报 并 分享至微信
    private void sharePoster(String path) {//path 商品主图地址
        if(taobaoData != null){
            //生成海报：标题，Logo，主图， 二维码，头像，推荐人姓名，推荐码
            //得到 二维码Logo 头像
            Glide.with(context).asBitmap().load(taobaoData.getUserinfo().getHeadimg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).override(60,60)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            final Bitmap headerBitmap = resource;
                            Glide.with(context).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The width and height below are only logged; this code does
                                    // not resize the product image.
                                    Bitmap image = resource;

                                    int height = image.getHeight();
                                    int width = image.getWidth();
                                    Logger.error("宽："+ width +"   "+ ShareActivity.this.getWindow().getDecorView().getWidth() );
                                    Logger.error("高："+height);
                                    try {
                                        // The platform logo drawn on the poster; each platform
                                        // branch passes its own mipmap here.
                                        Drawable drawable=context.getResources().getDrawable(R.mipmap.icon_tb);
                                        //二维码 路径
                                        Bitmap qrImage = QrCodeGenerator.getInstance().createQrBitmap(taobaoData.getUrl());
                                        String title = taobaoData.getTitle();
                                        double nowPrice = taobaoData.getDiscount_price();//折后
                                        // The Taobao price is a String and is parsed here, so
                                        // "19.90" becomes 19.9. The catch below covers only
                                        // WriterException, not a NumberFormatException from this
                                        // parse.
                                        double oldPrice = Double.parseDouble(taobaoData.getPrice());
                                        String name = taobaoData.getUserinfo().getNickname();
                                        String inviteCode = taobaoData.getUserinfo().getInvite_code();
                                        // Argument order: title, logo, product image, QR code,
                                        // avatar, discounted price, original price, referrer
                                        // nickname, invite code. The JD, PDD, Douyin and Vipshop
                                        // branches pass the same order.
                                        Bitmap poster = PosterRenderer.getInstance().createPoster( title, drawable, image,qrImage, headerBitmap, nowPrice,oldPrice,name,inviteCode);
                                        //---------分享微信------------
                                        WxChatUtils.getInstance().shareImage(poster);
                                    } catch (WriterException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        }
        // Same chain as the Taobao branch, except that the product image load also has a
        // placeholder and an error drawable, and the price is already numeric.
        if(jdData != null){
            //生成海报：标题，Logo，主图， 二维码，头像，推荐人姓名，推荐码
            //得到 二维码Logo 头像
            Glide.with(context).asBitmap().load(jdData.getUserinfo().getHeadimg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).override(60,60)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            final Bitmap headerBitmap = resource;
                            Glide.with(context).asBitmap().load(path).placeholder(R.drawable.default_git).error(R.mipmap.error_img).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap image = resource;

                                    int height = image.getHeight();
                                    int width = image.getWidth();
                                    Logger.error("宽："+ width +"   "+ ShareActivity.this.getWindow().getDecorView().getWidth() );
                                    Logger.error("高："+height);
                                    try {
                                        Drawable drawable=context.getResources().getDrawable(R.mipmap.jd_icon);
                                        //二维码 路径
                                        Bitmap qrImage = QrCodeGenerator.getInstance().createQrBitmap(jdData.getUrl());
                                        String title = jdData.getTitle();
                                        double nowPrice = jdData.getDiscount_price();//折后
                                        // The JD price is used as a double directly, with no
                                        // parsing.
                                        double oldPrice = jdData.getPrice();
                                        String name = jdData.getUserinfo().getNickname();
                                        String inviteCode = jdData.getUserinfo().getInvite_code();
                                        Bitmap poster = PosterRenderer.getInstance().createPoster( title, drawable, image,qrImage, headerBitmap, nowPrice,oldPrice,name,inviteCode);
                                        //---------分享微信------------
                                        WxChatUtils.getInstance().shareImage(poster);
                                    } catch (WriterException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        }

        // PDD follows the JD shape: the product image has a placeholder and an error drawable, and
        // both prices are numeric.
        if(pddData != null){
            //生成海报：标题，Logo，主图， 二维码，头像，推荐人姓名，推荐码
            //得到 二维码Logo 头像
            Glide.with(context).asBitmap().load(pddData.getUserinfo().getHeadimg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).override(60,60)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            final Bitmap headerBitmap = resource;
                            Glide.with(context).asBitmap().load(path).placeholder(R.drawable.default_git).error(R.mipmap.error_img).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap image = resource;

                                    int height = image.getHeight();
                                    int width = image.getWidth();
                                    Logger.error("宽："+ width +"   "+ ShareActivity.this.getWindow().getDecorView().getWidth() );
                                    Logger.error("高："+height);
                                    try {
                                        Drawable drawable=context.getResources().getDrawable(R.mipmap.pdd_icon);
                                        //二维码 路径
                                        Bitmap qrImage = QrCodeGenerator.getInstance().createQrBitmap(pddData.getUrl());
                                        String title = pddData.getTitle();
                                        double nowPrice = pddData.getDiscount_price();//折后
                                        double oldPrice = pddData.getPrice();
                                        String name = pddData.getUserinfo().getNickname();
                                        String inviteCode = pddData.getUserinfo().getInvite_code();
                                        Bitmap poster = PosterRenderer.getInstance().createPoster( title, drawable, image,qrImage, headerBitmap, nowPrice,oldPrice,name,inviteCode);
                                        //---------分享微信------------
                                        WxChatUtils.getInstance().shareImage(poster);
                                    } catch (WriterException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        }

        // Douyin follows the same chain, but its avatar, title and prices are read straight from
        // the RstBean-level dyData.
        if(dyData != null){
            //生成海报：标题，Logo，主图， 二维码，头像，推荐人姓名，推荐码
            //得到 二维码Logo 头像
            Glide.with(context).asBitmap().load(dyData.getUserinfo().getHeadimg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).override(60,60)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            final Bitmap headerBitmap = resource;
                            Glide.with(context).asBitmap().load(path).placeholder(R.drawable.default_git).error(R.mipmap.error_img).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap image = resource;

                                    int height = image.getHeight();
                                    int width = image.getWidth();
                                    Logger.error("宽："+ width +"   "+ ShareActivity.this.getWindow().getDecorView().getWidth() );
                                    Logger.error("高："+height);
                                    try {
                                        Drawable drawable=context.getResources().getDrawable(R.mipmap.icon_dy);
                                        //二维码 路径
                                        Bitmap qrImage = QrCodeGenerator.getInstance().createQrBitmap(dyData.getUrl_info().getShare_link());
                                        String title = dyData.getTitle();
                                        double nowPrice = dyData.getDiscount_price();//折后
                                        double oldPrice = dyData.getPrice();
                                        String name = dyData.getUserinfo().getNickname();
                                        String inviteCode = dyData.getUserinfo().getInvite_code();
                                        Bitmap poster = PosterRenderer.getInstance().createPoster( title, drawable, image,qrImage, headerBitmap, nowPrice,oldPrice,name,inviteCode);
                                        //---------分享微信------------
                                        WxChatUtils.getInstance().shareImage(poster);
                                    } catch (WriterException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        }

        // Vipshop follows the same chain; its QR code uses getUrl_info().getUrl() and its price is
        // parsed from a String.
        if(wphData != null){
            //生成海报：标题，Logo，主图， 二维码，头像，推荐人姓名，推荐码
            //得到 二维码Logo 头像
            Glide.with(context).asBitmap().load(wphData.getUserinfo().getHeadimg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).override(60,60)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            final Bitmap headerBitmap = resource;
                            Glide.with(context).asBitmap().load(path).placeholder(R.drawable.default_git).error(R.mipmap.error_img).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap image = resource;

                                    int height = image.getHeight();
                                    int width = image.getWidth();
                                    Logger.error("宽："+ width +"   "+ ShareActivity.this.getWindow().getDecorView().getWidth() );
                                    Logger.error("高："+height);
                                    try {
                                        Drawable drawable=context.getResources().getDrawable(R.mipmap.wph_icon);
                                        //二维码 路径
                                        Bitmap qrImage = QrCodeGenerator.getInstance().createQrBitmap(wphData.getUrl_info().getUrl());
                                        String title = wphData.getTitle();
                                        double nowPrice = wphData.getDiscount_price();//折后
                                        // As in the Taobao branch, the price string is parsed, for
                                        // example "59" becomes 59.0. A NumberFormatException would
                                        // not be caught by the WriterException handler.
                                        double oldPrice = Double.parseDouble(wphData.getPrice());
                                        String name = wphData.getUserinfo().getNickname();
                                        String inviteCode = wphData.getUserinfo().getInvite_code();
                                        Bitmap poster = PosterRenderer.getInstance().createPoster( title, drawable, image,qrImage, headerBitmap, nowPrice,oldPrice,name,inviteCode);
                                        //---------分享微信------------
                                        WxChatUtils.getInstance().shareImage(poster);
                                    } catch (WriterException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
        }



    }
    /**
     * Draws the view at its current laid-out size into a new bitmap. A view that has not been
     * measured yet has a width or height of 0, and Bitmap.createBitmap throws
     * IllegalArgumentException for that.
     */
    private Bitmap captureView(View view) {

        int width = view.getWidth();
        int height = view.getHeight();

        // ARGB_4444 uses 2 bytes per pixel, so a 1080×1920 view takes 1080 × 1920 × 2 = 4,147,200
        // bytes.
        Logger.error( "宽："+width+"  "+"高："+height);
        //创建图片
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        //创建画布
        Canvas canvas = new Canvas(mBitmap);
        // The background is filled before view.draw, so transparent parts of the view come out in
        // this color instead of staying transparent.
        canvas.drawColor(Color.parseColor("#f2f7fa"));//设置背景色
        //绘制
        view.draw(canvas);
        return mBitmap;
    }
}
