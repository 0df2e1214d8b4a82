/*
 * Final account-cancellation screen. It shows the stored phone number, requests an SMS code for
 * that number, and submits the phone and code to cancel the account. initData creates a
 * LoginPresenter with this screen as its ILoginView and reads the phone from the first stored
 * UserInfo. Clicks call presenter.verifyCode or presenter.cancelAccount, and results return
 * through getVerificationResult, getAccountCancel or getResultFail. A successful code request
 * disables the get-code view and runs a countdown, one step per second, on a background thread. A
 * successful cancellation wipes local config and user records and, two seconds later, closes the
 * settings and cancellation screens.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.db.bean.UserInfo;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.entity.AccountCancelBean;
import com.kx.liedouYX.entity.LoginCodeBean;
import com.kx.liedouYX.entity.LoginVeriBean;
import com.kx.liedouYX.entity.UserInfoBean;
import com.kx.liedouYX.ui.activity.login.ILoginView;

import app.log.ActivityStack;
import app.log.Logger;
import app.log.SignUtil;
import app.login2.LoginPresenter;
import app.image.glide.PhoneFormatter;
import app.image.glide.ConfigStore;
import app.image.glide.ToastUtil;
import app.state.ToggleState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号
 */
public class CancelNext3Activity extends BaseActivity implements ILoginView {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_img)
    public ImageView titleImg;
    @BindView(R.id.public_top_black_layout)
    public RelativeLayout publicTopBlackLayout;
    @BindView(R.id.phone_number)
    public TextView phoneNumber;
    @BindView(R.id.code_number_edit)
    public EditText codeNumberEdit;
    @BindView(R.id.get_code_number)
    public TextView getCodeNumber;
    @BindView(R.id.next_btn)
    public TextView nextBtn;
    /**
     * Stays null until initData finds a stored user. Both click paths check it before parsing.
     */
    public String phone;
    public LoginPresenter presenter;
    /**
     * Both values come from CancelNext2Activity's extras; type is 0 when the extra is absent.
     */
    public int type;
    public String message;

    @Override
    public void initData() {
        presenter = new LoginPresenter();
        presenter.setView(this);
        //获取电话号码
        List<UserInfo> userInfos = DaoFactory.getInstance().getUserable().findUserInfo();
        // With no stored user, the number view keeps its layout text and phone stays null.
        if (userInfos.size() > 0) {
            phone = userInfos.get(0).getPhone();
            String myPhoneNumber = PhoneFormatter.formatPhone(phone);
            phoneNumber.setText(myPhoneNumber);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化控件
        title.setText("");
        type = getIntent().getIntExtra("type", 0);
        message = getIntent().getStringExtra("message");
    }

    @OnClick({R.id.back_btn, R.id.get_code_number, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {// 点击监听
            //返回
            case R.id.back_btn:
                finish();
                break;
            // 获取验证码
            case R.id.get_code_number:
                if (phone == null) {
                    ToastUtil.showCenterToast(this, "未得到手机号码");
                    return;
                }
                requestSmsCode();
                break;
            //下一步
            case R.id.next_btn:
                String codeNumber = codeNumberEdit.getText().toString();//短信验证码
                // An empty code shows a toast and stops here. A missing phone shows the
                // phone-missing toast instead.
                if (TextUtils.isEmpty(codeNumber)){
                    ToastUtil.showCenterToast(this, "");
                }else if (phone == null) {
                    ToastUtil.showCenterToast(this, "未得到手机号码");
                }else{
                    // Long.parseLong accepts only an optional sign followed by decimal digits
                    // within long range. Any other text throws NumberFormatException from this
                    // click handler.
                    long cancenumber = Long.parseLong(phone);//手机号
                    long code = Long.parseLong(codeNumber);//验证码
                    presenter.cancelAccount(cancenumber, code);
                }
                break;
        }
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        // phone and ttl go into the signed map and are also passed to verifyCode, so the signature
        // covers the same values the request carries. ttl is the current epoch time in
        // milliseconds.
        long number = Long.parseLong(phone);
        long ttl = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", number);
        params.put("ttl", ttl);
        String sign = SignUtil.sign(params, "");
        presenter.verifyCode(1, number, ttl, sign);
    }

    @Override
    public void getAccountCancel(AccountCancelBean bean) {
        // Results that arrive while another screen is on top of this one are ignored.
        if (ActivityStack.getInstance().isTopActivity(CancelNext3Activity.class, MyApp.appContext)) {
            if (null == bean || bean.getErrno() == null || bean.getErr() == null) {
                Logger.error("");
            } else if (bean.getErrno().equals("0") && bean.getErr().equals("")) {
                AccountCancelBean.RstBean rst = bean.getRst();
                if (rst != null) {
                    showToast(rst.getData());
                    //清除本地数据
                    ConfigStore.getInstance().clear();
                    DaoFactory.getInstance().getUserable().deleteUserInfo();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The toast with rst's data stays up for two seconds before the
                                // screens close. Because the post is sticky, the
                                // ToggleState(false) event stays available to subscribers that
                                // register later.
                                Thread.sleep(2000);
                                EventBus.getDefault().postSticky(new ToggleState(false));
                                //关闭设置及注销页面
                                ActivityStack.getInstance().finishActivities(SettingAcitvity.class, CancelNext1Activity.class, CancelNext2Activity.class, CancelNext3Activity.class);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        }
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void getResultFail(String message) {
        // The presenter's failure text is shown unchanged.
        showToast(message);
    }

    @Override
    public void getVerificationResult(LoginVeriBean bean) {
        handleVerification(bean);
    }

    @Override
    public void getLoginCodeResult(LoginCodeBean bean) {

    }

    /**
     * 启动按钮倒计时
     */
    public static void runCountdown(CancelNext3Activity activity, int waitTime) {
        activity.countdown(waitTime);

    }

    private void countdown(int waitTime) {
        // Shows each value from waitTime down to 0, one per second; for example, waitTime 3 shows
        // 3, 2, 1, 0 and re-enables the view after about four seconds. A negative waitTime skips
        // the loop and re-enables the view at once.
        while (waitTime >= 0) {
            // Counts on while another screen is on top; stops when this screen is closed.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            try {
                // A copy is needed because the Runnable captures the value while waitTime keeps
                // changing.
                int finalI = waitTime;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getCodeNumber.setText(finalI + "秒后重新获取");
                    }
                });
                waitTime--;
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Reached only when the count runs out; the early return on finishing skips re-enabling
        // the view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCodeNumber.setEnabled(true);
                getCodeNumber.setClickable(true);
                getCodeNumber.setText("");
            }
        });
    }

    /**
     * 处理请求验证码结果
     */
    private void handleVerification(LoginVeriBean bean) {
        if (ActivityStack.getInstance().isTopActivity(CancelNext3Activity.class, MyApp.appContext)) {
            if (null == bean || bean.getErrno() == null || bean.getErr() == null) {
                Logger.error("");
            } else if (bean.getErrno().equals("0") && bean.getErr().equals("")) {
                LoginVeriBean.RstBean rst = bean.getRst();
                // The get-code view stays enabled until this point is reached.
                if (rst.isSuccess()) {
                    // wait_time sets the number of countdown steps, each 1000 ms, so it is
                    // effectively in seconds.
                    final int waitTime = rst.getWait_time();
                    getCodeNumber.setEnabled(false);
                    getCodeNumber.setClickable(false);
                    //启动倒计时线程
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runCountdown(CancelNext3Activity.this, waitTime);
                        }
                    }).start();
                } else {
                    Logger.error(rst.isSuccess() + "");
                }
            } else {
                // A non-"0" errno or a non-empty err is shown to the user as the err text.
                showToast(bean.getErr());
            }

        }
    }


    /**
     * 获取页面布局 id
     */
    @Override
    public int setLayout() {
        return R.layout.activity_cancel_next3;
    }
}
