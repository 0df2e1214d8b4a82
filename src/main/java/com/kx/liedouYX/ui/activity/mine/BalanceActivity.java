/*
 * Shows the user's balance and commission history, and routes taps on the withdraw button. Two
 * presenters report back through the IMoneyView and IRealNameView callbacks. The earnings
 * presenter answers the commission-list request made in initView and on each pull-to-refresh via
 * showCommissionList. The real-name presenter answers the certification check started from the
 * withdraw button via showCertification. The balance figure comes from the first stored UserInfo,
 * which is also kept for the withdraw decision, and callbacks update views only while
 * ActivityStack reports this activity on top.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.db.bean.UserInfo;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.entity.CommissionListBean;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.entity.MyCertifiCationBean;
import com.kx.liedouYX.entity.MyEarningsBean;
import com.kx.liedouYX.entity.PublicBean2;
import com.kx.liedouYX.ui.activity.alipay.BindAlipayActivity;
import com.kx.liedouYX.ui.activity.mine.money.IMoneyView;
import com.kx.liedouYX.ui.activity.real_name.IRealNameView;
import com.kx.liedouYX.ui.activity.real_name.RealNameAuthenActivity;
import com.kx.liedouYX.ui.adapter.BalanceAdapter;
import com.kx.liedouYX.view.dialog.TipsDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.log.ActivityStack;
import app.log.Logger;
import app.image.glide.DetailNavigator;
import app.realname.RealNamePresenter;
import e.n.b.l.a.d.earnings.EarningsPresenter;

import java.util.List;

/**
 * 我的余额
 */
