/*
 * Abstract base for the app's screens. onCreate applies the title, full-screen and orientation
 * flags, sets the subclass layout, and binds views with ButterKnife. It then registers with
 * EventBus and pushes the screen onto ActivityStack, and finally calls initView and then initData;
 * onDestroy undoes the binding, the registration and the stack entry. The stack size also drives
 * the back key: on the last screen, the first press shows a hint and a second press within two
 * seconds exits. It also offers a shared toast, keyboard helpers, navigation shortcuts, throttled
 * click listeners and a package check.
 */
package com.kx.liedouYX.base;

import android.annotation.SuppressLint;
import android.app.usage.UsageEvents;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.ui.activity.welcome.WelcomeActivity;

import app.config2.AppConfig;
import app.image.glide.EventBusManager;
import app.lifecycle.ActivityTracker;
import app.log.ActivityStack;
import app.kit.statusbar.StatusBarHelper;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    public Unbinder unbinder;
    /**
     * One toast shared by every BaseActivity screen, so a new message replaces the text of the one
     * already showing instead of queueing another.
     */
    public static Toast toast;
    public Context context;
    public Bundle extras;
    public MyApp app;
    public boolean debugMode;

    public static Toast getToast() {
        return toast;
    }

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
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    public final String className = getClass().getSimpleName();
    //设置false隐藏标题栏，默认显示
    public boolean showTitle = true;
    //设置false全屏显示，默认不全屏
    public boolean fullScreen = true;
    //设置true竖屏显示，默认竖屏显示
    public boolean portrait = true;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    public long lastBackPressTime = 0L;
    public long lastClickTime = 0L;

    /**
     * 布局
     */
    public abstract int setLayout();

    /**
     * 初始化控件
     */

    public abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    public abstract void initData();

    private boolean isClickAllowed() {
        if (System.currentTimeMillis() - lastClickTime <= 1000) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(UsageEvents.Event event) {
    }

    /**
     * 给本页面设置横竖屏
     *
     * @param portrait
     */
    public void setPortrait(boolean portrait) {
        // The title, full-screen and orientation flags are read only inside onCreate, so these
        // setters take effect only when a subclass calls them before super.onCreate.
        this.portrait = portrait;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @SuppressLint("ShowToast")
    public void showToast(final String toastMsg) {
        try {
            // Built once, from the first caller's context; later calls only swap its text.
            if (toast == null) {

                // The application context, so that the shared toast holds no finished screen.
                toast = Toast.makeText(context.getApplicationContext(), toastMsg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(toastMsg);
            }
            // Showing is posted to the UI thread, so a call from another thread still displays the
            // toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getToast().show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback for a call off the main thread, where no toast can be made: the toast is
            // made and shown on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast toast = Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            });
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing happens.
        if (getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && imm != null) {
            imm.showSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 跳转页面
     */
    public void toClass(Context context, Class<? extends BaseActivity> cls) {
        // A null bundle means the intent carries no extras.
        toClass(context, cls, null);
    }

    /**
     * 跳转页面
     */
    public void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 跳转页面（动画参数未使用）
     */
    public void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 跳转页面并等待返回结果
     */
    public void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle, int requestCode) {
        // Started for a result, so the reply comes back to this screen's onActivityResult under
        // requestCode.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked only while AppConfig.policyShown is false; a tracker result code of -1 starts
        // the welcome screen and finishes this one.
        if (!AppConfig.policyShown) {
            checkLogin();
        }

        StatusBarHelper.setup(this);
        // requestWindowFeature only takes effect before content is set.
        if (!showTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The layout id comes from the subclass's setLayout, and content must be set before
        // ButterKnife.bind can find the views.
        setContentView(setLayout());
        context = this;
        extras = getIntent().getExtras();
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        app = (MyApp) getApplication();
        // Application.onCreate has already run before any activity is created, so this flag is
        // set.
        debugMode = app.debuggable;
        ActivityStack.getInstance().push(this);  //添加Activity

        // As the field's note says, false means full screen, so the window flag is added only when
        // fullScreen is false.
        if (!fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        EventBusManager.getInstance().attach(this);
        EventBusManager.getInstance().configure(this, true);

        if (!portrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Runs last, after binding, registration and window setup, so subclasses can use their
        // bound views and the extras read above.
        initView(savedInstanceState);
        initData();
    }


    private void returnToWelcome() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivity(intent);
        ActivityStack.getInstance().finishActivity(BaseActivity.this);
    }

    private void checkLogin() {
        int resultCode = ActivityTracker.getInstance().getResultCode();
        if (resultCode == -1) {
            //返回到欢迎页
            returnToWelcome();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        // Balances the register in onCreate, so EventBus keeps no reference to the destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().finishActivity(BaseActivity.this);

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only on the last screen. A press at 10000 ms, with the last press at 0, comes over
            // 2000 ms later, so it shows the hint and is consumed. A second press at 11500 ms
            // comes 1500 ms later and exits. Every other case goes to the default handling.
            if (ActivityStack.getInstance().activityStack != null
                    && ActivityStack.getInstance().activityStack.size() == 1) {
                // 如果当前只有一个Activity
                if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                    showToast("再按一次退出app");
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                } else {
                    ActivityStack.getInstance().exitApp(this);
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes every click on with no throttling.
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }

    /**
     * Drops clicks that come less than CLICK_INTERVAL ms after the last accepted one; each
     * listener instance keeps its own time.
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {

        public static final int CLICK_INTERVAL = 1000;
        public long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click passes. If a click is accepted at
            // 5000, one at 5600 is dropped and one at 6000 passes; dropped clicks do not move the
            // window.
            if (currentTimeMillis - lastClickTime >= CLICK_INTERVAL) {
                lastClickTime = currentTimeMillis;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName,
                    PackageManager.GET_GIDS);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {

            // An unknown name and a runtime failure from the package manager are both reported as
            // not installed.
            return false;
        }
    }

}
