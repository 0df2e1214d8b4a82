/*
 * Shows the first step of account cancellation: settlement totals, plus a checkbox that must be
 * ticked before moving on to the second step. initData starts three independent requests on one
 * earnings presenter. The showMyEarnings and showMonthEarnings callbacks fill the overall,
 * last-month and current-month figures as each answer arrives, in whatever order that happens. The
 * notice link opens AuthBeKnownActivity.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.CommissionListBean;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.entity.MyEarningsBean;
import com.kx.liedouYX.ui.activity.mine.money.IMoneyView;

import app.log.ActivityStack;
import app.log.Logger;
import app.image.glide.ToastUtil;
import e.n.b.l.a.d.earnings.EarningsPresenter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 注销下一步
 */
public class CancelNext1Activity extends BaseActivity implements IMoneyView {


    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_img)
    public ImageView titleImg;
    @BindView(R.id.public_top_black_layout)
    public RelativeLayout publicTopBlackLayout;
    @BindView(R.id.now_money)
    public TextView nowMoney;
    @BindView(R.id.curr_month_money)
    public TextView currMonthMoney;
    @BindView(R.id.last_month_money)
    public TextView lastMonthMoney;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.author_be_know)
    public TextView authorBeKnow;
    @BindView(R.id.next_btn)
    public TextView nextBtn;

    @Override
    public int setLayout() {
        return R.layout.activity_cancel_next1;
    }

    @Override
    public void initData() {
        // Held in a local variable, so nothing in this class refers to the presenter after
        // initData returns.
        EarningsPresenter moneyPresenter = new EarningsPresenter();
        moneyPresenter.setView(this);
        //获取累计结算金额
        moneyPresenter.loadMyEarnings();
        //获取上月结算金额
        moneyPresenter.loadMonthEarnings(1);
        //获取本月结算金额
        moneyPresenter.loadMonthEarnings(2);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        title.setText("注销账号");

    }

    @OnClick({R.id.back_btn, R.id.next_btn, R.id.author_be_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.author_be_know:
                // The notice screen only displays text and comes back here when its back button is
                // tapped.
                toClass(CancelNext1Activity.this, AuthBeKnownActivity.class);
                //账户注销须知
                break;
            case R.id.next_btn:
                // The checkbox is read only at tap time. If it is unticked, a centered toast is
                // shown and the user stays on this screen.
                if (checkbox.isChecked()) {
                    toClass(CancelNext1Activity.this, CancelNext2Activity.class);
                } else {
                    ToastUtil.showCenterToast(CancelNext1Activity.this, "请先同意须知！");
                }

                break;
        }
    }

    @Override
    public void showMonthEarnings(MonthEarningsBean monthEarningsBean, int status) {
        // status picks the target view in renderMonthEarnings: 1 for last month, 2 for this month.
        // Any other value updates nothing.
        renderMonthEarnings(monthEarningsBean, status);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * 结算记录
     */
    private void renderMonthEarnings(MonthEarningsBean monthEarningsBean, int status) {

        // Responses that arrive after the user has moved to another screen are dropped.
        if (ActivityStack.getInstance().isTopActivity(CancelNext1Activity.class, MyApp.appContext)) {
            if (monthEarningsBean == null || monthEarningsBean.getErrno() == null || monthEarningsBean.getErr() == null) {
                Logger.error("monthEarningsBean 为空了！！");
                return;
            }
            if (monthEarningsBean.getErrno().equals("0") && monthEarningsBean.getErr().equals("成功")) {
                List<MonthEarningsBean.RstBean> moneys = monthEarningsBean.getRst();
                // A missing or empty list leaves the month view at its layout default rather than
                // showing 0元.
                if (moneys == null || moneys.size() <= 0) {
                    return;
                }
                //先计算总收益
                BigDecimal monthMoney = BigDecimal.ZERO;
                // Starting from ZERO, each rebateMoney string is added exactly. For example,
                // "1.10" and "2.205" give 3.305, shown as 3.305元.
                for (MonthEarningsBean.RstBean bean : moneys) {
                    // new BigDecimal throws on a null or non-numeric rebateMoney. The sum is exact
                    // in decimal.
                    monthMoney = monthMoney.add(new BigDecimal(bean.getRebateMoney()));
                }

                if (status == 1) {
                    // toPlainString avoids exponent notation, so a sum held as 1E+3 prints as
                    // 1000元.
                    lastMonthMoney.setText(monthMoney.toPlainString() + "元");//上月结算金额
                }
                if (status == 2) {
                    currMonthMoney.setText(monthMoney.toPlainString() + "元");//本月结算金额
                }

            }
        }
    }

    @Override
    public void showMyEarnings(MyEarningsBean earningsBean) {
        renderEarnings(earningsBean);
    }

    /**
     * 我的收益统计
     */
    private void renderEarnings(MyEarningsBean earningsBean) {
        if (ActivityStack.getInstance().isTopActivity(CancelNext1Activity.class, MyApp.appContext)) {
            if (earningsBean == null || earningsBean.getErrno() == null || earningsBean.getErr() == null) {
                Logger.error("earningsBean 为空了！！");
                return;
            }
            // Only errno "0" with the exact err text counts as success. Any other response changes
            // nothing and shows no message.
            if (earningsBean.getErrno().equals("0") && earningsBean.getErr().equals("成功")) {
                MyEarningsBean.RstBean rst = earningsBean.getRst();
                if (rst == null) {
                    return;
                }
                // all_settlement_income is shown as received, with 元 appended and no numeric
                // parsing.
                nowMoney.setText(rst.getAll_settlement_income() + "元");//累计结算
            }
        }

    }

    /**
     * Left empty, because this screen does not request the commission list.
     */
    @Override
    public void showCommissionList(CommissionListBean commissionListBean) {

    }
}