public class BalanceActivity extends BaseActivity implements IMoneyView, IRealNameView {


    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.money_number)
    public TextView moneyNumber;
    @BindView(R.id.with_draw_btn)
    public TextView withDrawBtn;
    @BindView(R.id.money_layout)
    public RelativeLayout moneyLayout;
    @BindView(R.id.ljsr_money)
    public TextView ljsrMoney;
    @BindView(R.id.cgtx_money)
    public TextView cgtxMoney;
    @BindView(R.id.help)
    public ImageView help;
    @BindView(R.id.tips_layout)
    public LinearLayout tipsLayout;
    @BindView(R.id.cgtxlb_list)
    public RecyclerView cgtxlbList;
    @BindView(R.id.no_msg_layout)
    public LinearLayout noMsgLayout;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initView. The refresh listener checks it for null before reloading.
     */
    public EarningsPresenter moneyPresenter;
    public RealNamePresenter withdrawPresenter;
    /**
     * The first stored user read in initData. It stays null when the store is empty, which makes
     * withdraw taps do nothing.
     */
    public UserInfo userInfo;

    @Override
    public int setLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("我的余额");
        moneyPresenter = new EarningsPresenter();
        moneyPresenter.setView(this);
        withdrawPresenter = new RealNamePresenter();
        withdrawPresenter.setView(this);
        // The refresh listener passes the same argument 1, so a pull-to-refresh repeats exactly
        // this request.
        moneyPresenter.loadCommissionList(1);
    }

    @Override
    public void initData() {
        List<UserInfo> list = DaoFactory.getInstance().getUserable().findUserInfo();
        // Only the first row is used. With no stored user, the balance text keeps its layout
        // default. For example, a balance of 12.50 shows as ￥12.50.
        if (list.size() > 0) {
            userInfo = list.get(0);
            moneyNumber.setText("￥" + userInfo.getAccount_balance());
        }
        // Installs the pull-to-refresh listener.
        setRefreshLayout();
    }

    /**
     * One handler serves three views. ButterKnife passes the tapped view, and its id selects the
     * branch.
     */
    @OnClick({R.id.back_btn, R.id.with_draw_btn, R.id.help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.with_draw_btn:
                // userInfo is null when initData found no stored user, and the tap is then ignored.
                // Flag 1 goes to the certification check and any other value goes to
                // Alipay binding.
                if (userInfo == null) {
                    break;
                }
                if (userInfo.getFlag() == 1) {
                    // The answer arrives later in showCertification, which decides between opening
                    // the withdrawal screen and asking for real-name details.
                    withdrawPresenter.loadCertification();
                } else {
                    DetailNavigator.getInstance().startActivity(this, BindAlipayActivity.class);
                }

                break;
            case R.id.help:
                DetailNavigator.getInstance().startActivity(this, CjwtAskActivity.class);
                break;
        }
    }

    // 下拉刷新时重新加载返佣记录
    private void setRefreshLayout() {
        // Each pull re-requests the list. The refresh animation is ended by finishRefresh in
        // showCommissionList.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (moneyPresenter != null) {
                    moneyPresenter.loadCommissionList(1);
                }
            }
        });
    }

    /**
     * 提现成功前的认证
     */
    @Override
    public void showCertification(MyCertifiCationBean certifiCationBean) {

        // Responses that arrive while another activity is on top are dropped, so no screen or
        // dialog is opened over it.
        if (ActivityStack.getInstance().isTopActivity(BalanceActivity.class, MyApp.appContext)) {
            if (certifiCationBean == null || certifiCationBean.getErrno() == null || certifiCationBean.getErr() == null) {
                Logger.error("certifiCationBean 为空了！！");
                return;
            }
            // Success needs both errno "0" and the exact err text. A matching errno with different
            // text falls through to the toast branch.
            if (certifiCationBean.getErrno().equals("0") && certifiCationBean.getErr().equals("成功")) {
                MyCertifiCationBean.RstBean rst = certifiCationBean.getRst();
                if (rst == null) {
                    return;
                }
                // Reached only on success with a non-null rst. Only the presence of rst is
                // checked; none of its contents are read.
                DetailNavigator.getInstance().startActivity(context, ZfbtxActivity.class);
            } else if (certifiCationBean.getErrno().equals("1206") && certifiCationBean.getErr().equals("当前登录用户未认证")) {
                // Errno "1206" together with its exact err text is the only case that shows the
                // real-name prompt. Every other failure shows err as a toast.
                showRealNameNotice();
            } else {
                showToast(certifiCationBean.getErr());
            }
        }
    }

    // 未实名认证时提示去填写实名信息
    private void showRealNameNotice() {
        // The dialog callback starts RealNameAuthenActivity only when isClick is true. Otherwise
        // nothing is started.
        TipsDialog tipsDialog = new TipsDialog(this);
        tipsDialog.setMessage("提现属于公民个人收入，按照税法需要完成实名后进行个税申报。");
        tipsDialog.setConfirmButton("去填写", getResources().getColor(R.color.red));
        tipsDialog.setButtonClick(new TipsDialog.ButtonClick() {
            @Override
            public void onResult(boolean isClick) {
                if (isClick) {
                    DetailNavigator.getInstance().startActivity(context, RealNameAuthenActivity.class);
                }
            }
        });
        tipsDialog.show();
    }


    /**
     * 累计返佣历史记录
     */
    @Override
    public void showCommissionList(CommissionListBean commissionListBean) {
        if (ActivityStack.getInstance().isTopActivity(BalanceActivity.class, MyApp.appContext)) {
            if (commissionListBean == null || commissionListBean.getErrno() == null || commissionListBean.getErr() == null) {
                Logger.error("commissionListBean 为空了！！");
                return;
            }
            if (commissionListBean.getErrno().equals("0") && commissionListBean.getErr().equals("成功")) {
                CommissionListBean.RstBean rst = commissionListBean.getRst();
                if (rst != null) {
                    CommissionListBean.RstBean.DataBean data = rst.getData();
                    if (data != null) {
                        String rebate_account_tx = data.getRebate_account_tx();//    已提现
                        String rebate_account_yj = data.getRebate_account_yj();//    累计收入
                        // Both totals are shown as returned, with ￥ prepended. For example,
                        // rebate_account_yj "88.00" and rebate_account_tx "20.00" show as ￥88.00
                        // and ￥20.00.
                        ljsrMoney.setText("￥" + rebate_account_yj);
                        cgtxMoney.setText("￥" + rebate_account_tx);
                        // An empty list shows the no-record layout but leaves whatever adapter the
                        // RecyclerView already had.
                        if (data.getCommsionList().size() > 0) {
                            noMsgLayout.setVisibility(View.GONE);
                            loadCommissionList(data.getCommsionList());
                        } else {
                            noMsgLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // Reached whenever the method does not return early. Responses ignored because another
        // activity is on top, and unsuccessful responses, still end the refresh. The null-response
        // return above skips this call.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 加载提现记录
     */
    private void loadCommissionList(List<CommissionListBean.RstBean.DataBean.CommsionListBean> commsionList) {
        // Each successful load builds a fresh layout manager and adapter, so the whole list is
        // replaced rather than updated in place.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        BalanceAdapter balanceAdapter = new BalanceAdapter(this, commsionList);
        cgtxlbList.setLayoutManager(layoutManager);
        cgtxlbList.setAdapter(balanceAdapter);
    }


    /**
     * Both error callbacks show the message as a toast, without the top-activity check used by the
     * data callbacks.
     */
    @Override
    public void setFail(String message) {
        showToast(message);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    /**
     * Left empty, because this activity requests only the commission list and the certification
     * check.
     */
    @Override
    public void showMyEarnings(MyEarningsBean earningsBean) {
        // 我的收益统计

    }

    @Override
    public void showMonthEarnings(MonthEarningsBean monthEarningsBean, int month) {
        //返回结算记录


    }

    @Override
    public void showPublicResult(PublicBean2 publicBean) {

    }
}
