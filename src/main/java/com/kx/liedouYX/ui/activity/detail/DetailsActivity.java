/*
 * Shows one product's detail screen. It reads the request parameters, an action string and a
 * shopping type from the launching Intent, adds a DetailFragment that renders the goods, and wires
 * the bottom bar so the share, buy and favourite buttons branch on the shopping type. When
 * AppConfig.sdkInitialized is set, the share button goes through SharePresenter, whose results
 * return through the IShareView callbacks here and open ShareActivity; when it is not set, the
 * fragment's own jump methods or the login screen run instead. Favourite results come back from
 * the fragment through the StateCallBack set in initFragment, and an ActiveState event shows or
 * hides the scroll-to-top button.
 */
package com.kx.liedouYX.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.DyShareBean;
import com.kx.liedouYX.entity.IsAuthOrNoBean;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PddShareBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.entity.ShareBean;
import com.kx.liedouYX.entity.WphShareBean;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.activity.login.LoginActivity;
import com.kx.liedouYX.ui.activity.share.IShareView;
import com.kx.liedouYX.ui.activity.share.ShareActivity;
import com.kx.liedouYX.ui.fragment.detail.DetailFragment;
import com.kx.liedouYX.ui.fragment.detail.DetailRequestParams;
import com.kx.liedouYX.view.dialog.GenericDialog;

