/*
 * Phone-number login screen with two steps: requestVerificationCode checks the number and asks
 * loginPresenter for a code, then submitLogin sends the phone and code. Results come back through
 * the ILoginView callbacks, and each one hands off to a private handler. Each handler treats errno
 * "0" with an empty err as success and otherwise shows err as a toast. A sent code disables the
 * code button and starts a background countdown. A login result stores the token in the shared
 * ApiConfig.token and then requests user info; success there saves the token and user record and
 * closes the screen two seconds later.
 */
package com.kx.liedouYX.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;

import app.log.ActivityStack;
import app.log.Logger;
import app.image.glide.PhoneFormatter;
import app.log.SignUtil;
import app.config2.AppConfig;
import app.state.ToggleState;
import app.core.main.http.api.ApiConfig;
import app.login2.LoginPresenter;
import app.image.glide.ConfigStore;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements ILoginView {


    @BindView(R.id.login_back)
    public ImageView loginBack;
    @BindView(R.id.pricacy_policy)
    public TextView pricacyPolicy;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;
    @BindView(R.id.phone_clear)
    public ImageView phoneClear;
    @BindView(R.id.verification_code)
    public EditText verificationCode;
    @BindView(R.id.verification_clear)
    public ImageView verificationClear;
    @BindView(R.id.get_verification)
    public TextView getVerification;
    @BindView(R.id.loggin_btn)
    public TextView logginBtn;
    @BindView(R.id.agree_pricacy_policy)
    public CheckBox agreePricacyPolicy;
    @BindView(R.id.register_policy)
    public TextView registerPolicy;


    /**
     * Created in initView with this activity passed as its view; every request method below calls
     * through it.
     */
    public LoginPresenter loginPresenter;


    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loginPresenter = new LoginPresenter();
        loginPresenter.setView(this);
    }

    @Override
    public void initData() {

    }



    /**
     * One handler serves all seven clickable ids; any other id falls through to default and does
     * nothing.
     */
    @OnClick({R.id.login_back, R.id.pricacy_policy, R.id.phone_clear, R.id.verification_clear, R.id.get_verification,
            R.id.loggin_btn, R.id.register_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                finish();
                break;
            case R.id.pricacy_policy:
                Intent intent=new Intent(LoginActivity.this,WebViewH5Activitiy.class);
                intent.putExtra("web_title","");
                // The debug flag chooses the Hw policy URL, otherwise the V2 one; this link passes
                // an empty title, while register_policy passes its own.
                if(AppConfig.debugEnabled){
                    intent.putExtra("web_url",AppConfig.policyUrlHw);
                }else{
                    intent.putExtra("web_url",AppConfig.policyUrlV2);
                }
                startActivity(intent);
                break;
            case R.id.phone_clear:
                phoneNumber.setText("");
                hideKeyboard();
                break;
            case R.id.verification_clear:
                verificationCode.setText("");
                hideKeyboard();
                break;
            case R.id.get_verification:
                requestVerificationCode();
                break;
            case R.id.loggin_btn:
                // Login is sent only while the agreement box is ticked; otherwise a toast is shown
                // and no request is made.
                if(agreePricacyPolicy.isChecked()){
                    submitLogin();
                }else{
                    showToast("\u8bf7\u52fe\u9009\u5e76\u540c\u610f\u7528\u6237\u6ce8\u518c\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56\uff01");
                }
                break;
            case R.id.register_policy:
                Intent intent1=new Intent(LoginActivity.this,WebViewH5Activitiy.class);
                intent1.putExtra("web_title","\u7528\u6237\u6ce8\u518c\u534f\u8bae");
                if(AppConfig.debugEnabled){
                    intent1.putExtra("web_url",AppConfig.privacyUrlHw);
                }else{
                    intent1.putExtra("web_url",AppConfig.privacyUrlV2);
                }
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    // Validates the phone number and asks the server to send a verification code.
    private void requestVerificationCode() {

        // An empty trimmed number and a number rejected by PhoneFormatter.isPhoneNumber each stop
        // here with their own toast.
        String phone = phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        if (!PhoneFormatter.isPhoneNumber(phone)) {
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            return;
        }
        // This local long shadows the phoneNumber EditText field for the rest of the method.
        long phoneNumber = Long.parseLong(phone);
        // The same phone and ttl values go both into the signed map and, separately, into
        // verifyCode, so the signature is computed over exactly what is sent.
        long ttl = System.currentTimeMillis();
        int status = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("ttl", ttl);
        String sign = SignUtil.sign(map, "");
        loginPresenter.verifyCode(status, phoneNumber, ttl, sign);

    }


    @Override
    public void getAccountCancel(AccountCancelBean bean) {

    }

    /**
     * This and the next two callbacks only forward to the private handlers further down.
     */
    @Override
    public void getVerificationResult(LoginVeriBean bean) {
        handleVerificationResult(bean);
    }


    @Override
    public void getLoginCodeResult(LoginCodeBean bean) {
        handleLoginCodeResult(bean);
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        handleUserInfoResult(bean);
    }


    @Override
    public void getResultFail(String info) {
        showToast(info);
    }


    // Logs in with the phone number and the received verification code.
    private void submitLogin() {
        // Unlike requestVerificationCode, this does not run the PhoneFormatter check; both strings
        // are parsed as long values.
        String phone = phoneNumber.getText().toString().trim();
        String getCode = verificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        } else if (TextUtils.isEmpty(getCode)) {
            showToast("");
            return;
        }
        long phoneNumber = Long.parseLong(phone);
        long codeNumber = Long.parseLong(getCode);
        loginPresenter.fetchLoginCode(phoneNumber, codeNumber, "0", 1);
    }

    private void handleVerificationResult(LoginVeriBean bean) {
        // A result that arrives while another activity is on top is dropped, so the countdown only
        // starts while this screen is in front.
        if (!ActivityStack.getInstance().isTopActivity(LoginActivity.class, MyApp.appContext)) {
            return;
        }
        // A null bean, or a null errno or err, is dropped without any message.
        if (bean == null || bean.getErrno() == null || bean.getErr() == null) {
            return;
        }
        if (bean.getErrno().equals("0") && bean.getErr().equals("")) {
            LoginVeriBean.RstBean RstBean = bean.getRst();
            if (RstBean.isSuccess()) {
                final int waitTime = RstBean.getWait_time();
                // A successfully sent code also records agreePricacy as true in ConfigStore.
                ConfigStore.getInstance().putBoolean("agreePricacy",true);
                // The button is disabled before the countdown starts so no second code can be
                // requested during the wait; runCountdown re-enables it at the end.
                getVerification.setEnabled(false);
                getVerification.setClickable(false);
                // The countdown sleeps one second per step, so it runs on its own thread and posts
                // each text change back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        startCountdown(LoginActivity.this, waitTime);
                    }
                }).start();

            } else {
                Logger.error("" + RstBean.isSuccess());
            }
        } else {
            showToast(bean.getErr());

        }
    }

    /**
     * Static entry point used by the countdown thread; it only forwards to runCountdown on the
     * given activity.
     */
    public static void startCountdown(LoginActivity loginActivity, int waitTime) {
        loginActivity.runCountdown(waitTime);
    }

    // Runs on a background thread; updates the button text once per second until the wait is over,
    // also while another screen is on top, and stops when this screen is closed.
    private void runCountdown(int waitTime) {

        // Example: waitTime 60 shows 60, 59, down to 0, which is 61 updates about a second apart,
        // before re-enabling; a wait of 0 shows 0 once, and a negative wait re-enables at once.
        while (waitTime >= 0) {
            // Checked once per step, so closing the screen ends the thread within about a second,
            // and the final re-enable below is then never posted.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            try {
                // The posted Runnable needs a final copy because waitTime keeps changing after it
                // is queued.
                final int currentSecond = waitTime;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getVerification.setText(currentSecond + "\u79d2\u540e\u91cd\u65b0\u83b7\u53d6");
                    }
                });
                --waitTime;
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        // After the last step the button is enabled and made clickable again, and its text is
        // reset.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getVerification.setEnabled(true);
                getVerification.setClickable(true);
                    getVerification.setText("");
            }
        });
    }

    private void handleLoginCodeResult(LoginCodeBean bean) {
        if (bean == null || bean.getErrno() == null || bean.getErr() == null) {
            return;
        }
        if (bean.getErrno().equals("0") && bean.getErr().equals("")) {
            // The token goes into the shared ApiConfig.token first; handleUserInfoResult later
            // reads this same field when it persists the token, so the user-info result must
            // follow this login result.
            ApiConfig.token = bean.getRst().getToken();
            loginPresenter.fetchUserInfo();
        } else {
            showToast(bean.getErr());

        }
    }

    private void handleUserInfoResult(UserInfoBean bean) {

        // Unlike the other handlers, a malformed user-info response is logged before being
        // dropped.
        if (bean == null || bean.getErrno() == null || bean.getErr() == null) {
            Logger.error("");
            return;
        }
        if (bean.getErrno().equals("0") && bean.getErr().equals("")) {
            showToast("");
            // Persists the token saved by handleLoginCodeResult under the key "token".
            ConfigStore.getInstance().putString("token", ApiConfig.token);
            UserInfo userInfo = bean.getRst();
            Logger.error("" + userInfo);
            // The user record from the response is written through DaoFactory's user DAO.
            DaoFactory.getInstance().getUserable().insertUserInfo(userInfo);
            // Closes the screen two seconds after announcing the login.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                        // Posted as sticky, so EventBus also delivers ToggleState(true) to
                        // subscribers that register after this post; it is sent before the screen
                        // finishes.
                        EventBus.getDefault().postSticky(new ToggleState(true));
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }).start();

        } else {
            showToast(bean.getErr());

        }
    }


}
