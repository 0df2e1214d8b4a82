/*
 * Screen for binding an Alipay account from a real name, account, phone number and verification
 * code. Tapping send checks the phone, signs the phone and a millisecond timestamp with SignUtil,
 * and asks AlipayPresenter for a code. onSendCodeResult then disables the send button and runs a
 * per-second countdown on a background thread. Confirm checks all four fields and calls
 * checkBindCode. onCheckCodeResult shows the returned message and, for flag 1, closes the screen
 * after two seconds. Both results are dropped unless ActivityStack reports this activity on top.
 */
package com.kx.liedouYX.ui.activity.alipay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.AlipayCheckCodeBean;
import com.kx.liedouYX.entity.BindAlipaySendCodeBean;

import app.alipay.AlipayPresenter;
import app.image.glide.PhoneFormatter;
import app.log.ActivityStack;
import app.log.Logger;
import app.log.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class BindAlipayActivity extends BaseActivity implements IAlipayView {


    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    /**
     * 真实姓名
     */
    @BindView(R.id.real_name)
    public EditText realName;
    /**
     * 支付宝账号
     */
    @BindView(R.id.alipay_account)
    public EditText alipayAccount;
    /**
     * 手机号
     */
    @BindView(R.id.phone)
    public EditText phone;
    /**
     * 绑定验证码
     */
    @BindView(R.id.code)
    public EditText code;
    @BindView(R.id.send_code)
    public TextView sendCode;
    @BindView(R.id.confirm_button)
    public TextView confirmButton;
    /**
     * Created and attached in initData, so the presenter's responses come back through the
     * IAlipayView methods of this activity.
     */
    public AlipayPresenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_bind_alipay;
    }


    @Override
    public void initData() {
        presenter = new AlipayPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("");
    }

    @Override
    public void setFail(String error) {
        showToast(error);
    }


    @Override
    public void onSendCodeResult(BindAlipaySendCodeBean bindAlipaySendCodeBean) {
        // The result is dropped unless ActivityStack reports this class as the top activity.
        if (!ActivityStack.getInstance().isTopActivity(BindAlipayActivity.class, MyApp.appContext)) return;
        if (bindAlipaySendCodeBean != null
                && bindAlipaySendCodeBean.getErrno() != null
                && bindAlipaySendCodeBean.getErr() != null) {

            // Success needs errno "0" together with an empty err. Any other combination shows err
            // as a toast.
            if (bindAlipaySendCodeBean.getErrno().equals("0") && bindAlipaySendCodeBean.getErr().equals("")) {
                BindAlipaySendCodeBean.RstBean rstBean = bindAlipaySendCodeBean.getRst();
                if (rstBean == null) return;
                if (rstBean.isSuccess()) {
                    showToast("验证码发送成功");
                    // runCountdown ticks once per second, so wait_time is counted down in seconds.
                    final int waitTime = rstBean.getWait_time();

                    // The button is disabled before the countdown starts so repeated taps cannot
                    // request another code. runCountdown re-enables it at the end.
                    sendCode.setEnabled(false);
                    sendCode.setClickable(false);

                    // runCountdown sleeps between ticks, so it runs on its own thread and posts
                    // every label change back through runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            startCountdown(BindAlipayActivity.this, waitTime);
                        }
                    }).start();
                } else {
                    showToast("验证码发送失败");

                }
            } else {
                showToast(bindAlipaySendCodeBean.getErr());
            }
        } else {
            Logger.error("");
        }


    }

    /**
     * Counts from waitTime down to 0 inclusive, so a waitTime of 60 shows 61 labels over about 61
     * seconds. It then restores the button on the UI thread. It must be called off the UI thread
     * because of the sleeps.
     */
    private void runCountdown(int waitTime) {
        int count = waitTime;
        while (count >= 0) {
            // Counts on while another screen is on top; stops when this screen is closed.
            if (isFinishing() || isDestroyed()) return;
            try {
                // Copied to a final local because the posted Runnable runs later, after count has
                // already been decremented.
                final int current = count;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendCode.setText(current + "秒后重新获取");
                    }
                });
                count--;
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Reached only when the count runs out. An early return for a closing screen skips this
        // reset.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendCode.setEnabled(true);
                sendCode.setClickable(true);
                sendCode.setText("");
            }
        });
    }

    @Override
    public void onCheckCodeResult(AlipayCheckCodeBean alipayCheckCodeBean) {
        handleCheckCodeResult(alipayCheckCodeBean);

    }

    @OnClick({R.id.back_btn, R.id.confirm_button, R.id.send_code})
    public void onViewClicked(View view) {
        String realNameString = "";
        String alipayAccountString = "";
        String phoneString = "";
        String codeString = "";
        // One handler serves all three buttons and picks the action by view id.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();

                break;
            case R.id.confirm_button:
                realNameString = realName.getText().toString();
                alipayAccountString = alipayAccount.getText().toString();
                phoneString = phone.getText().toString();
                codeString = code.getText().toString();
                // Fields are checked in on-screen order, and the first empty one stops the flow
                // with a toast before the phone format check runs.
                if (TextUtils.isEmpty(realNameString)) {
                    showToast("");
                    return;
                }
                if (TextUtils.isEmpty(alipayAccountString)) {
                    showToast("");
                    return;
                }
                if (TextUtils.isEmpty(phoneString)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(codeString)) {
                    showToast("");
                    return;
                }

                if (!PhoneFormatter.isPhoneNumber(phoneString)) {
                    showToast("请输入正确手机号");
                    return;
                }

                long code = Long.parseLong(codeString);

                presenter.checkBindCode(code, phoneString, alipayAccountString, realNameString);

                break;
            case R.id.send_code:
                phoneString = phone.getText().toString();
                if (TextUtils.isEmpty(phoneString)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!PhoneFormatter.isPhoneNumber(phoneString)) {
                    showToast("请输入正确手机号");
                    return;
                }
                // phone and ttl enter the signed map as numbers, while sendBindCode receives the
                // phone as the original string along with the same ttl and the signature.
                long phone = Long.parseLong(phoneString);
                // Milliseconds since the epoch, signed together with the phone.
                long ttl = System.currentTimeMillis();


                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("phone", phone);
                paramMap.put("ttl", ttl);

                String sign = SignUtil.sign(paramMap, "");

                presenter.sendBindCode(phoneString, ttl, sign);
                break;
        }
    }

    /**
     * Uses the same top-activity and errno/err gate as onSendCodeResult, but here a response with
     * any other errno is dropped without a toast.
     */
    private void handleCheckCodeResult(AlipayCheckCodeBean alipayCheckCodeBean) {
        if (!ActivityStack.getInstance().isTopActivity(BindAlipayActivity.class, MyApp.appContext)) return;
        if (alipayCheckCodeBean != null
                && alipayCheckCodeBean.getErrno() != null
                && alipayCheckCodeBean.getErr() != null) {
            if (alipayCheckCodeBean.getErrno().equals("0") && alipayCheckCodeBean.getErr().equals("")) {
                AlipayCheckCodeBean.RstBean rstBean = alipayCheckCodeBean.getRst();
                if (rstBean == null) return;
                // Flag 1 shows the message and then finishes the activity about two seconds later
                // from a background thread. Any other flag only shows the message and keeps the
                // screen open.
                if (rstBean.getFlag() == 1) {
                    showToast(rstBean.getMsg());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {

                    showToast(rstBean.getMsg());
                }


            }


        } else {
            Logger.error("alipayCheckCodeBean 为空了！！");
        }
    }


    /**
     * Entry point used by the countdown thread. It runs runCountdown on the calling thread, which
     * blocks that thread until the count ends.
     */
    public static void startCountdown(BindAlipayActivity activity, int i) {
        activity.runCountdown(i);
    }
}
