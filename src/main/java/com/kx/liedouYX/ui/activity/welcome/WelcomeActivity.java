/*
 * Decides on launch whether to show the policy dialog: a stored flag skips it, and otherwise the
 * dialog's answer either stores the flag and continues or closes the page. enterApp is the single
 * way forward from both branches. It starts the three home-page requests through PreLoader and
 * passes their ids to MainActivity in the intent. Each nested loader makes one blocking request
 * and returns its first result.
 */
package com.kx.liedouYX.ui.activity.welcome;

import android.content.Intent;
import android.os.Bundle;

import com.billy.android.preloader.PreLoader;
import com.billy.android.preloader.interfaces.DataLoader;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.BannerListBean;
import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.GroupRoundNewBean;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.view.dialog.PolicyDialog;

import app.config2.AppConfig;
import app.image.glide.ConfigStore;
import app.network.ApiClient;

/**
 * 欢迎页（启动页）: asks for consent to the user agreement and privacy policy until the user
 * agrees, then starts the services, preloads the home page data and opens MainActivity, which
 * closes this page.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The agreement is remembered, so the dialog only shows until the user agrees once.
        if (ConfigStore.getInstance().getBoolean("agreePricacy", false)) {
            enterApp();
            return;
        }
        new PolicyDialog(this).setButtonClickListener(new PolicyDialog.ButtonClick() {
            @Override
            public void onAgreeChoice(boolean isAgreeCertificate) {
                if (isAgreeCertificate) {
                    ConfigStore.getInstance().putBoolean("agreePricacy", true);
                    enterApp();
                } else {
                    // 不同意则退出
                    finish();
                }
            }
        }).show();
    }

    @Override
    public void initData() {

    }

    /**
     * Starts the services, hands the three preloads to MainActivity as preLoaderId1..3 and opens
     * it; the home fragments pick the data up when it arrives.
     */
    private void enterApp() {
        // The flag is set before the services start, so any code that checks it sees that consent
        // was given.
        AppConfig.policyShown = true;
        app.startServices();

        Intent intent = new Intent(this, MainActivity.class);
        // PreLoader.preLoad returns an id right away while the loading goes on; MainActivity has
        // to read the extras under exactly these three names.
        intent.putExtra("preLoaderId1", PreLoader.preLoad(new BannerLoader()));
        intent.putExtra("preLoaderId2", PreLoader.preLoad(new GroupRoundLoader()));
        intent.putExtra("preLoaderId3", PreLoader.preLoad(new GoodsLoader()));
        startActivity(intent);
    }

    //预加载 轮播图
    public static class BannerLoader implements DataLoader<BannerListBean> {
        @Override
        public BannerListBean loadData() {
            // blockingFirst holds the calling thread until the first response or an error arrives,
            // so loadData returns a finished result.
            return ApiClient.getInstance().getApiService().getBannerList().blockingFirst();
        }
    }

    //预加载 分类图标
    public static class GroupRoundLoader implements DataLoader<GroupRoundNewBean> {
        @Override
        public GroupRoundNewBean loadData() {
            return ApiClient.getInstance().getApiService().getGroupRound().blockingFirst();
        }
    }

    //预加载 淘宝列表第一页（分类 13）
    public static class GoodsLoader implements DataLoader<GoodsAndStockBean> {
        @Override
        public GoodsAndStockBean loadData() {
            // The arguments are the page number first, then the category.
            return ApiClient.getInstance().getApiService().getGoodsAndStockList(1, 13).blockingFirst();
        }
    }
}
