/*
 * Shows one product's detail page inside DetailsActivity. initView reads the request parameters
 * from the fragment arguments and uses shopping_type to pick one presenter load per product type.
 * The presenter answers through the detailsView callback object, which passes each response to a
 * json… handler. Each handler first checks that DetailsActivity is on top and that the response
 * succeeded, then fills the banner, price block, shop block, detail images and recommendation
 * grids. Coupon clicks and getTbKouLing start the outbound app launches. Later pages of the
 * two-column grid come from the load-more listener, and public and sc results go to the host
 * through StateCallBack.
 */
package com.kx.liedouYX.ui.fragment.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.config.UserViewInfo;
import com.kx.liedouYX.entity.ConutBuyBean;
import com.kx.liedouYX.entity.DetailBean;
import com.kx.liedouYX.entity.DyDetailBean;
import com.kx.liedouYX.entity.DyRecommendBean;
import com.kx.liedouYX.entity.JdDetailBean;
import com.kx.liedouYX.entity.PddAuthUrlBean;
import com.kx.liedouYX.entity.PddDetailBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.RecommendTopBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.entity.TbKouLingBean;
import com.kx.liedouYX.entity.WphDetailBean;
import com.kx.liedouYX.entity.WphRecommendBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.activity.login.LoginActivity;
import com.kx.liedouYX.ui.adapter.ImageVerAdapter;
import com.kx.liedouYX.ui.adapter.RecommendTopAdapter;
import com.kx.liedouYX.ui.adapter.SortAdapter;
import com.kx.liedouYX.ui.manager.MyGridLayoutManager;
import com.kx.liedouYX.utils.SpaceItemDecorate;
import com.kx.liedouYX.view.dialog.GenericDialog;
import com.kx.liedouYX.view.dialog.TipsDialog;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.log.ActivityStack;
import app.log.Logger;
import app.detail.DetailPresenter;
import app.config2.AppConfig;
import app.image.glide.ClipboardHelper;
import app.image.glide.ConfigStore;
import app.image.glide.CountFormat;
import app.image.glide.DetailNavigator;
import app.image.glide.DialogHelper;
import app.image.glide.LoadingDialogHelper;
import app.core.main.util.ResourceUriHelper;
import app.image.glide.ScrollHelper;
import app.image.glide.ShopAppLauncher;
import app.image.glide.SmileTextHelper;
import app.image.glide.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends LazyFragment {
    @BindView(R.id.image_banner)
    public Banner imageBanner;
    @BindView(R.id.price_number)
    public TextView priceNumber;
    @BindView(R.id.real_price)
    public TextView realPrice;
    @BindView(R.id.commission_price)
    public TextView commissionPrice;
    @BindView(R.id.shop_volume_bg)
    public RelativeLayout shopVolumeBg;
    @BindView(R.id.shop_volume)
    public TextView shopVolume;
    @BindView(R.id.shop_title)
    public TextView shopTitle;
    @BindView(R.id.img_detail_recycle)
    public RecyclerView imgDetailRecycle;
    @BindView(R.id.coupon_layout)
    public LinearLayout couponLayout;
    @BindView(R.id.coupon_price_number)
    public TextView couponPriceNumber;
    @BindView(R.id.valid_date)
    public TextView validDate;
    @BindView(R.id.click_coupon_layout)
    public LinearLayout clickCouponLayout;
    @BindView(R.id.recommend_recycle)
    public RecyclerView recommendRecycle;
    @BindView(R.id.detail_recycle)
    public RecyclerView detailRecycle;
    @BindView(R.id.recommend_title)
    public TextView recommendTitle;
    @BindView(R.id.recommend_layout)
    public RelativeLayout recommendLayout;
    @BindView(R.id.guess_you_like_layout)
    public LinearLayout guessYouLikeLayout;

    @BindView(R.id.store_img)
    public ImageView storeImg;
    @BindView(R.id.store_name)
    public TextView storeName;
    @BindView(R.id.shop_desc_tv)
    public TextView shopDescTv;
    @BindView(R.id.service_attitude_tv)
    public TextView serviceAttitudeTv;
    @BindView(R.id.send_speed_tv)
    public TextView sendSpeedTv;
    @BindView(R.id.baby_title)
    public TextView babyTitle;
    @BindView(R.id.score_layout)
    public LinearLayout scoreLayout;
    @BindView(R.id.copy_password_btn)
    public TextView copyPasswordBtn;
    @BindView(R.id.detail_scroll)
    public NestedScrollView detailScroll;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Null until the host calls setPublicBeanBack. Every use checks for null first, so results
     * that arrive before then are dropped.
     */
    public StateCallBack stateCallBack;
    /**
     * Null means the banner has not been built yet; initBannerData builds it once and afterwards
     * only refreshes it.
     */
    public BannerImageAdapter bannerImageAdapter;
    /**
     * Null until the first page of the two-column grid arrives. After that, setSortAdapter appends
     * pages to this adapter instead of creating a new one.
     */
    public SortAdapter sortAdapter;
    public DetailPresenter presenter;
    /**
     * Taken from the "action" argument and passed unchanged to loadConutBuy in getTbKouLing.
     */
    public String action;
    /**
     * Deserialized from the "paramsF" argument. When it is null, initView starts no loads and
     * load-more does nothing, but addFavorites, getTbKouLing and the grid adapters dereference it
     * directly.
     */
    public DetailRequestParams paramsF;

    /**
     * Third-level category id taken from the loadJdDetail response; it is the key for that type's
     * loadRecommendTopByPage request.
     */
    public int cid3;
    /**
     * Defaults to 0 when the argument is missing. Values 0 and 1 share the copy-and-launch path,
     * while 4, 5, 6 and 7 each have their own loader; any other value loads no detail at all.
     */
    public int shopping_type;
    /**
     * Set only by setJdShopMsg. It stays null until that response arrives, so a click with
     * shopping_type 4 before then passes null to openJingdong.
     */
    public String coupon_url;//优惠券链接
    public String dyCoupon_url;//抖音链接
    public String wphVipQuickAppUrl;//唯品会链接
    public String mobile_url;
    /**
     * Starts at 0 and is overwritten only by setJdShopMsg; nothing else in this class reads it.
     */
    public long goods_id = 0;
    /**
     * Page number for the two-column grid. initView requests page 1, and each load-more increments
     * it before requesting, so the first load-more asks for page 2. It is never reset here.
     */
    public int page = 1;
    public boolean guessYouLike;//猜你喜欢开关
    /**
     * Copied from the loadPddDetail response. A value of 0 makes the click fetch an auth URL
     * first; any other value opens mobile_url directly. getPddIsAuth reports true only for exactly
     * 1.
     */
    public int pddIsAuth;

    /**
     * Layout inflated by the base fragment; every bound view id below must exist in it.
     */
    @Override
    public int initLayout() {
        return R.layout.fragment_detail;
    }

    /**
     * Left empty; all loading starts in initView.
     */
    @Override
    public void InitLazy() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle, because getArguments() is
        // dereferenced without a check. The keys are "paramsF" (Serializable), "action" and
        // "shopping_type".
        paramsF = (DetailRequestParams) getArguments().getSerializable("paramsF");
        action = getArguments().getString("action");
        shopping_type = getArguments().getInt("shopping_type", 0);
        presenter = new DetailPresenter();
        // The view has to be attached before any load call below, so that every response finds
        // detailsView to report to.
        presenter.setView(detailsView);

        if (paramsF != null) {
            Logger.error("当前的shop_type：" + paramsF.shop_type);
            // Chooses the detail request. For example, shopping_type 4 calls loadJdDetail with
            // only goods_id, while 0 and 1 also pass the prices, coupon flag and commission rate
            // from paramsF. An unknown value such as 2 falls through without a detail request.
            switch (shopping_type) {
                case 0:
                case 1:
                    presenter.loadDetail(paramsF.goods_id, paramsF.coupon_price, paramsF.discount_price, paramsF.price, paramsF.is_coupon, paramsF.commission_rate);
                    break;

                case 4:
                    presenter.loadJdDetail(paramsF.goods_id);
                    break;
                case 6:
                    presenter.loadPddDetail(paramsF.goods_id);
                    break;
                case 5:
                    presenter.loadDyDetail(paramsF.goods_id);
                    break;
                case 7:
                    presenter.loadWphDetail(paramsF.goods_id);
                    break;
            }
            // Runs for every shopping_type. Its answer comes back through setScResult and is
            // forwarded to stateCallBack only if one is set.
            presenter.loadScInfo("all", 1);

            // Both switches default to true when ConfigStore has no stored value.
            boolean show_recommend = ConfigStore.getInstance().getBoolean("recommend", true);
            guessYouLike = ConfigStore.getInstance().getBoolean("guessYouLike", true);
            //是否显示同款推荐
            if (show_recommend) {
                if (paramsF != null) {
                    switch (shopping_type) {
                        case 0:
                        case 1:
                            // Only types 0 and 1 request the similar-items row here. Types 4, 5
                            // and 7 request theirs from their detail handlers
                            // (loadRecommendTopByPage, loadDyRecommend, loadWphRecommend), once
                            // the id that request needs has arrived.
                            presenter.loadRecommendTop(paramsF.goods_id);
                            break;
                    }
                }
                // The row is shown before any data arrives. If no recommend response fills it, it
                // stays visible and empty.
                recommendLayout.setVisibility(View.VISIBLE);
            } else {
                recommendLayout.setVisibility(View.GONE);
            }
            //是否显示猜你喜欢
            if (guessYouLike) {
                if (paramsF != null) {
                    switch (shopping_type) {
                        case 0:
                        case 1:
                            // Requests page 1, because page still holds its initial value here;
                            // load-more continues from page 2.
                            presenter.loadRecommendTopPage(paramsF.goods_id, page);
                            break;
                    }
                }
                // The detail handlers for types 4 to 7 set this layout back to GONE when their
                // detail arrives, so it stays visible only for types 0 and 1.
                guessYouLikeLayout.setVisibility(View.VISIBLE);
            } else {
                guessYouLikeLayout.setVisibility(View.GONE);
            }

        }
        // Runs even when paramsF is null; the listener itself checks paramsF and presenter before
        // loading.
        setRefreshLayout();

        // Turning off nested scrolling on the inner list lets the NestedScrollView scroll the
        // whole page as one, instead of the image list scrolling on its own.
        imgDetailRecycle.setNestedScrollingEnabled(false);
        ScrollHelper.bindScrollEvents(detailScroll);
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Pull-to-refresh is switched off and only load-more stays on; it pages the two-column grid at
     * the bottom of the scroll view.
     */
    private void setRefreshLayout() {
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.error("开始加载了");
                if (paramsF != null && presenter != null) {
                    // page is incremented for every type, even when guessYouLike is off or the
                    // type is not 0 or 1 and no request goes out.
                    page++;
                    //猜你喜欢
                    if (guessYouLike) {
                        switch (shopping_type) {
                            case 0:
                            case 1:
                                presenter.loadRecommendTopPage(paramsF.goods_id, page);
                                break;
                        }
                    }
                    // Load-more is finished right after the request is issued, not when data
                    // returns; the new page is appended later by setSortAdapter.
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Only click_coupon_layout is bound. Types 5 and 7 have no case here, and their setters hide
     * this layout in any case.
     */
    @OnClick({R.id.click_coupon_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_coupon_layout:
                switch (shopping_type) {
                    case 0:
                    case 1:
                        // Types 0 and 1 confirm first. The installed check runs in onResult and
                        // again inside getTbKouLing, so either a toast appears or the kouling
                        // request is issued.
                        TipsDialog dialog = new TipsDialog(getActivity());

                        dialog.setMessage("即将复制淘口令，跳转到淘宝客户端");
                        dialog.setConfirmButton("确定", getResources().getColor(R.color.light_blue));
                        dialog.setButtonClick(new TipsDialog.ButtonClick() {
                            @Override
                            public void onResult(boolean isSure) {
                                if (isSure) {
                                    // The check is by package name through ShopAppLauncher; when
                                    // it is false, only a centered toast appears.
                                    if (!ShopAppLauncher.getInstance().isAppInstalled(getActivity(), "com.taobao.taobao")) {
                                        ToastUtil.showCenterToast(getActivity(), "未发现淘宝客户端！");
                                    } else {
                                        getTbKouLing();
                                    }
                                }
                            }
                        });
                        dialog.show();
                        break;
                    case 4:
                        // Uses coupon_url from setJdShopMsg, the same as jumpJdApp.
                        ShopAppLauncher.getInstance().openJingdong(getActivity(), coupon_url);
                        break;

                    case 6:
                        // When the SDK flag is set, the login prompt is skipped. An unauthorised
                        // state (pddIsAuth 0) fetches an auth URL, which jsonPddAuthUrlBean then
                        // opens; otherwise the stored mobile_url opens right away.
                        if (AppConfig.sdkInitialized) {
                            if (pddIsAuth == 0) {
                                presenter.loadPddAuthUrl();
                            } else {
                                openPdd();
                            }
                        } else {
                            // Without the SDK flag, the login prompt decides first; once
                            // "login_tips" (the prompt's own "don't remind" option) is stored as true,
                            // the prompt is skipped and the same authorisation check as above runs.
                            boolean login_tips = ConfigStore.getInstance().getBoolean("login_tips");
                            if (!login_tips) {
                                // This click only shows the prompt. Whichever button is chosen,
                                // this call neither fetches the auth URL nor opens mobile_url; a
                                // later click does that once login_tips is stored as true.
                                showDialog();
                            } else {
                                if (pddIsAuth == 0) {
                                    presenter.loadPddAuthUrl();
                                } else {
                                    openPdd();
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Returns null until setJdShopMsg has stored the coupon URL.
     */
    public String getCoupon_url() {
        return coupon_url;
    }

    /**
     * Deeplink stored by setDyShopMsg; null until the loadDyDetail response arrives.
     */
    public String getDyCoupon_url() {
        return dyCoupon_url;
    }

    /**
     * Stored by setWphShopMsg; null until the loadWphDetail response arrives.
     */
    public String getWphVipQuickAppUrl() {
        return wphVipQuickAppUrl;
    }

    /**
     * Maps the int flag to a boolean: 1 gives true, while 0 and every other value give false.
     */
    public boolean getPddIsAuth() {
        if (pddIsAuth == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 拼多多跳转
     */
    public void openPdd() {
        // mobile_url comes from the loadPddDetail response, so before that response arrives the
        // launcher receives null.
        ShopAppLauncher.getInstance().openPinduoduo(getActivity(), mobile_url);
    }

    /**
     * 京东跳转
     */
    public void jumpJdApp() {
        ShopAppLauncher.getInstance().openJingdong(getActivity(), coupon_url);
    }

    /**
     * 添加收藏
     */
    public void addFavorites() {
        // Requires paramsF to be non-null. It sends the original request fields (not the values
        // the detail response returned) with two trailing nulls, and the answer reaches
        // stateCallBack through setPublicBean.
        if (presenter != null) {
            presenter.loadPublicInfoView(paramsF.goods_id, paramsF.shop_type, paramsF.is_coupon,
                    paramsF.discount_price, paramsF.price, paramsF.coupon_price, paramsF.commission_rate,
                    paramsF.coupon_start_time, paramsF.coupon_end_time, null, null);
        }
    }

    public void returnTop() {
        // fullScroll with FOCUS_UP scrolls the NestedScrollView to its top edge.
        detailScroll.fullScroll(View.FOCUS_UP);
    }

    /**
     * Banner开启自动轮播
     */
    private void initBannerData(List<String> list) {
        // Only the first call builds the banner and its adapter from list. Later calls just call
        // notifyDataSetChanged, so the list passed on a later call never reaches the adapter or
        // the preview list.
        if (bannerImageAdapter == null) {
            // Wraps each URL as a UserViewInfo, in banner order, so that a click index matches its
            // preview item.
            List<UserViewInfo> userViewInfos = new ArrayList<>();
            for (String url : list) {
                UserViewInfo userViewInfo = new UserViewInfo(url);
                userViewInfos.add(userViewInfo);
            }
            // Sets the banner height to its width so the images show square, once a layout has
            // given it a width (before the first layout getWidth() is 0).
            imageBanner.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    // Guards against two cases: right > left skips layouts that have no width yet,
                    // and the height comparison stops the loop. Example: a width of 1080 sets
                    // height 1080 and requests a layout; the next layout change sees height ==
                    // 1080 and does nothing.
                    if (right > left && layoutParams.height != right - left) {
                        layoutParams.height = right - left;
                        // requestLayout is posted rather than called directly because this
                        // callback runs during a layout pass; the posted call runs after that pass
                        // ends.
                        v.post(new Runnable() {
                            @Override
                            public void run() {
                                v.requestLayout();
                            }
                        });
                    }
                }
            });
            // Each page loads its URL with Glide, showing default_git while loading and error_img
            // when the load fails.
            bannerImageAdapter = new BannerImageAdapter<String>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    Glide
                            .with(imageBanner)
                            .load(data).placeholder(R.drawable.default_git)
                            .error(R.mipmap.error_img).into(holder.imageView);
                }
            };
            bannerImageAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Opens the full-screen preview at the clicked position, with a numeric
                    // indicator, single-fling and drag enabled.
                    GPreviewBuilder.from(getActivity())
                            .setData(userViewInfos)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();

                }
            });
            imageBanner.setAdapter(bannerImageAdapter);
            //轮播图自动切换
            imageBanner.isAutoLoop(true);
            imageBanner.setIndicator(new RectangleIndicator(getActivity()));
            imageBanner.setScrollBarFadeDuration(1000);
            imageBanner.setIndicatorSelectedColor(Color.RED);
            imageBanner.start();
            Logger.error("创建轮播图");
        } else {
            Logger.error("刷新轮播图");
            bannerImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 宝贝详情
     */
    private void babyDetail(List<String> list) {
        // Every call creates a new layout manager and ImageVerAdapter, replacing whatever the list
        // showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ImageVerAdapter adapter = new ImageVerAdapter(getActivity(), list, imgDetailRecycle);
        imgDetailRecycle.setLayoutManager(linearLayoutManager);
        imgDetailRecycle.setAdapter(adapter);
    }

    /**
     * 店铺详情
     */
    private void setShop(DetailBean.RstBean.DataBean.ShopBean data) {
        // With an empty or null pic path, storeImg keeps whatever it already showed.
        if (!TextUtils.isEmpty(data.getPic_path())) {
            Glide.with(getActivity())
                    .load(data.getPic_path())
                    .placeholder(R.drawable.default_git)
                    .error(R.mipmap.error_img).into(storeImg);
        }

        storeName.setText(data.getTitle());
        // Scores are joined by string concatenation, so a null score shows as the text "null".
        shopDescTv.setText("宝贝描述 " + data.getItem_score());
        serviceAttitudeTv.setText("服务态度 " + data.getService_score());
        sendSpeedTv.setText("发货速度 " + data.getDelivery_score());

    }

    /**
     * 店铺信息
     */
    private void setShopMsg(DetailBean.RstBean.DataBean data) {
        //券后价
        priceNumber.setText(CountFormat.formatTwoDecimals(data.getDiscount_price()));
        //原价
        realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The setFlags call just above replaces every paint flag with strike-through plus
        // anti-alias, which draws the original price crossed out.
        realPrice.setText("￥" + CountFormat.formatTwoDecimals(data.getPrice()));
        //销量
        int volume = data.getVolume();
        // The badge appears only above 100. Example: 2500 becomes "销量" + abbreviateCount("2500") +
        // "+". At 100 or below, this method changes neither the badge's visibility nor its text.
        if (volume > 100) {
            shopVolumeBg.setVisibility(View.VISIBLE);
            shopVolume.setText("销量" + CountFormat.abbreviateCount("" + volume) + "+");
        }
        //是否显示赚钱
        String commissionPriceText = data.getCommission_price();
        if (!TextUtils.isEmpty(commissionPriceText)) {
            // Non-empty text must be numeric, or parseDouble throws NumberFormatException. Text
            // such as "0" or "0.00" parses to zero, and the commission line then stays in its
            // layout state.
            double commissionPriceNumber = Double.parseDouble(commissionPriceText);
            if (commissionPriceNumber > 0) {
                commissionPrice.setVisibility(View.VISIBLE);
                commissionPrice.setText("猎豆优选专享，下单或分享可获得" + commissionPriceText + "元");
            }

        }

        //设置标题
        if (data.getShop_type() == 0) {
            // shop_type picks the icon drawn in front of the title, and the leading space
            // separates icon and text. A shop_type outside 0, 1, 4, 5, 6 and 7 leaves shopTitle
            // unchanged. context is the base fragment's field.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 4) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 5) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 6) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 7) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        }

        couponPriceNumber.setText(CountFormat.formatTwoDecimals(data.getCoupon_price()));
        // Start and end times are joined as they come. A null time shows as "null".
        validDate.setText(data.getCoupon_start_time() + " ~ " + data.getCoupon_end_time());
    }

    private void setJdShopMsg(JdDetailBean.RstBean.DataBean data) {

        //券后价
        priceNumber.setText("" + CountFormat.format2(data.getDiscount_price(), "#0.00"));
        //原价
        realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // This type's prices are formatted with the "#0.00" pattern through format2 instead of
        // formatTwoDecimals.
        realPrice.setText("￥" + CountFormat.format2(data.getPrice(), "#0.00"));
        // This stores the URL that click case 4 and jumpJdApp pass to openJingdong.
        coupon_url = data.getCoupon_url();
        goods_id = data.getGoods_id();
        //销量
        int volume = data.getVolume();
        if (volume > 100) {
            shopVolumeBg.setVisibility(View.VISIBLE);
            shopVolume.setText("销量" + CountFormat.abbreviateCount("" + volume) + "+");
        }
        //是否显示赚钱
        String commissionPriceText = data.getCommission_price();
        if (!TextUtils.isEmpty(commissionPriceText)) {
            double commissionPriceNumber = Double.parseDouble(commissionPriceText);
            if (commissionPriceNumber > 0) {
                commissionPrice.setVisibility(View.VISIBLE);
                commissionPrice.setText("猎豆优选专享，下单或分享可获得" + commissionPriceText + "元");
            }
        }
        //设置标题
        if (data.getShop_type() == 0) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 4) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 5) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 6) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 7) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        }

        couponPriceNumber.setText("" + CountFormat.format2(data.getCoupon_price(), "#0.00"));
        validDate.setText(data.getCoupon_start_time() + " ~ " + data.getCoupon_end_time());
    }

    private void setPddShopMsg(PddDetailBean.RstBean.DataBean data) {

        //券后价
        priceNumber.setText("" + CountFormat.format2(data.getDiscount_price(), "#0.00"));
        //原价
        realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        realPrice.setText("￥" + CountFormat.format2(data.getPrice(), "#0.00"));
        //销量
        String volumeText = data.getVolume();
        // Volume arrives as text. Example: "1.5万+" loses "+" to become "1.5万", and the branch
        // below turns "1.5" into 15000.0 and formats "15000.0". Example: "80+" becomes "80", which
        // shows text but keeps the badge hidden because 80 is not above 100.
        String subVolumeText = volumeText.replace("+", "");
        String number_text = subVolumeText.replace("万", "");
        if (subVolumeText.contains("万")) {
            // String.valueOf(float) keeps a fractional part, so abbreviateCount receives text such
            // as "15000.0", not "15000".
            String text = String.valueOf(Float.parseFloat(number_text) * 10000);
            shopVolume.setText("销量" + CountFormat.abbreviateCount(text) + "+");
            shopVolumeBg.setVisibility(View.VISIBLE);
        } else {
            shopVolume.setText("销量" + CountFormat.abbreviateCount(subVolumeText) + "+");
            // Plain text must parse as a float, or parseFloat throws NumberFormatException. The
            // badge's visibility depends on the number, but its text is always set.
            if (Float.parseFloat(subVolumeText) > 100) {
                shopVolumeBg.setVisibility(View.VISIBLE);
            }
        }
        //是否显示赚钱
        String commissionPriceText = data.getCommission_price();
        if (!TextUtils.isEmpty(commissionPriceText)) {
            double commissionPriceNumber = Double.parseDouble(commissionPriceText);
            if (commissionPriceNumber > 0) {
                commissionPrice.setVisibility(View.VISIBLE);
                commissionPrice.setText("猎豆优选专享，下单或分享可获得" + commissionPriceText + "元");
            }
        }
        //设置标题
        if (data.getShop_type() == 0) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 4) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 5) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 6) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 7) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        }

        couponPriceNumber.setText("" + CountFormat.format2(data.getCoupon_price(), "#0.00"));
        validDate.setText(data.getCoupon_start_time() + " ~ " + data.getCoupon_end_time());
    }

    private void setDyShopMsg(DyDetailBean.RstBean data) {
        //券后价
        priceNumber.setText("" + CountFormat.format2(data.getDiscount_price(), "#0.00"));
        //原价
        realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        realPrice.setText("￥" + CountFormat.format2(data.getPrice(), "#0.00"));
        // The deeplink sits under getUrl_info(), which must be non-null here. getDyCoupon_url
        // returns it.
        dyCoupon_url = data.getUrl_info().getDy_deeplink();
        Logger.error("抖音获取到的url链接：" + dyCoupon_url);
        //销量
        int volume = data.getVolume();

        if (volume > 100) {
            shopVolumeBg.setVisibility(View.VISIBLE);
        }
        // Here the text is always set, while the badge becomes visible only above 100, the reverse
        // of the order the other setters use.
        shopVolume.setText("销量" + CountFormat.abbreviateCount("" + volume) + "+");
        //是否显示赚钱
        String commissionPriceText = data.getCommission_price();
        if (!TextUtils.isEmpty(commissionPriceText)) {
            double commissionPriceNumber = Double.parseDouble(commissionPriceText);
            if (commissionPriceNumber > 0) {
                commissionPrice.setVisibility(View.VISIBLE);
                commissionPrice.setText("猎豆优选专享，下单或分享可获得" + commissionPriceText + "元");
            }
        }

        //设置标题
        if (data.getShop_type() == 0) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 4) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 5) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 6) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 7) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        }

        // This type has no entry in onViewClicked, and its coupon click area is hidden here.
        clickCouponLayout.setVisibility(View.GONE);
    }

    private void setWphShopMsg(WphDetailBean.RstBean.DataBean data) {
        //券后价
        priceNumber.setText("" + CountFormat.format2(data.getDiscount_price(), "#0.00"));
        //原价
        realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The original price is a String for this type and goes through formatTwoDecimals, while
        // the discount price above uses format2.
        realPrice.setText("￥" + CountFormat.formatTwoDecimals(data.getPrice()));
        // The URL is read from getUrl_info(), which must be non-null. getWphVipQuickAppUrl returns
        // it.
        wphVipQuickAppUrl = data.getUrl_info().getVipQuickAppUrl();
        //销量
        String volumeText = data.getVolume();
        String subVolumeText = volumeText.replace("+", "");
        String number_text = subVolumeText.replace("万", "");
        // Text is set only for values containing "万". Example: "3万+" shows
        // abbreviateCount("30000.0"), while "800+" leaves shopVolume's text unchanged; the badge
        // is made visible either way.
        if (subVolumeText.contains("万")) {
            String text = String.valueOf(Float.parseFloat(number_text) * 10000);
            shopVolume.setText("销量" + CountFormat.abbreviateCount(text) + "+");
        }
        shopVolumeBg.setVisibility(View.VISIBLE);
        //是否显示赚钱
        double commissionPriceNumber = data.getCommission_price();
        if (commissionPriceNumber > 0) {
            commissionPrice.setVisibility(View.VISIBLE);
            commissionPrice.setText("猎豆优选专享，下单或分享可获得" + commissionPriceNumber + "元");
        }
        //设置标题
        if (data.getShop_type() == 0) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 4) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 5) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 6) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        } else if (data.getShop_type() == 7) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
            SmileTextHelper.setTextWithSmile(shopTitle, " " + data.getTitle(), drawable);
        }
        // The coupon area is hidden, so this type never reaches onViewClicked.
        clickCouponLayout.setVisibility(View.GONE);

    }

    /**
     * 猜你喜欢
     */
    private void setSortAdapter(List<StockBean> list) {
        // The first non-empty page builds a two-column grid with scrolling turned off, so that the
        // outer NestedScrollView scrolls it. Later pages dismiss the loading dialog and append to
        // the same adapter. paramsF must be non-null.
        if (sortAdapter == null) {
            MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            gridLayoutManager.setScrollEnabled(false);
            sortAdapter = new SortAdapter(getActivity(), list, paramsF.category_id);
            detailRecycle.setLayoutManager(gridLayoutManager);
            detailRecycle.setAdapter(sortAdapter);
            SpaceItemDecorate spaceItemDecorate = new SpaceItemDecorate(10, 2, false);
            detailRecycle.addItemDecoration(spaceItemDecorate);
            // Keeps up to 10 offscreen item views cached so that they are not rebound when
            // scrolled back into view.
            detailRecycle.setItemViewCacheSize(10);
        } else {
            LoadingDialogHelper.getInstance().dismiss();
            sortAdapter.appendData(list);
        }

    }

    /**
     * 同款推荐
     */
    private void setRecommendAdapter(List<StockBean> list) {
        // GridLayoutManager extends LinearLayoutManager, so this declared type still gives a
        // 3-column grid. Each call replaces the adapter.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecommendTopAdapter recommendTopAdapter = new RecommendTopAdapter(getActivity(), list, paramsF.category_id);
        recommendRecycle.setLayoutManager(linearLayoutManager);
        recommendRecycle.setAdapter(recommendTopAdapter);
        SpaceItemDecorate spaceItemDecorate = new SpaceItemDecorate(10, 3, false);
        recommendRecycle.addItemDecoration(spaceItemDecorate);
    }

    /**
     * 声明一个详情回调
     */
    public IDetailsView detailsView = new IDetailsView() {
        // Presenter callback object. Every detail, recommend and kouling callback hands its
        // response straight to the matching json… handler, so all filtering happens in those
        // handlers.
        @Override
        public void showDetail(DetailBean detailBean) {
            jsonDetailBean(detailBean);
        }

        @Override
        public void showRecommendTopItems(RecommendTopBean recommendTopBean) {//猜你喜欢
            jsonRecommendList(recommendTopBean);
        }

        // The two views passed in are ignored; only the bean is forwarded, and only when
        // stateCallBack is set.
        @Override
        public void setPublicBean(PublicBean publicBean, ImageView collectionImg, TextView collectionTv) {
            if (stateCallBack != null) {
                stateCallBack.handlePublicBean(publicBean);
            }
        }

        @Override
        public void setResultFail(String errorMsg) {
            // showToast is the base fragment's helper and receives the presenter's error text
            // unchanged.
            showToast(errorMsg);
        }

        @Override
        public void setScResult(ScBean scBean) {
            if (stateCallBack != null) {
                stateCallBack.handleScBean(scBean);
            }
        }

        @Override
        public void showJdDetail(JdDetailBean jdDetailBean) {
            jsonJdDetailBean(jdDetailBean);
        }

        @Override
        public void showPddDetail(PddDetailBean pddDetailBean) {
            jsonPddDetailBean(pddDetailBean);
        }

        @Override
        public void showDyDetail(DyDetailBean dyDetailBean) {
            jsonDyDetailBean(dyDetailBean);
        }

        @Override
        public void showWphDetail(WphDetailBean pddDetailBean) {
            jsonWphDetailBean(pddDetailBean);
        }

        @Override
        public void showRecommendTop(RecommendTopBean recommendTop) {
            jsonRecommendTop(recommendTop);
        }

        @Override
        public void showDyRecommend(DyRecommendBean dyRecommendBean) {
            jsonDyRecommendBean(dyRecommendBean);
        }


        @Override
        public void showWphRecommend(WphRecommendBean wphRecommendBean) {
            jsonWphRecommendBean(wphRecommendBean);
        }

        @Override
        public void showTbKouLing(TbKouLingBean tbKouLingBean) {
            jsonTbKouLingBean(tbKouLingBean);
        }

        @Override
        public void showConutBuy(ConutBuyBean conutBuyBean) {
            jsonConutBuyBean(conutBuyBean);
        }

        @Override
        public void showPddAuthUrl(PddAuthUrlBean pddAuthUrlBean) {
            jsonPddAuthUrlBean(pddAuthUrlBean);
        }

        @Override
        public void showPublic(PublicBean publicBean) {
            jsonPublicBean(publicBean);
        }

        // The loading and disposal hooks are left empty, so this view shows no progress indicator
        // and keeps no reference to observables.
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public void autoDispose(Observable observable) {

        }

    };

    /**
     * 淘宝详情数据
     */
    private void jsonDetailBean(DetailBean detailBean) {
        // Each handler below starts with this gate: when DetailsActivity is not the top activity,
        // the response is dropped without changing any view.
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            // A null bean, errno or err only logs. Success needs errno "0" and err equal to the
            // exact success text; any other pair shows err as a toast.
            if (detailBean == null || detailBean.getErrno() == null || detailBean.getErr() == null) {
                Logger.error("detailBean 为空了！！");
                return;
            }
            String errno = detailBean.getErrno();
            String errorMsg = detailBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                DetailBean.RstBean rst = detailBean.getRst();
                if (rst != null) {
                    DetailBean.RstBean.DataBean data = rst.getData();
                    if (data != null) {
                        // This type's numeric fields arrive as Strings and are parsed here.
                        // Example: is_coupon "1.0" becomes 1. A null or non-numeric field throws
                        // NumberFormatException before the banner is built.
                        presenter.loadPublicInfoExt(data.getGoods_id(), (int) Float.parseFloat(data.getIs_coupon()),
                                Float.parseFloat(data.getCoupon_price()), Float.parseFloat(data.getPrice()),
                                Float.parseFloat(data.getDiscount_price()), Float.parseFloat(data.getCommission_rate()),
                                data.getCoupon_start_time(), data.getCoupon_end_time(), 1);
                        // Fill order is banner, price block, shop block, then detail images.
                        // setShop receives data.getShop(), which must be non-null.
                        initBannerData(data.getSmall_img());
                        setShopMsg(data);
                        setShop(data.getShop());
                        List<String> list = new ArrayList<>();
                        // The detail list for this type holds a single bundled image given as a
                        // resource URI, not images from the response.
                        String url = ResourceUriHelper.getInstance().getResourceUri(getActivity(), R.mipmap.tb_baby_detail);
                        list.add(url);
                        Logger.error("宝贝详情：" + list.toString());
                        babyDetail(list);
                    }
                }
                copyPasswordBtn.setText("复制淘口令");
            } else {
                showToast(detailBean.getErr());
            }
        }
    }

    /**
     * 处理京东详情
     */
    private void jsonJdDetailBean(JdDetailBean jdDetailBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (jdDetailBean == null || jdDetailBean.getErrno() == null || jdDetailBean.getErr() == null) {
                Logger.error("detailBean 为空了！！");
                return;
            }
            String errno = jdDetailBean.getErrno();
            String errorMsg = jdDetailBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                JdDetailBean.RstBean rst = jdDetailBean.getRst();
                if (rst != null) {
                    JdDetailBean.RstBean.DataBean data = rst.getData();
                    if (data != null) {
                        // goods_id is turned into a String by concatenation, and the double fields
                        // are narrowed to float to fit loadPublicInfoExt.
                        presenter.loadPublicInfoExt(data.getGoods_id() + "", data.getIs_coupon(),
                                data.getCoupon_price(), (float) data.getPrice(), (float) data.getDiscount_price(),
                                (float) data.getCommission_rate(), data.getCoupon_start_time(),
                                data.getCoupon_end_time(), 1);
                        List<JdDetailBean.RstBean.DataBean.ImgListBean> imgList = data.getImg_list();
                        List<String> list = new ArrayList<>();
                        // Collects each image's URL, in order, to make the banner list.
                        for (JdDetailBean.RstBean.DataBean.ImgListBean bean : imgList) {
                            list.add(bean.getUrl());
                        }
                        cid3 = data.getCid3();
                        // The similar-items row for this type is requested only now, because it
                        // needs cid3 from this response.
                        presenter.loadRecommendTopByPage(cid3);
                        initBannerData(list);
                        setJdShopMsg(data);
                        // The store logo is the bundled type icon, which Glide loads from a
                        // Drawable.
                        Glide
                                .with(getActivity())
                                .load(getResources().getDrawable(R.mipmap.jd_icon))
                                .placeholder(R.drawable.default_git)
                                .error(R.mipmap.error_img).into(storeImg);
                        storeName.setText(data.getShop_title());
                        // Dashes are shown because this type's response supplies no shop scores.
                        shopDescTv.setText("宝贝描述 -");
                        serviceAttitudeTv.setText("服务态度 -");
                        sendSpeedTv.setText("发货速度 -");
                        // Detail images come from detail_pic, a list separate from the banner's
                        // img_list.
                        babyDetail(data.getDetail_pic());
                    }
                }
                copyPasswordBtn.setText("购物省钱");
                // This hides the two-column grid layout that initView showed, since types other
                // than 0 and 1 never request it.
                guessYouLikeLayout.setVisibility(View.GONE);
            } else {
                showToast(jdDetailBean.getErr());
            }
        }

    }

    /**
     * 拼多多详情
     */
    private void jsonPddDetailBean(PddDetailBean pddDetailBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (pddDetailBean == null || pddDetailBean.getErrno() == null || pddDetailBean.getErr() == null) {
                Logger.error("pddDetailBean 为空了！！");
                return;
            }
            String errno = pddDetailBean.getErrno();
            String errorMsg = pddDetailBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                PddDetailBean.RstBean rst = pddDetailBean.getRst();
                if (rst != null) {
                    PddDetailBean.RstBean.DataBean data = rst.getData();
                    if (data != null) {
                        presenter.loadPublicInfoExt(data.getGoods_id() + "", data.getIs_coupon(),
                                data.getCoupon_price(), (float) data.getPrice(), (float) data.getDiscount_price(),
                                (float) data.getCommission_rate(), data.getCoupon_start_time(),
                                data.getCoupon_end_time(), 1);
                        // The same list feeds both the banner and the detail image list.
                        List<String> list = data.getImg_list();
                        initBannerData(list);
                        setPddShopMsg(data);
                        Glide
                                .with(getActivity())
                                .load(getResources().getDrawable(R.mipmap.pdd_icon))
                                .placeholder(R.drawable.default_git)
                                .error(R.mipmap.error_img).into(storeImg);
                        storeName.setText(data.getShop_title());
                        shopDescTv.setText("宝贝描述 " + data.getItem_score());
                        serviceAttitudeTv.setText("服务态度 " + data.getService_score());
                        sendSpeedTv.setText("发货速度 " + data.getDelivery_score());
                        // Both values are kept for onViewClicked and openPdd. getUrl_info() must
                        // be non-null, or the assignment of mobile_url throws.
                        pddIsAuth = data.getIs_auth();
                        mobile_url = data.getUrl_info().getMobile_url();//设置链接方便跳转
                        babyDetail(list);
                    }
                }
                copyPasswordBtn.setText("购物省钱");
                guessYouLikeLayout.setVisibility(View.GONE);
            } else {
                showToast(pddDetailBean.getErr());
            }
        }
    }

    private void jsonDyDetailBean(DyDetailBean dyDetailBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (dyDetailBean == null || dyDetailBean.getErrno() == null || dyDetailBean.getErr() == null) {
                Logger.error("pddDetailBean 为空了！！");
                return;
            }
            String errno = dyDetailBean.getErrno();
            String errorMsg = dyDetailBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                DyDetailBean.RstBean rst = dyDetailBean.getRst();
                if (rst != null) {
                    // The data sits directly on rst for this type, with no inner data object. The
                    // recommend request uses third_cid as a String.
                    presenter.loadDyRecommend(rst.getThird_cid() + "");
                    // Coupon start and end times are sent as empty strings because this type
                    // supplies none here.
                    presenter.loadPublicInfoExt(rst.getGoods_id() + "", rst.getIs_coupon(),
                            rst.getCoupon_price(), (float) rst.getPrice(), (float) rst.getDiscount_price(),
                            rst.getCommission_rate(), "", "", 1);
                    List<String> list = rst.getImg_list();
                    initBannerData(list);
                    setDyShopMsg(rst);
                    Glide
                            .with(getActivity())
                            .load(getResources().getDrawable(R.mipmap.icon_dy))
                            .placeholder(R.drawable.default_git)
                            .error(R.mipmap.error_img).into(storeImg);
                    storeName.setText(rst.getShop_title());
                    shopDescTv.setText("宝贝描述 " + rst.getItem_score());
                    serviceAttitudeTv.setText("服务态度 " + rst.getService_score());
                    sendSpeedTv.setText("发货速度 " + rst.getDelivery_score());
                    babyDetail(list);
                }
                // The button label is set whenever the response succeeds, even when rst is null.
                copyPasswordBtn.setText("购物省钱");
                guessYouLikeLayout.setVisibility(View.GONE);
            } else {
                showToast(dyDetailBean.getErr());
            }
        }
    }

    private void jsonWphDetailBean(WphDetailBean wphDetailBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (wphDetailBean == null || wphDetailBean.getErrno() == null || wphDetailBean.getErr() == null) {
                Logger.error("wphDetailBean 为空了！！");
                return;
            }
            String errno = wphDetailBean.getErrno();
            String errorMsg = wphDetailBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                WphDetailBean.RstBean rst = wphDetailBean.getRst();
                if (rst != null) {
                    WphDetailBean.RstBean.DataBean data = rst.getData();
                    if (data != null) {
                        // The similar-items request for this type is keyed by goods_id instead of
                        // a category id.
                        presenter.loadWphRecommend(data.getGoods_id());
                        // For this type, price is a String that needs parsing, while coupon and
                        // discount prices are passed as they are.
                        presenter.loadPublicInfoExt(data.getGoods_id() + "", data.getIs_coupon(),
                                data.getCoupon_price(), Float.parseFloat(data.getPrice()),
                                data.getDiscount_price(), (float) data.getCommission_rate(),
                                "", "", 1);
                        List<String> list = data.getImg_list();
                        initBannerData(list);
                        setWphShopMsg(data);

                        // Unlike the other types, this Glide load sets no placeholder or error
                        // image.
                        Glide.with(getActivity())
                                .load(getResources().getDrawable(R.mipmap.wph_icon))
                                .into(storeImg);
                        storeName.setText(data.getShop_title());
                        // Here the whole score row is hidden, whereas the other types fill it with
                        // texts.
                        scoreLayout.setVisibility(View.GONE);
                        babyDetail(list);
                    }
                }
                copyPasswordBtn.setText("购物省钱");
                guessYouLikeLayout.setVisibility(View.GONE);
            } else {
                showToast(wphDetailBean.getErr());
            }
        }

    }

    /**
     * json公共协议
     */
    private void jsonPublicBean(PublicBean publicBean) {
        // Only logs the returned data. No view changes, and the result does not reach
        // stateCallBack.
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (publicBean == null || publicBean.getErrno() == null || publicBean.getErr() == null) {
                Logger.error("publicBean 为空了！！");
                return;
            }
            String errno = publicBean.getErrno();
            String errorMsg = publicBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                PublicBean.RstBean rst = publicBean.getRst();
                if (rst != null) {
                    Object data = rst.getData();
                    Logger.error(data + "-----");
                }
            }

        }


    }

    /**
     * Success fills the 3-column row with the first three items at most. Example: 5 items show
     * items 0 to 2, 2 items show both, and an empty or null list leaves the row unchanged.
     */
    private void jsonRecommendTop(RecommendTopBean recommendTop) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (recommendTop == null || recommendTop.getErrno() == null || recommendTop.getErr() == null) {
                Logger.error("recommendTop 为空了！！");
                return;
            }
            String errno = recommendTop.getErrno();
            String errorMsg = recommendTop.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                RecommendTopBean.RstBean rst = recommendTop.getRst();
                if (rst != null) {
                    List<StockBean> list = rst.getData();
                    List<StockBean> recommendData = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        if (list.size() >= 3) {
                            for (int i = 0; i < 3; i++) {
                                recommendData.add(list.get(i));
                            }
                            setRecommendAdapter(recommendData);
                        } else {
                            setRecommendAdapter(list);
                        }

                    }
                }

            } else {
                showToast(recommendTop.getErr());
            }
        }
    }

    /**
     * Same gate and rule of three as jsonRecommendTop, but rst here is the item list itself.
     */
    private void jsonDyRecommendBean(DyRecommendBean dyRecommendBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (dyRecommendBean == null || dyRecommendBean.getErrno() == null || dyRecommendBean.getErr() == null) {
                Logger.error("recommendTop 为空了！！");
                return;
            }
            String errno = dyRecommendBean.getErrno();
            String errorMsg = dyRecommendBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                List<StockBean> dyList = dyRecommendBean.getRst();
                if (dyList != null) {
                    List<StockBean> stockList = new ArrayList<>();
                    if (dyList.size() > 0) {
                        if (dyList.size() >= 3) {
                            for (int i = 0; i < 3; i++) {
                                stockList.add(dyList.get(i));
                            }
                            setRecommendAdapter(stockList);
                        } else {
                            setRecommendAdapter(dyList);
                        }

                    }
                }
            } else {
                showToast(dyRecommendBean.getErr());
            }
        }
    }

    /**
     * Each entry wraps its product, and getGoods() unwraps it into a StockBean. Both branches copy
     * min(3, size) entries; for example, 4 entries give items 0 to 2.
     */
    private void jsonWphRecommendBean(WphRecommendBean wphRecommendBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (wphRecommendBean == null || wphRecommendBean.getErrno() == null || wphRecommendBean.getErr() == null) {
                Logger.error("wphRecommendBean 为空了！！");
                return;
            }
            String errno = wphRecommendBean.getErrno();
            String errorMsg = wphRecommendBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                List<WphRecommendBean.RstBean> wphList = wphRecommendBean.getRst();
                if (wphList != null) {
                    List<StockBean> stockList = new ArrayList<>();
                    if (wphList.size() > 0) {
                        if (wphList.size() >= 3) {
                            for (int i = 0; i < 3; i++) {
                                stockList.add(wphList.get(i).getGoods());
                            }
                            setRecommendAdapter(stockList);
                        } else {
                            for (int i = 0; i < wphList.size(); i++) {
                                stockList.add(wphList.get(i).getGoods());
                            }
                            setRecommendAdapter(stockList);
                        }

                    }
                }
            } else {
                showToast(wphRecommendBean.getErr());
            }
        }

    }

    /**
     * 猜你喜欢
     */
    private void jsonRecommendList(RecommendTopBean recommendTopBean) {
        // Delivers one page of the two-column grid. A null or empty page adds nothing, and only
        // non-empty pages reach setSortAdapter.
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (recommendTopBean == null || recommendTopBean.getErrno() == null || recommendTopBean.getErr() == null) {
                Logger.error("recommendTop 为空了！！");
                return;
            }
            String errno = recommendTopBean.getErrno();
            String errorMsg = recommendTopBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                RecommendTopBean.RstBean rst = recommendTopBean.getRst();
                if (rst != null) {
                    List<StockBean> list = rst.getData();
                    if (list != null && list.size() > 0) {
                        setSortAdapter(list);
                    }
                }

            } else {
                showToast(recommendTopBean.getErr());
            }
        }
    }

    private void jsonTbKouLingBean(TbKouLingBean tbKouLingBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (tbKouLingBean == null || tbKouLingBean.getErrno() == null || tbKouLingBean.getErr() == null) {
                Logger.error("tbKouLingBean 为空了！！");
                return;
            }
            String errno = tbKouLingBean.getErrno();
            String errorMsg = tbKouLingBean.getErr();


            if (errno.equals("0") && errorMsg.equals("成功")) {
                TbKouLingBean.RstBean rst = tbKouLingBean.getRst();
                if (rst != null) {
                    String text = rst.getData();
                    // The text is cut at the first occurrence of " http" and element 0 is copied.
                    // Example: "code word http…" copies "code word". If the marker is absent,
                    // split returns the whole text as element 0. A null data string throws.
                    String[] tbPassword = text.split(" http");
                    ClipboardHelper.copyToClipboard(getActivity(), tbPassword[0]);
                    // getTbKouLing asks for the kouling only when Taobao is installed, so its
                    // launch intent is there.
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                    // Launches the app only after the copy, so the copied text is on the clipboard
                    // when it opens.
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * Only logs code and data on success, and no view changes. rst.getData() must be non-null.
     */
    private void jsonConutBuyBean(ConutBuyBean conutBuyBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (conutBuyBean == null || conutBuyBean.getErrno() == null || conutBuyBean.getErr() == null) {
                Logger.error("conutBuyBean 为空了！！");
                return;
            }
            String errno = conutBuyBean.getErrno();
            String errorMsg = conutBuyBean.getErr();


            if (errno.equals("0") && errorMsg.equals("成功")) {
                ConutBuyBean.RstBean rst = conutBuyBean.getRst();
                if (rst != null) {
                    Logger.error(rst.getData().getCode() + "    " + rst.getData().getData());
                }
            }
        }

    }

    /**
     * On success this opens the mobile_url from the auth response, not the stored one. pddIsAuth
     * is not updated, so each later click requests an auth URL again until a new loadPddDetail
     * response sets it.
     */
    private void jsonPddAuthUrlBean(PddAuthUrlBean pddAuthUrlBean) {
        boolean top = ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext);
        if (top) {
            if (pddAuthUrlBean == null || pddAuthUrlBean.getErrno() == null || pddAuthUrlBean.getErr() == null) {
                Logger.error("pddAuthUrlBean 为空了！！");
                return;
            }
            String errno = pddAuthUrlBean.getErrno();
            String errorMsg = pddAuthUrlBean.getErr();
            if (errno.equals("0") && errorMsg.equals("成功")) {
                PddAuthUrlBean.RstBean rst = pddAuthUrlBean.getRst();
                if (rst != null) {
                    ShopAppLauncher.getInstance().openPinduoduo(getActivity(), rst.getMobile_url());
                }
            } else {
                showToast(pddAuthUrlBean.getErr());
            }
        }
    }

    private void showDialog() {
        // login_tips is read again here, so the dialog appears only while it is false or unset.
        boolean showTips = ConfigStore.getInstance().getBoolean("login_tips");

        if (!showTips) {
            DialogHelper.showGenericDialog(getActivity(),
                    "登录提醒",
                    "登录后购买还可赚取商品佣金",
                    "立即登录", "直接购买",
                    new GenericDialog.ButtonClick() {
                        @Override
                        public void onButtonClick(int type) {
                            // Only button type 1 acts, by opening LoginActivity. Any other type
                            // just lets the dialog close, with no purchase step run here.
                            switch (type) {
                                case 1://立即登录
                                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                                    break;
                            }
                        }

                        @Override
                        public void onCheckedChange(boolean ischeck) {
                            // Every checkbox change is written at once, so unticking it again sets
                            // login_tips back to false.
                            ConfigStore.getInstance().putBoolean("login_tips", ischeck);
                        }
                    });
        }
    }

    /**
     * 设置公共协议回调
     */
    public void setPublicBeanBack(StateCallBack stateCallBack) {
        // Replaces any earlier callback. Results that arrived before this call are not replayed.
        this.stateCallBack = stateCallBack;
    }

    /**
     * Checks that the com.taobao.taobao package is installed before requesting. When it is, two
     * requests go out: loadTbKouLing, whose result jsonTbKouLingBean copies and then uses to
     * launch the app, and loadConutBuy, whose result is only logged. paramsF must be non-null.
     */
    public void getTbKouLing() {
        if (!ShopAppLauncher.getInstance().isAppInstalled(getActivity(), "com.taobao.taobao")) {
            ToastUtil.showCenterToast(getActivity(), "未发现淘宝客户端！");
        } else if (presenter != null) {
            // Second argument is a fixed 0.0F.
            presenter.loadTbKouLing(paramsF.goods_id, 0.0F);
            presenter.loadConutBuy(1, "1103", action, paramsF.category_id);
        }
    }

    /**
     * 自定义回调
     */
    public interface StateCallBack {
        /**
         * Receives the loadPublicInfoView result forwarded by setPublicBean; handleScBean receives
         * the loadScInfo result forwarded by setScResult.
         */
        void handlePublicBean(PublicBean publicBean);

        void handleScBean(ScBean scBean);
    }
}
