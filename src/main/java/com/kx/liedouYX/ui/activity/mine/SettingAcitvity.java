/*
 * Settings page for the signed-in user. initView fills in the version and cache size and wires the
 * two recommendation switches to ConfigStore. initData attaches a UserInfoPresenter and requests
 * the user's info, which comes back through showUserInfo or setFail. The reply sets the phone and
 * the binding flags that onViewClicked consults. onRestart repeats the request, and onResume
 * refreshes the push status. The cache helpers walk getCacheDir recursively to size it and to
 * empty it.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.UserInfoNewBean;
import com.kx.liedouYX.ui.activity.alipay.BindAlipayActivity;
import com.kx.liedouYX.ui.activity.mine.setting.ISettingView;

import app.core.main.auth.taobao.TaobaoAuthHelper;
import app.image.glide.ConfigStore;
import app.image.glide.DetailNavigator;
import app.image.glide.PhoneFormatter;
import app.log.ActivityStack;
import app.log.DeviceUtil;
import app.login.LoginManager;
import app.setting.userinfo.UserInfoPresenter;

import java.io.File;

/**
 * 设置: phone number, Alipay and Taobao binding, version, push, the two recommendation switches
 * read by the goods detail, cache, account cancellation and log out.
 */
public class SettingAcitvity extends BaseActivity implements ISettingView {

    public ImageView backBtn;
    public TextView topTitle;
    //手机号
    public TextView myPhoneNumber;
    public RelativeLayout myPhoneLayout;
    //支付宝绑定状态
    public TextView isBindAply;
    public RelativeLayout myAplyLayout;
    //淘宝授权状态
    public TextView isBindTb;
    public RelativeLayout myTbLayout;
    //版本号
    public TextView version;
    public RelativeLayout versionLayout;
    //退出登录
    public TextView loginOut;
    //推送设置
    public RelativeLayout pushSetting;
    public TextView pushStatus;
    //同款推荐
    public Switch recommendSwitch;
    public RelativeLayout recommendSetting;
    //猜你喜欢
    public Switch guessYouLikeSwitch;
    public RelativeLayout guessYouLikeSetting;
    //注销账户
    public RelativeLayout cancelAccount;
    //清除缓存
    public TextView clearCacheTv;
    public RelativeLayout clearCacheLayout;

    /**
     * Created in initData, and onRestart calls it, so it must exist before the page can be
     * restarted.
     */
    public UserInfoPresenter presenter;
    /**
     * Binding states from the last reply; 1 = bound. A bound row does nothing on tap.
     */
    public int bindAlipay;
    public int bindTb;

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("设置");
        version.setText("v" + DeviceUtil.getAppVersion(this));
        // The cache is measured here once at start, and measured again only after a clear.
        clearCacheTv.setText(formatSize(getDirSize(getCacheDir())));

        // The detail page reads both keys with a default of true, so an unset switch shows on.
        recommendSwitch.setChecked(ConfigStore.getInstance().getBoolean("recommend", true));
        guessYouLikeSwitch.setChecked(ConfigStore.getInstance().getBoolean("guessYouLike", true));
        // Listeners are attached after setChecked, so the initial values are not written back to
        // ConfigStore.
        recommendSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ConfigStore.getInstance().putBoolean("recommend", isChecked);
            }
        });
        guessYouLikeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ConfigStore.getInstance().putBoolean("guessYouLike", isChecked);
            }
        });
    }

    @Override
    public void initData() {
        presenter = new UserInfoPresenter();
        presenter.attachView(this);
        presenter.loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown each time the page returns, as it may be changed in the system settings.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            pushStatus.setText("已开启");
        } else {
            pushStatus.setText("已关闭");
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Back from binding Alipay or authorising Taobao: read the states again.
        presenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoNewBean bean) {
        // Replies that arrive while another activity is on top are dropped. onRestart asks again
        // when the page returns.
        if (!ActivityStack.getInstance().isTopActivity(SettingAcitvity.class, MyApp.appContext)) {
            return;
        }
        // A reply missing errno or err is ignored, with no toast.
        if (bean == null || bean.getErrno() == null || bean.getErr() == null) {
            return;
        }
        // Success needs both errno "0" and err exactly "成功". Any other pair shows err as a toast.
        if (bean.getErrno().equals("0") && bean.getErr().equals("成功")) {
            UserInfoNewBean.RstBean rst = bean.getRst();
            if (rst != null) {
                // A null phone leaves whatever text the field already shows.
                if (rst.getPhone() != null) {
                    myPhoneNumber.setText(PhoneFormatter.formatPhone(rst.getPhone()));
                }
                // Stored for onViewClicked. Until a reply arrives both stay 0, so both rows act as
                // unbound.
                bindAlipay = rst.getIs_bind_alipay();
                bindTb = rst.getIs_bind_tb();
                isBindAply.setText(bindAlipay == 1 ? "已绑定" : "未绑定");
                isBindTb.setText(bindTb == 1 ? "已授权" : "未授权");
            }
        } else {
            showToast(bean.getErr());
        }
    }

    @Override
    public void setFail(String message) {
        showToast(message);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.my_aply_layout:
                // The binding page opens only when Alipay is not bound. On return, onRestart
                // reloads the states.
                if (bindAlipay != 1) {
                    DetailNavigator.getInstance().startActivity(this, BindAlipayActivity.class);
                }
                break;
            case R.id.my_tb_layout:
                if (bindTb != 1) {
                    TaobaoAuthHelper.getInstance().authorize(this);
                }
                break;
            case R.id.login_out:
                LoginManager.getInstance().logout2(this);
                finish();
                break;
            case R.id.push_setting:
                // Opens this app's page in the system settings, where notifications can be turned
                // on or off. onResume then shows the new status.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
            case R.id.cancel_account:
                DetailNavigator.getInstance().startActivity(this, CancelNext1Activity.class);
                break;
            case R.id.clear_cache_layout:
                // The contents are deleted and then measured again, so the shown size is whatever
                // deletion left behind rather than an assumed zero.
                deleteDir(getCacheDir());
                clearCacheTv.setText(formatSize(getDirSize(getCacheDir())));
                showToast("缓存已清除");
                break;
        }
    }

    /**
     * Recurses depth first. A missing path counts as 0, a file counts its length, and a directory
     * counts the sum of its children. listFiles returns null for a directory it cannot read, which
     * then counts as empty.
     */
    private static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subdirectories are emptied first, because File.delete removes only an empty
            // directory.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            // The result of delete is not checked, so a child that cannot be removed stays and is
            // counted again by getDirSize.
            child.delete();
        }
    }

    /**
     * Converts bytes to MB with two decimals. For example, 1572864 bytes gives 1572864 / 1024 /
     * 1024 = 1.5, shown as "1.50M".
     */
    private static String formatSize(long size) {
        return String.format("%.2fM", size / 1024f / 1024f);
    }
}
