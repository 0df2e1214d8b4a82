/*
 * Shows the app's about screen: the installed version, links to the user agreement and privacy
 * pages, and a check for updates. initView reads the installed versionCode and versionName from
 * the PackageManager, and initData creates a MainPresenter attached to this view. Tapping check
 * update calls fetchAppVersion. showAppVersion compares the server's version number with
 * versionCode and either opens UpdateAppActivity or shows a toast saying the app is up to date.
 */
package com.kx.liedouYX.ui.activity.mine.about;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.AdvBean;
import com.kx.liedouYX.entity.CheckAppVersionBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.activity.main.IMainView;

import app.config2.AppConfig;
import app.log.ActivityStack;
import app.main.MainPresenter;

/*关于我们*/
public class AboutActivity extends BaseActivity implements IMainView {

    //返回
    @BindView(R.id.back_btn)
    public ImageView backBtn;
    //标题
    @BindView(R.id.top_title)
    public TextView topTitle;
    //用户协议
    @BindView(R.id.yong_hu_xie_yi)
    public RelativeLayout yongHuXieYi;
    //隐私政策
    @BindView(R.id.yin_si_zheng_ce)
    public RelativeLayout yinSiZhengCe;
    //友盟政策
    @BindView(R.id.um_zheng_ce)
    public RelativeLayout umZhengCe;
    //检查更新
    @BindView(R.id.check_update)
    public RelativeLayout checkUpdate;
    //版本号
    @BindView(R.id.version_text)
    public TextView versionText;

    /**
     * Assigned and attached to this activity in initData, so the check update click depends on
     * initData having run first.
     */
    public MainPresenter updatePresenter;

    /**
     * Installed version code, compared as an integer with the server's version in showAppVersion;
     * stays 0 if the package lookup fails.
     */
    public int versionCode;


    @Override
    public int setLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("关于我们");
        try {
            PackageManager pm = getPackageManager();
            // Flags 0 requests only the basic package info, which already includes versionCode and
            // versionName.
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
            String version = info.versionName;
            // For example, versionName "1.2.0" is shown as "v1.2.0".
            versionText.setText("v" + version);

        } catch (PackageManager.NameNotFoundException e) {
            // On failure versionCode keeps its default of 0 and the version text is left unset.
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        updatePresenter = new MainPresenter();
        updatePresenter.attachView(this);
    }

    @Override
    public void showAdv(AdvBean bean) {

    }

    @Override
    public void setSearch(SearchBean bean) {

    }

    @Override
    public void showAppVersion(CheckAppVersionBean bean) {
        // A result that arrives after another activity has come to the front is dropped, so no
        // dialog or toast appears over a different screen.
        if (ActivityStack.getInstance().isTopActivity(AboutActivity.class, MyApp.appContext)) {
            if (bean != null) {
                if (bean.getErrno() != null && bean.getErr() != null) {
                    // Only a reply with errno "0" and the success text in err goes on; a missing
                    // or different status is ignored with no message.
                    if (bean.getErrno().equals("0") && bean.getErr().equals("成功")) {
                        CheckAppVersionBean.RstBean rstBean = bean.getRst();
                        if (rstBean != null) {
                            //当前要升级的包版本号
                            String version = rstBean.getVersion();
                            //版本名称
                            String versionName = rstBean.getVersion_title();
                            //更新信息
                            String versionDetail = rstBean.getUpdate_function();
                            // The server version must be a decimal integer string for parseInt.
                            // For example, installed 12 with server "13" opens the update screen,
                            // while "12" or "11" shows the toast.
                            if (versionCode < Integer.parseInt(version)) {
                                Intent intent = new Intent(this, UpdateAppActivity.class);
                                // These extra keys must match the ones UpdateAppActivity.initData
                                // reads.
                                intent.putExtra("versionName", versionName);
                                intent.putExtra("versionDetail", versionDetail);
                                startActivity(intent);
                            } else {
                                showToast("当前版本已是最新版本！");
                            }

                        }
                    }
                }
            }
        }
    }

    @Override
    public void setFail(String msg) {
        // Unlike showAppVersion, this shows the message whatever activity is on top.
        showToast(msg);
    }

    @OnClick({R.id.back_btn, R.id.yong_hu_xie_yi, R.id.yin_si_zheng_ce, R.id.um_zheng_ce, R.id.check_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.yong_hu_xie_yi:
                Intent xieYiIntent = new Intent(this, WebViewH5Activitiy.class);
                xieYiIntent.putExtra("web_title", "用户注册协议");
                // AppConfig.debugEnabled picks which of two agreement URLs is opened; the privacy
                // policy case below makes the same choice.
                if (AppConfig.debugEnabled) {
                    xieYiIntent.putExtra("web_url", AppConfig.privacyUrlHw);
                } else {
                    xieYiIntent.putExtra("web_url", AppConfig.privacyUrlV2);
                }
                startActivity(xieYiIntent);
                break;
            case R.id.yin_si_zheng_ce:
                Intent yinSiIntent = new Intent(this, WebViewH5Activitiy.class);
                yinSiIntent.putExtra("web_title", "隐私政策");
                if (AppConfig.debugEnabled) {
                    yinSiIntent.putExtra("web_url", AppConfig.policyUrlHw);
                } else {
                    yinSiIntent.putExtra("web_url", AppConfig.policyUrlV2);
                }
                startActivity(yinSiIntent);
                break;
            case R.id.um_zheng_ce:
                Intent umIntent = new Intent(this, WebViewH5Activitiy.class);
                umIntent.putExtra("web_title", "友盟隐私政策");
                umIntent.putExtra("web_url", AppConfig.umengPolicyUrl);
                startActivity(umIntent);
                break;
            case R.id.check_update:
                // showAppVersion or setFail handles what the presenter reports.
                updatePresenter.fetchAppVersion();
                break;
        }
    }
}
