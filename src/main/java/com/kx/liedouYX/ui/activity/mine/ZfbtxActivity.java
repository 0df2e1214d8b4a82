/*
 * Runs the Alipay withdrawal screen: initData creates the presenter, attaches this view and asks
 * for the page data, which comes back in showAlipayGetMoneyPage and fills the three text fields.
 * The withdraw button checks that an amount was typed and hands it to the presenter, whose answer
 * arrives in showAlipayGetMoney. Both callbacks do nothing unless this screen is the top activity
 * and the response has an errno and an err. A failed request arrives as a plain message in
 * setFail.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.AlipayGetMoneyBean;
import com.kx.liedouYX.entity.AlipayGetMoneyPageBean;
import com.kx.liedouYX.ui.activity.mine.apply.IApplyView;

import app.log.ActivityStack;
import e.n.b.l.a.d.withdraw.WithdrawPresenter;

/**
 * 支付宝提现: shows the usable amount, the bound Alipay account and the real name, and withdraws
 * the amount typed in.
 */
public class ZfbtxActivity extends BaseActivity implements IApplyView {

    //可提现金额
    public TextView canUseMoney;
    //支付宝账号
    public TextView alipayAccount;
    //真实姓名
    public TextView realName;
    //提现金额
    public EditText moneyInput;

    /**
     * Null until initData runs; both the page load and the withdraw button go through it.
     */
    public WithdrawPresenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_zfbtx;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.top_title)).setText("支付宝提现");
        canUseMoney = findViewById(R.id.can_use_money);
        alipayAccount = findViewById(R.id.alipay_account);
        realName = findViewById(R.id.real_name);
        moneyInput = findViewById(R.id.money_input);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.with_draw_btn).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only emptiness is checked: trimming makes a blank entry count as empty, and text
                // like " 50 " reaches the presenter as "50", unparsed.
                String money = moneyInput.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入提现金额");
                    return;
                }
                presenter.loadWithdrawDetail(money);
            }
        });
    }

    @Override
    public void initData() {
        presenter = new WithdrawPresenter();
        presenter.attachView(this);
        presenter.loadWithdrawPage();
    }

    @Override
    public void showAlipayGetMoneyPage(AlipayGetMoneyPageBean bean) {
        // A response that arrives after the user has opened another page on top of this one is
        // dropped, so it never touches views that are not showing.
        if (!ActivityStack.getInstance().isTopActivity(ZfbtxActivity.class, MyApp.appContext)) {
            return;
        }
        // A response without errno or err is ignored without any toast.
        if (bean == null || bean.getErrno() == null || bean.getErr() == null) {
            return;
        }
        // Success needs both errno "0" and err "成功"; for any other pair, err itself is the message
        // shown.
        if (bean.getErrno().equals("0") && bean.getErr().equals("成功")) {
            AlipayGetMoneyPageBean.RstBean rst = bean.getRst();
            if (rst != null && rst.getData() != null) {
                AlipayGetMoneyPageBean.RstBean.DataBean data = rst.getData();
                // The amount is shown with a yuan sign in front, e.g. 12.5 becomes "￥12.5".
                canUseMoney.setText("￥" + data.getCan_use_money());
                alipayAccount.setText(data.getAlipay_account());
                realName.setText(data.getReal_name());
            }
        } else {
            showToast(bean.getErr());
        }
    }

    /**
     * Shows the server's message; a successful withdrawal (flag 1) closes the page.
     */
    @Override
    public void showAlipayGetMoney(AlipayGetMoneyBean bean) {
        if (!ActivityStack.getInstance().isTopActivity(ZfbtxActivity.class, MyApp.appContext)) {
            return;
        }
        if (bean == null || bean.getErrno() == null || bean.getErr() == null) {
            return;
        }
        // The same success test as the page load, so both requests treat a server error the same
        // way.
        if (bean.getErrno().equals("0") && bean.getErr().equals("成功")) {
            AlipayGetMoneyBean.RstBean rst = bean.getRst();
            if (rst != null) {
                showToast(rst.getMsg());
                // Any other flag only shows the message, and the page stays open so the user can
                // change the amount and try again.
                if (rst.getFlag() == 1) {
                    finish();
                }
            }
        } else {
            showToast(bean.getErr());
        }
    }

    @Override
    public void setFail(String message) {
        showToast(message);
    }
}
