/*
 * Feeds a ViewPager2 with one page per goods item. Each page shows a cover image, price, coupon,
 * commission, sales and favourite details over a video area, with click handlers for details,
 * play/pause, favourite, share, shop and full screen. Three lists are read at the same position:
 * goodsList sets the page count, while videoUrls and coverUrls supply that page's video URL and
 * cover, so setDataList and appendData must keep them at least as long as goodsList. bindViewPager
 * must run before any full-screen or back tap, because those handlers use the pager and icon it
 * stores. The fullScreen flag and savedHeight are shared by all pages and change only in
 * setFullScreen, together with orientation, window flags and a ScreenState event.
 */
package com.kx.liedouYX.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.JdHomeListBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.entity.ScreenState;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.activity.login.LoginActivity;
import com.kx.liedouYX.view.dialog.GenericDialog;

import app.log.Logger;
import app.config2.AppConfig;
import app.optimization.OptimizationPresenter;
import app.modules.client.feature.player.PlayerManager;
import app.image.glide.ConfigStore;
import app.image.glide.CountFormat;
import app.image.glide.DetailNavigator;
import app.image.glide.DialogHelper;
import app.core.main.util.ImageTransformation;
import app.image.glide.ShopAppLauncher;
import app.image.glide.SmileTextHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoViewPagerAdapter extends RecyclerView.Adapter<VideoViewPagerAdapter.VideoViewHolder> {

    /**
     * Owned by the adapter: setDataList and appendData copy elements in, so later changes to the
     * caller's lists do not show here.
     */
    public List<String> videoUrls = new ArrayList<>();
    public List<String> coverUrls = new ArrayList<>();
    /**
     * Unlike the URL lists, this keeps the caller's list itself, so appendData adds to that same
     * list.
     */
    public List<JdHomeListBean.RstBean.DataBean> goodsList;
    /**
     * Favourites checked on each bind. Null or empty marks every page as not collected. The setter
     * does not notify, so pages already bound keep their old state until they bind again.
     */
    public List<ScBean.RstBean.DataBean> scGoodsList;
    public Activity activity;
    public ViewPager2 viewPager;
    /**
     * One flag for the whole adapter, not per page. The screenScale handler reads it to decide
     * between entering and leaving full screen.
     */
    public boolean fullScreen =false;
    /**
     * Player height saved when entering full screen and restored on exit. It stays 0 until the
     * first entry.
     */
    public int savedHeight;
    /**
     * An outside icon, passed in by bindViewPager, that is hidden while a page is full screen.
     */
    public ImageView fullScreenIcon;

    /**
     * Receives favourite toggles from toggleCollect and share requests from the share label's
     * handler.
     */
    public OptimizationPresenter collectListener;

    public VideoViewPagerAdapter(Activity activity, List<JdHomeListBean.RstBean.DataBean> goodsList, OptimizationPresenter collectListener) {
        this.activity = activity;
        this.goodsList = goodsList;
        this.collectListener = collectListener;
    }


    @Override
    public int getItemCount() {
        // The page count comes only from goodsList. A position beyond videoUrls or coverUrls would
        // fail in onBindViewHolder.
        return goodsList.size();
    }

    public void setScGoodsList(List<ScBean.RstBean.DataBean> scGoodsList) {
        this.scGoodsList = scGoodsList;
    }

    @Override
    public @NonNull
    VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the page, because RecyclerView attaches
        // it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_video_item, parent, false);
        return new VideoViewHolder(view);
    }

    public String getVideoUrl(int position) {
        // The position must be below videoUrls.size(), otherwise the list throws
        // IndexOutOfBoundsException.
        return videoUrls.get(position);
    }

    /**
     * Replaces the video URLs and the covers; goodsList is not touched here.
     */
    public void setDataList(List<String> stringList,List<String> coverUrls) {
        // Every page is rebound after the swap, and the log prints both the new URL count and the
        // current goodsList size.
        videoUrls.clear();
        videoUrls.addAll(stringList);
        this.coverUrls.clear();
        this.coverUrls.addAll(coverUrls);
        notifyDataSetChanged();
        Logger.error("setDataList "+stringList.size()+"  stringList "+goodsList.size());

    }
    public void appendData(List<String> stringList, List<JdHomeListBean.RstBean.DataBean> jdEntityList,List<String> coverUrls) {
        // All three lists grow by the given amounts. Callers must pass lists of equal length to
        // keep positions aligned. notifyDataSetChanged rebinds every page, not only the new ones.
        videoUrls.addAll(stringList);
        goodsList.addAll(jdEntityList);
        this.coverUrls.addAll(coverUrls);
        notifyDataSetChanged();
    }

    public void bindViewPager(ViewPager2 viewPager,ImageView ic) {
        // Stores the pager whose swiping is disabled in full screen, and the icon hidden along
        // with it.
        this.viewPager = viewPager;
        this.fullScreenIcon =ic;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull VideoViewHolder holder, int position) {
        // The holder keeps this page's video URL, and the item view is tagged with its position,
        // so the position can be read back from the view.
        holder.imageUrl = videoUrls.get(position);
        holder.itemView.setTag(position);
        Logger.error(" on bind view holder pos = " + position + " , url = " + holder.imageUrl);
        // The share and shop labels get these texts only when AppConfig.sdkInitialized is true;
        // otherwise they keep whatever text they had.
        if(AppConfig.sdkInitialized){
            holder.directTv.setText("分享赚钱");
            holder.refundCommissionTv.setText("购物省钱");
        }


        // When the item has no goods, nothing below runs: no cover, text or click handler is set
        // for this bind.
        StockBean goods = goodsList.get(position).getGoods();
        if(goods != null){
            // The cover comes from coverUrls at the same position and passes through
            // ImageTransformation. default_git shows while it loads and error_img if it fails.
            Glide.with(activity).load(coverUrls.get(position)).placeholder(R.drawable.default_git).error(R.mipmap.error_img).apply(RequestOptions.bitmapTransform(new ImageTransformation(activity))).into(holder.backGroundImg);
            // 已收藏的商品显示收藏状态
            holder.collectTv.setText("收藏");
            // Each bind resets to the not-collected label and icon first, so a recycled holder
            // cannot keep the previous item's collected state.
            holder.imageToptoTv.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_collect));
            // Linear scan by goods id that stops at the first match; a match switches to the
            // collected label and icon.
            if(scGoodsList != null && scGoodsList.size() > 0) {
                for (ScBean.RstBean.DataBean bean : scGoodsList) {
                    if (bean.getGoods_id().equals(goods.getGoods_id())) {
                        holder.collectTv.setText("已收藏");
                        holder.imageToptoTv.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_collect_on));
                        break;
                    }
                }
            }

            // The title is written, with a leading space and a drawable through SmileTextHelper,
            // only when the shop type is 4.
            if (goods.getShop_type() == 4) {
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.jd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + goods.getTitle(), drawable);
            }

            // A recycled page shows only the badges of the goods it now holds.
            holder.shopVolume.setVisibility(View.GONE);
            holder.quanLayout.setVisibility(View.GONE);
            holder.fanLayout.setVisibility(View.GONE);
            // The volume may arrive as a String, Double, Float or Integer. Any other type, or an
            // empty string, leaves the sales badge hidden.
            if (goods.getVolume() instanceof String) {
                if (!TextUtils.isEmpty((String) goods.getVolume())) {
                    String s = (String) goods.getVolume();
                    String replace = s.replace("+", "");
                    String no_add_text = replace.replace("万", "");
                    // Example: "1.5万+" becomes "1.5万" after removing "+", and 1.5 × 10000 gives
                    // "15000.0", which is abbreviated and shown with "销量" before it and "+" after
                    // it.
                    if (replace.contains("万")) {
                        String live_volume = String.valueOf(Float.parseFloat(no_add_text) * 10000);
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(live_volume) + "+");
                        holder.shopVolume.setVisibility(View.VISIBLE);
                    } else {
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(replace) + "+");
                        // Plain counts show only above 100, while 万 counts are always shown.
                        if (Float.parseFloat(replace) > 100) {
                            holder.shopVolume.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else {
                // Only one of these type checks can match. In each case the text is always set,
                // but the badge shows only for values above 100.
                if (goods.getVolume() instanceof Double) {
                    double v = (double) goods.getVolume();
                    if (v > 100) {
                        holder.shopVolume.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(v + "") + "+");
                }
                if (goods.getVolume() instanceof Float) {
                    float v = (float) goods.getVolume();
                    if (v > 100) {
                        holder.shopVolume.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(v + "") + "+");
                }
                if (goods.getVolume() instanceof Integer) {
                    int v = (int) goods.getVolume();
                    if (v > 100) {
                        holder.shopVolume.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(v + "") + "+");
                }
            }

            // The discount price goes into the main price field and the original price into
            // realPrice, both formatted to two decimals.
            holder.priceNumber.setText(CountFormat.formatTwoDecimals(goods.getDiscount_price()));
            // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
            // original price is drawn crossed out.
            holder.realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.realPrice.setText("￥" + CountFormat.formatTwoDecimals(goods.getPrice()));

            // The coupon badge appears only for a positive coupon price, formatted with pattern
            // "#0", so no decimals are shown.
            if(goods.getCoupon_price() > 0){
                holder.quanLayout.setVisibility(View.VISIBLE);
                holder.couponPrice.setText("￥" + CountFormat.format2(goods.getCoupon_price(),"#0"));
            }

            // The commission arrives as a string. It is parsed only when non-empty, and its badge
            // shows only when the value is above zero.
            if(!TextUtils.isEmpty(goods.getCommission_price()) && Float.parseFloat(goods.getCommission_price()) > 0){
                holder.fanLayout.setVisibility(View.VISIBLE);
                holder.fanPrice.setText("￥" + CountFormat.formatTwoDecimals(goods.getCommission_price()));
            }

            // Handlers are attached again on every bind and capture this bind's goods and holder,
            // so a recycled page acts on the item it now shows.
            holder.shopInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailNavigator.getInstance().startDetailsActivity(activity,
                            DetailsActivity.class,
                            goods,
                            AppConfig.goodsDetailRecommendAction,
                            goods.getId() + "");
                }
            });

            holder.backGroundImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.error("触发点击事件！！"+PlayerManager.getInstance(activity).isPlaying());
                    // Toggles the single PlayerManager player for this activity, not a player
                    // owned by this page.
                    if (PlayerManager.getInstance(activity).isPlaying()) {
                        PlayerManager.getInstance(activity).pause();
                    }else{
                        PlayerManager.getInstance(activity).play();
                    }
                }
            });

            holder.scLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 优选收藏功能
                    toggleCollect(goods,holder.imageToptoTv,holder.collectTv);
                }
            });

            holder.directTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the SDK is initialized and a listener exists, the share request carries
                    // the goods id. When it is not initialized, the user is sent to the login
                    // screen.
                    if(AppConfig.sdkInitialized){
                        // 分享赚钱
                        if(AppConfig.sdkInitialized){
                            if(collectListener != null){
                                collectListener.loadJdShare(goods.getGoods_id());
                            }
                        }else{
                            showLoginNotice();
                        }
                    }else{
                        DetailNavigator.getInstance().startActivity(activity, LoginActivity.class);
                    }
                }
            });

            holder.refundCommissionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the goods' coupon URL in the shop app through ShopAppLauncher; before
                    // the SDK is initialized, the login screen opens instead.
                    if(AppConfig.sdkInitialized){
                        Logger.error("优选 购物省钱："+goods.getCoupon_url());
                        ShopAppLauncher.getInstance().openJingdong(activity,goods.getCoupon_url());
                    }else{
                        DetailNavigator.getInstance().startActivity(activity, LoginActivity.class);
                    }

                }
            });

            // 返回 退出全屏
            holder.backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores the overlays and page swiping and hides the back button, then
                    // leaves full screen, which also resets the shared flag.
                    holder.shopInfoLayout.setVisibility(View.VISIBLE);
                    fullScreenIcon.setVisibility(View.VISIBLE);
                    viewPager.setUserInputEnabled(true);
                    holder.backImage.setVisibility(View.GONE);
                    setFullScreen(holder.videoView, false,holder.screenScale);
                }
            });

            // 全屏
            // 第一次进来是fullScreen是false
            holder.screenScale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.error("当前被旋转的item："+holder.shopTitle.getText().toString());
                    // The branch follows the shared flag, and the negated flag is passed to
                    // setFullScreen, which stores it. Example: on the first tap the flag is false,
                    // so the overlays hide, swiping stops and setFullScreen(true) runs.
                    if(!fullScreen){
                        holder.shopInfoLayout.setVisibility(View.GONE);
                        fullScreenIcon.setVisibility(View.GONE);
                        viewPager.setUserInputEnabled(false);
                        holder.backImage.setVisibility(View.VISIBLE);
                    }else{
                        holder.shopInfoLayout.setVisibility(View.VISIBLE);
                        fullScreenIcon.setVisibility(View.VISIBLE);
                        viewPager.setUserInputEnabled(true);
                        holder.backImage.setVisibility(View.GONE);
                    }
                    setFullScreen(holder.videoView, !fullScreen,holder.screenScale);
                }
            });
        }

    }

    // 切换收藏状态 或者 取消商品收藏
    private void toggleCollect(StockBean goods, ImageView imageToptoTv, TextView collectTv) {
        // Read before the branch. ConfigStore gets this flag from the dialog's checkbox in
        // showLoginNotice.
        boolean notice = ConfigStore.getInstance().getBoolean("login_notice");
        if(AppConfig.sdkInitialized){
            // Discount price and price are stored as strings and parsed to float here. The two
            // views are passed on so the listener can update this page's favourite display.
            collectListener.optimize(goods.getGoods_id(),
                    goods.getShop_type(),
                    goods.getIs_coupon(),
                    Float.parseFloat(goods.getDiscount_price()),
                    Float.parseFloat(goods.getPrice()),
                    goods.getCoupon_price(),
                    goods.getCommission_rate(),
                    goods.getCoupon_start_time(),
                    goods.getCoupon_end_time(),
                    imageToptoTv,
                    collectTv);
        }else {
            // When the checkbox was never ticked (flag false), the reminder dialog appears. Once
            // it is ticked, taps go straight to the login screen.
            if (!notice) {
                // 显示 登录
                showLoginNotice();
            } else {
                DetailNavigator.getInstance().startActivity(activity, LoginActivity.class);
            }
        }

    }

    private void showLoginNotice() {
        // Only button type 1 opens the login screen; any other type does nothing in this callback.
        DialogHelper.showGenericDialog(activity,
                "登录提醒",
                "登录后购买还可赚取商品佣金",
                "立即登录",
                "直接购买",
                new GenericDialog.ButtonClick(){
                    @Override
                    public void onButtonClick(int type) {
                        if (type == 1) {
                            DetailNavigator.getInstance().startActivity(activity, LoginActivity.class);
                        }
                    }

                    @Override
                    public void onCheckedChange(boolean isChecked) {
                        // 不再提醒
                        ConfigStore.getInstance().putBoolean("login_notice", isChecked);
                    }
                });
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void setFullScreen(View playerView, boolean fullScreen,ImageView screenScale) {
        // 通知全屏状态变化
        EventBus.getDefault().post(new ScreenState(fullScreen));
        // The event is posted for both directions before the window, orientation and layout
        // change.
        if (fullScreen) {
            this.fullScreen =true;
            // 进入全屏模式
            // 隐藏状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
            // Overwritten on every entry, so an exit restores the height saved by the most recent
            // entry. An exit with no earlier entry sets the height to 0. The cast requires the
            // player's parent to be a RelativeLayout.
            savedHeight = layoutParams.height; // 保存原始高度
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            playerView.setLayoutParams(layoutParams);
            // 设置为满屏
            screenScale.setImageDrawable(activity.getResources().getDrawable(R.mipmap.full_screen_exit));
        } else {
            this.fullScreen =false;
            // 退出全屏模式
            // 显示状态栏
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 恢复屏幕方向为竖直
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 恢复原始大小
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
            // The exit branch goes back to portrait and clears the fullscreen window flag,
            // mirroring the entry branch.
            layoutParams2.height = savedHeight;
            playerView.setLayoutParams(layoutParams2);
            // 设置为半屏
            screenScale.setImageDrawable(activity.getResources().getDrawable(R.mipmap.full_screen));
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.back_ground_img)
        public ImageView backGroundImg;

        @BindView(R.id.back_image)
        public ImageView backImage;

        @BindView(R.id.video_view)
        public SimpleExoPlayerView videoView;

        @BindView(R.id.screen_scale)
        public ImageView screenScale;

        @BindView(R.id.price_number)
        public TextView priceNumber;

        @BindView(R.id.collect_tv)
        public TextView collectTv;

        @BindView(R.id.real_price)
        public TextView realPrice;

        @BindView(R.id.shop_volume)
        public TextView shopVolume;

        @BindView(R.id.shop_title)
        public TextView shopTitle;

        @BindView(R.id.coupon_price)
        public TextView couponPrice;

        @BindView(R.id.quan_layout)
        public LinearLayout quanLayout;

        @BindView(R.id.fan_price)
        public TextView fanPrice;

        @BindView(R.id.fan_layout)
        public LinearLayout fanLayout;

        @BindView(R.id.image_topto_tv)
        public ImageView imageToptoTv;

        @BindView(R.id.sc_layout)
        public RelativeLayout scLayout;

        @BindView(R.id.direct_tv)
        public TextView directTv;

        @BindView(R.id.refund_commission_tv)
        public TextView refundCommissionTv;

        @BindView(R.id.detail_bottom_layout)
        public LinearLayout detailBottomLayout;

        @BindView(R.id.shop_info_layout)
        public LinearLayout shopInfoLayout;

        /**
         * Holds this page's video URL, taken from videoUrls at bind time despite the field's name.
         */
        public String imageUrl;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a required view missing from
            // fragment_video_item makes this throw.
            ButterKnife.bind(this,itemView);
        }
    }
}