import app.log.ActivityStack;
import app.log.Logger;
import app.core.main.auth.taobao.TaobaoAuthHelper;
import app.config2.AppConfig;
import app.state.ActiveState;
import app.image.GlideMediaLoader;
import app.auth.SharePresenter;
import app.image.glide.ConfigStore;
import app.image.glide.DetailNavigator;
import app.image.glide.DialogHelper;
import app.image.glide.ShopAppLauncher;
import app.image.glide.ToastUtil;
import app.image.glide.UrlCodec;
import com.previewlibrary.ZoomMediaLoader;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsActivity extends BaseActivity implements IShareView {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.direct_tv)
    public TextView directTv;
    @BindView(R.id.refund_commission_tv)
    public TextView refundCommissionTv;
    @BindView(R.id.detail_bottom_layout)
    public LinearLayout detailBottomLayout;

    @BindView(R.id.detail_fragment)
    public FrameLayout frameLayout;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.sc_layout)
    public RelativeLayout scLayout;
    @BindView(R.id.sc_tv)
    public TextView scTv;
    @BindView(R.id.image_topto_tv)
    public ImageView imageToptoTv;
    @BindView(R.id.bottom_layout)
    public LinearLayout bottomLayout;

    /**
     * Read from the "shopping_type" extra, defaulting to 0. It selects the branch in onViewClicked
     * and in the login dialog, and the cases handled there are 0, 1, 4, 5, 6 and 7. With any other
     * value the share and buy buttons do nothing, while the back, top and favourite buttons still
     * work.
     */
    public int shoppingType;
    /**
     * Created once in initFragment during initView. The click branches for types 5, 6 and 7 call
     * it without a null check, so they depend on initView having run first.
     */
    public DetailFragment detailFragment;
    /**
     * Created in initView with this activity passed to setView, so results of its load calls
     * arrive here through the IShareView methods.
     */
    public SharePresenter couponHelper;
    /**
     * The serializable "params" extra. All eight coupon, price, commission and time fields are
     * passed to loadShare, and goods_id alone is passed to the per-platform share loads.
     */
    public DetailRequestParams requestParams;

    @Override
    public int setLayout() {
        return R.layout.activity_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs the generated DetailsActivity_ViewBinding, which fills every @BindView
        // field and sends clicks on the five listed ids to onViewClicked; the view fields stay
        // null before this call.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        // Only when the flag is set are the two bottom buttons relabelled to the share-to-earn and
        // shop-to-save texts; otherwise the layout's own labels remain.
        if (AppConfig.sdkInitialized) {
            directTv.setText("分享赚钱");
            refundCommissionTv.setText("购物省钱");
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        requestParams = (DetailRequestParams) intent.getSerializableExtra("params");
        String action = intent.getStringExtra("action");
        // A missing extra yields 0, so such a launch takes the same branches as types 0 and 1.
        shoppingType = intent.getIntExtra("shopping_type", 0);
        // Must come after shoppingType is read, because initFragment copies shoppingType into the
        // fragment's arguments.
        initFragment(requestParams, action);

        couponHelper = new SharePresenter();
        couponHelper.setView(this);

        // The preview library is given its Glide-based loader here, once per creation of this
        // activity.
        ZoomMediaLoader.getInstance().init(new GlideMediaLoader());


        //抖音
        if (shoppingType == 5) {
            // Type 5 hides the whole bottom_layout container. The separately bound
            // detailBottomLayout is left as it is.
            bottomLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (couponHelper != null) {
                couponHelper.loadShare(requestParams.goods_id, requestParams.is_coupon, requestParams.coupon_price, requestParams.price, requestParams.discount_price, requestParams.commission_rate, requestParams.coupon_start_time,requestParams.coupon_end_time);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        //拼多多
        if (detailFragment != null && shoppingType == 6) {
            Logger.error("刷新一下拼多多详情！！");
            detailFragment.presenter.loadPddDetail(requestParams.goods_id);
        }
    }

    @Override
    public void showAuthStatus(IsAuthOrNoBean isAuthOrNo) {
        if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
            if (isAuthOrNo != null && isAuthOrNo.getErrno() != null && isAuthOrNo.getErr() != null) {
                if (isAuthOrNo.getErrno().equals("0") && isAuthOrNo.getErr().equals("成功")) {
                    IsAuthOrNoBean.RstBean rst = isAuthOrNo.getRst();
                    if (rst != null) {
                        if (rst.getFlag() == 0) {
                            // The stored "token" value is placed unencoded into the warrant URL's
                            // token parameter, next to h5=applet.
                            String h5Url = ConfigStore.getInstance().getString("token");
                            String url = AppConfig.warrantUrl + "?token=" + h5Url + "&h5=applet";
                            // The whole inner URL is encoded as redirect_uri, so its own ? and &
                            // are not read as parameters of the outer authorize URL; the client id
                            // comes from AppConfig.appId.
                            url = "https://oauth.taobao.com/authorize?response_type=code&client_id=" + AppConfig.appId + "&redirect_uri=" + UrlCodec.urlEncode(url) + "&state=3001&view=wap";

                            Intent intent = new Intent(DetailsActivity.this, WebViewH5Activitiy.class);
                            intent.putExtra("web_url", url);
                            startActivityForResult(intent, 101);

                        } else if (rst.getFlag() == 1) {
                            //已授权
                            if (couponHelper != null) {
                                couponHelper.loadShare(requestParams.goods_id, requestParams.is_coupon, requestParams.coupon_price, requestParams.price, requestParams.discount_price, requestParams.commission_rate, requestParams.coupon_start_time,requestParams.coupon_end_time);
                            }
                        }
                    }
                }

            } else {
                Logger.error("isAuthOrNo 为空了！！");
            }

        }

    }

    @Override
    public void showAuthResult(IsAuthOrNoBean isAuthOrNo) {
        if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
            if (isAuthOrNo != null && isAuthOrNo.getErrno() != null && isAuthOrNo.getErr() != null) {
                if (isAuthOrNo.getErrno().equals("0") && isAuthOrNo.getErr().equals("成功")) {
                    IsAuthOrNoBean.RstBean rst = isAuthOrNo.getRst();
                    if (rst != null) {
                        ToastUtil.showCenterToast(this, rst.getMsg());
                        Logger.error("msg " + rst.getMsg());
                        if (rst.getMsg().equals("淘宝授权失败")) {
                            TaobaoAuthHelper.getInstance().authorize(this);
                        } else {
                            if (couponHelper != null) {
                                couponHelper.loadShare(requestParams.goods_id, requestParams.is_coupon, requestParams.coupon_price, requestParams.price, requestParams.discount_price, requestParams.commission_rate, requestParams.coupon_start_time,requestParams.coupon_end_time);
                            }
                        }
                    }
                }

            } else {
                Logger.error("isAuthOrNo 为空了！！");
            }

        }

    }


    @OnClick({R.id.back_btn, R.id.direct_tv, R.id.refund_commission_tv, R.id.fab, R.id.sc_layout})
    public void onViewClicked(View view) {
        boolean isPerfect = ConfigStore.getInstance().getBoolean("login_notice");
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.direct_tv://分享赚钱
                // When logged in, every handled type asks the presenter for its platform's share
                // data. When logged out, types 0 and 1 fetch the code through the fragment, and
                // the other types open the goods in their platform app or start authorisation.
                switch (shoppingType) {
                    // Types 0 and 1 share one branch: logged in, the Taobao authorisation is
                    // checked before the share; otherwise the token is fetched through the fragment.
                    case 0://淘宝/天猫
                    case 1:
                        if (AppConfig.sdkInitialized) {
                            if (couponHelper != null) {
                                // The answer comes back in showAuthStatus, which either opens the
                                // authorisation page or loads the share data.
                                couponHelper.loadAuthStatus();
                            }
                        } else if (detailFragment != null) {
                            detailFragment.getTbKouLing();
                        }
                        break;
                    case 6://拼多多
                        if (AppConfig.sdkInitialized) {
                            if (couponHelper != null) {
                                couponHelper.loadPddShare(requestParams.goods_id);
                            }
                        } else {
                            // Logged out, type 6 opens directly if the fragment reports
                            // authorisation; otherwise it requests the authorisation URL through
                            // the fragment's presenter.
                            if (detailFragment.getPddIsAuth()) {
                                detailFragment.openPdd();
                            } else {
                                detailFragment.presenter.loadPddAuthUrl();
                            }
                        }
                        break;
                    case 5://抖音
                        if (AppConfig.sdkInitialized) {
                            if (couponHelper != null) {
                                couponHelper.loadDyShare(requestParams.goods_id);
                            }
                        } else {
                            ShopAppLauncher.getInstance().openDouyin(this, detailFragment.getDyCoupon_url());
                        }
                        break;
                    case 4://京东
                        if (AppConfig.sdkInitialized) {
                            if (couponHelper != null) {
                                couponHelper.loadJdShare(requestParams.goods_id);
                            }
                        } else {
                            if (detailFragment != null) {
                                detailFragment.jumpJdApp();
                            }

                        }
                        break;
                    case 7://唯品会
                        if (AppConfig.sdkInitialized) {
                            if (couponHelper != null) {
                                couponHelper.loadWphShare(requestParams.goods_id);
                            }
                        } else {
                            ShopAppLauncher.getInstance().openVipshop(this, detailFragment.getWphVipQuickAppUrl());
                        }
                        break;
                }
                break;
            case R.id.refund_commission_tv://购物省钱
                // The buy button reverses the roles. Logged in, each type opens or fetches the
                // goods through the fragment; logged out, every handled type starts LoginActivity
                // through DetailNavigator.
                switch (shoppingType) {
                    case 0://淘宝/天猫
                    case 1:
                        if (AppConfig.sdkInitialized) {
                            if (detailFragment != null) {
                                detailFragment.getTbKouLing();
                            }

                        } else {
                            DetailNavigator.getInstance().startActivity(this, LoginActivity.class);
                        }
                        break;
                    case 6://拼多多
                        if (AppConfig.sdkInitialized) {
                            if (detailFragment.getPddIsAuth()) {
                                detailFragment.openPdd();
                            } else {
                                detailFragment.presenter.loadPddAuthUrl();
                            }
                        } else {
                            DetailNavigator.getInstance().startActivity(this, LoginActivity.class);
                        }
                        break;
                    case 5://抖音
                        if (AppConfig.sdkInitialized) {
                            ShopAppLauncher.getInstance().openDouyin(this, detailFragment.getDyCoupon_url());
                        } else {
                            DetailNavigator.getInstance().startActivity(this, LoginActivity.class);
                        }
                        break;
                    case 4://京东
                        if (AppConfig.sdkInitialized) {
                            // Logged in, type 4 opens the app with the fragment's getCoupon_url,
                            // whereas the logged-out share branch calls jumpJdApp.
                            ShopAppLauncher.getInstance().openJingdong(this, detailFragment.getCoupon_url());

                        } else {
                            DetailNavigator.getInstance().startActivity(this, LoginActivity.class);
                        }
                        break;
                    case 7://唯品会
                        if (AppConfig.sdkInitialized) {
                            ShopAppLauncher.getInstance().openVipshop(this, detailFragment.getWphVipQuickAppUrl());

                        } else {
                            DetailNavigator.getInstance().startActivity(this, LoginActivity.class);
                        }
                        break;
                }
                break;
            case R.id.fab:
                if (detailFragment != null) {
                    detailFragment.returnTop();
                }
                break;
            case R.id.sc_layout:
                // Logged in, the fragment toggles the favourite and its result returns through
                // handlePublicBean. Logged out, a checked "login_notice" goes straight to login,
                // and an unchecked one shows the reminder dialog.
                if (AppConfig.sdkInitialized) {
                    if (detailFragment != null) {
                        detailFragment.addFavorites();
                    }
                } else {
                    if (isPerfect) {
                        DetailNavigator.getInstance().startActivity(this, LoginActivity.class);
                        // return has the same effect as break here, since nothing follows the
                        // switch.
                        return;
                    } else {
                        showLoginReminder();
                    }
                }
                break;
        }
    }

    /**
     * Only opened from the logged-out favourite branch. Button type 1 starts login and type 2 buys
     * directly per shoppingType. The !sdkInitialized checks in types 4 to 7 hold unless the flag
     * changes while the dialog is showing, while types 0 and 1 fetch the code without checking the
     * flag.
     */
    private void showLoginReminder() {
        DialogHelper.showGenericDialog(this, "登录提醒", "登录后购买还可赚取商品佣金", "立即登录", "直接购买", new GenericDialog.ButtonClick() {
            @Override
            public void onButtonClick(int type) {
                switch (type) {
                    case 1://立即登录
                        DetailNavigator.getInstance().startActivity(DetailsActivity.this, LoginActivity.class);
                        break;
                    case 2://直接购买
                        switch (shoppingType) {
                            case 0://淘宝/天猫
                            case 1:
                                if (detailFragment != null) {
                                    detailFragment.getTbKouLing();
                                }
                                break;
                            case 6://拼多多
                                if (!AppConfig.sdkInitialized) {
                                    if (!detailFragment.getPddIsAuth()) {
                                        detailFragment.presenter.loadPddAuthUrl();
                                    } else {
                                        detailFragment.openPdd();
                                    }
                                }
                                break;
                            case 5://抖音
                                if (!AppConfig.sdkInitialized) {
                                    ShopAppLauncher.getInstance().openDouyin(DetailsActivity.this, detailFragment.getDyCoupon_url());
                                }
                                break;
                            case 4://京东
                                if (!AppConfig.sdkInitialized && detailFragment != null) {
                                    detailFragment.jumpJdApp();
                                }
                                break;
                            case 7://唯品会
                                if (!AppConfig.sdkInitialized) {
                                    ShopAppLauncher.getInstance().openVipshop(DetailsActivity.this, detailFragment.getWphVipQuickAppUrl());
                                }
                                break;
                        }
                        break;
                }
            }

            @Override
            public void onCheckedChange(boolean isChecked) {
                //根据选择来更新
                ConfigStore.getInstance().putBoolean("login_notice", isChecked);
            }
        });
    }

    /**
     * Passes params, action and shopping type under the keys "paramsF", "action" and
     * "shopping_type". commit only schedules the add, and the callback is then attached directly
     * to the same fragment instance.
     */
    private void initFragment(DetailRequestParams params, String action) {
        detailFragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("paramsF", params);
        bundle.putString("action", action);
        bundle.putInt("shopping_type", shoppingType);
        detailFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.detail_fragment, detailFragment);
        fragmentTransaction.commit();

        detailFragment.setPublicBeanBack(new DetailFragment.StateCallBack() {
            @Override
            public void handleScBean(ScBean scBean) {
                if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
                    if (scBean != null && scBean.getErrno() != null && scBean.getErr() != null) {
                        if (scBean.getErrno().equals("0") && scBean.getErr().equals("成功")) {
                            ScBean.RstBean rst = scBean.getRst();
                            if (rst != null) {
                                List<ScBean.RstBean.DataBean> data = rst.getData();
                                if (data != null && data.size() > 0) {
                                    for (ScBean.RstBean.DataBean dataBean : data) {
                                        if (dataBean.getGoods_id().equals(params.goods_id)) {
                                            imageToptoTv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect_on));
                                            scTv.setText("已收藏");
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        Logger.error("scBean 为空了！！");
                    }
                }
            }

            @Override
            public void handlePublicBean(PublicBean publicBean) {
                if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
                    if (publicBean != null && publicBean.getErrno() != null && publicBean.getErr() != null) {
                        if (publicBean.getErrno().equals("0") && publicBean.getErr().equals("成功")) {
                            PublicBean.RstBean rst = publicBean.getRst();
                            if (rst != null) {
                                String msg = rst.getMsg();
                                if (msg.equals("收藏成功")) {
                                    showToast(rst.getMsg());
                                    imageToptoTv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect_on));
                                    scTv.setText("已收藏");
                                } else {
                                    imageToptoTv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
                                    scTv.setText("收藏");
                                }
                            }
                        }
                    } else {
                        Logger.error("publicBean 为空了！！");
                    }
                }
            }
        });
    }

    @Override
    public void setFail(String err) {
        showToast(err);
    }

    @Override
    public void showTaobaoShare(ShareBean shareBean) {
        if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
            if (shareBean != null && shareBean.getErrno() != null && shareBean.getErr() != null) {
                if (shareBean.getErrno().equals("0") && shareBean.getErr().equals("成功")) {
                    ShareBean.RstBean rst = shareBean.getRst();
                    if (rst != null) {
                        if (TextUtils.isEmpty(rst.getAuth_url())) {
                            if (rst.getData() != null) {
                                Intent intent = new Intent(this, ShareActivity.class);
                                intent.putExtra("ShareBean", shareBean);
                                startActivity(intent);
                            }

                        }
                    }
                }
            } else {
                Logger.error("shareBean 为空了！！");
            }
        }
    }

    @Override
    public void showPddShare(PddShareBean pddShareBean) {
        if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
            if (pddShareBean != null && pddShareBean.getErrno() != null && pddShareBean.getErr() != null) {
                if (pddShareBean.getErrno().equals("0") && pddShareBean.getErr().equals("成功")) {
                    PddShareBean.RstBean rst = pddShareBean.getRst();
                    if (rst != null) {
                        if (rst.getData() != null) {
                            Intent intent = new Intent(this, ShareActivity.class);
                            intent.putExtra("pddShareBean", pddShareBean);
                            startActivity(intent);
                        }
                    }
                }
            } else {
                Logger.error("pddShareBean 为空了！！");
            }
        }
    }

    @Override
    public void showDyShare(DyShareBean dyShareBean) {
        if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
            if (dyShareBean != null && dyShareBean.getErrno() != null && dyShareBean.getErr() != null) {
                if (dyShareBean.getErrno().equals("0") && dyShareBean.getErr().equals("成功")) {
                    if (dyShareBean.getRst() != null) {
                        Intent intent = new Intent(this, ShareActivity.class);
                        intent.putExtra("dyShareBean", dyShareBean);
                        startActivity(intent);
                    }
                }
            } else {
                Logger.error("dyShareBean 为空了！！");
            }
        }
    }

    @Override
    public void showWphShare(WphShareBean wphShareBean) {
        if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
            if (wphShareBean != null && wphShareBean.getErrno() != null && wphShareBean.getErr() != null) {
                if (wphShareBean.getErrno().equals("0") && wphShareBean.getErr().equals("成功")) {
                    if (wphShareBean.getRst() != null) {
                        Intent intent = new Intent(this, ShareActivity.class);
                        intent.putExtra("wphShareBean", wphShareBean);
                        startActivity(intent);
                    }
                }
            } else {
                Logger.error("wphShareBean 为空了！！");
            }
        }
    }

    @Override
    public void setJdShareBean(JdShareBean jdShareBean) {
        if (ActivityStack.getInstance().isTopActivity(DetailsActivity.class, MyApp.appContext)) {
            if (jdShareBean != null && jdShareBean.getErrno() != null && jdShareBean.getErr() != null) {
                if (jdShareBean.getErrno().equals("0") && jdShareBean.getErr().equals("成功")) {
                    JdShareBean.RstBean rst = jdShareBean.getRst();
                    if (rst != null) {
                        if (rst.getData() != null) {
                            Intent intent = new Intent(this, ShareActivity.class);
                            intent.putExtra("jdShareBean", jdShareBean);
                            startActivity(intent);
                        }
                    }
                }
            } else {
                Logger.error("jdShareBean 为空了！！");
            }

        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the fab's visibility can be changed
     * directly. An active event shows the scroll-to-top button, and an inactive one sets it to
     * GONE so it takes no space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShowOrHideFab(ActiveState msg) {
        boolean show = msg.active;
        if (show) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
    }


}
