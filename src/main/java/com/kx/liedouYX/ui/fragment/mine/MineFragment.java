/*
 * Shows the stored user's profile, level badge and balances, and routes taps on the menu entries
 * to other screens. initData, onHiddenChanged and onNetWork request user data through
 * LoginPresenter.fetchUserInfo. The ILoginView callback getUserInfo hands the UserInfoBean to
 * jsonUserInfo. jsonUserInfo saves the contained UserInfo through the DAO and posts a sticky
 * ToggleState(true). getOnEvent then reads the first stored UserInfo back and fills the header,
 * while a ToggleState(false) clears it instead. AppConfig.sdkInitialized and user_level, written
 * by getOnEvent, are the shared state that onViewClicked reads to choose between the target
 * screen, a tips dialog and LoginActivity.
 */
package com.kx.liedouYX.ui.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.db.bean.UserInfo;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.entity.AccountCancelBean;
import com.kx.liedouYX.entity.LoginCodeBean;
import com.kx.liedouYX.entity.LoginVeriBean;
import com.kx.liedouYX.entity.NetWorkBean;
import com.kx.liedouYX.entity.UserInfoBean;
import com.kx.liedouYX.ui.activity.login.ILoginView;
import com.kx.liedouYX.ui.activity.login.LoginActivity;
import com.kx.liedouYX.ui.activity.mine.BalanceActivity;
import com.kx.liedouYX.ui.activity.mine.CjwtAskActivity;
import com.kx.liedouYX.ui.activity.mine.CommSharingActivity;
import com.kx.liedouYX.ui.activity.mine.InviteFriendActivity;
import com.kx.liedouYX.ui.activity.mine.MyFriendActivity;
import com.kx.liedouYX.ui.activity.mine.MyOrderActivity;
import com.kx.liedouYX.ui.activity.mine.ScllActivity;
import com.kx.liedouYX.ui.activity.mine.SettingAcitvity;
import com.kx.liedouYX.ui.activity.mine.TqjsActivity;
import com.kx.liedouYX.ui.activity.mine.WdsyActivity;
import com.kx.liedouYX.ui.activity.mine.XsznActivity;
import com.kx.liedouYX.ui.activity.mine.YhfkAcitivity;
import com.kx.liedouYX.ui.activity.mine.ZskfActivity;
import com.kx.liedouYX.ui.activity.mine.about.AboutActivity;
import com.kx.liedouYX.view.ImgAndTvLayout;
import com.kx.liedouYX.view.dialog.FwSDialog;
import com.kx.liedouYX.view.dialog.TipsDialog;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.log.DeviceUtil;
import app.log.Logger;
import app.config2.AppConfig;
import app.state.ToggleState;
import app.login2.LoginPresenter;
import app.image.glide.ClipboardHelper;
import app.image.glide.DetailNavigator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ILoginView only to receive getUserInfo; the other login callbacks are left with empty
 * bodies.
 */
public class MineFragment extends LazyFragment implements ILoginView {

    /**
     * The views below are bound by ButterKnife to these ids in the layout returned by initLayout.
     */
    @BindView(R.id.user_info_layout)
    public LinearLayout userInfoLayout;
    @BindView(R.id.user_layout)
    public LinearLayout userLayout;
    @BindView(R.id.user2_heard_icon)
    public ImageView userHeardIcon;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_leave_icon)
    public ImageView userLeaveIcon;
    @BindView(R.id.vip_level_layout)
    public LinearLayout vipLevelLayout;
    @BindView(R.id.copy_invite_code)
    public TextView copyInviteCode;
    @BindView(R.id.friend_number)
    public TextView friendNumber;
    @BindView(R.id.money_balance)
    public TextView moneyBalance;
    @BindView(R.id.with_draw)
    public TextView withDraw;
    @BindView(R.id.my_earn_number)
    public TextView myEarnNumber;
    @BindView(R.id.my_earn_add_number)
    public TextView myEarnAddNumber;
    @BindView(R.id.written_my_earn)
    public TextView writtenMyEarn;
    @BindView(R.id.earn_1_layout)
    public RelativeLayout earn1Layout;
    @BindView(R.id.balance_layout)
    public RelativeLayout balanceLayout;
    @BindView(R.id.earnings_layout)
    public RelativeLayout earningsLayout;
    @BindView(R.id.inviter_friend)
    public ImgAndTvLayout inviterFriend;
    @BindView(R.id.commission_sharing)
    public ImgAndTvLayout commissionSharing;
    @BindView(R.id.my_order)
    public ImgAndTvLayout myOrder;
    @BindView(R.id.my_friend)
    public ImgAndTvLayout myFriend;
    @BindView(R.id.my_earn)
    public ImgAndTvLayout myEarn;
    @BindView(R.id.common_gary_line)
    public View commonGaryLine;
    @BindView(R.id.common_function_tv)
    public TextView commonFunctionTv;
    @BindView(R.id.meun2_cjwt)
    public ImgAndTvLayout meun2Cjwt;
    @BindView(R.id.meun2_scll)
    public ImgAndTvLayout meun2Scll;
    @BindView(R.id.meun2_sz)
    public ImgAndTvLayout meun2Sz;
    @BindView(R.id.common_function_layout)
    public RelativeLayout commonFunctionLayout;
    @BindView(R.id.essent_gary_line)
    public View essentGaryLine;
    @BindView(R.id.essent_tool_tv)
    public TextView essentToolTv;
    @BindView(R.id.meun2_yysht)
    public ImgAndTvLayout meun2Yysht;
    @BindView(R.id.meun2_xszn)
    public ImgAndTvLayout meun2Xszn;
    @BindView(R.id.meun2_tqjs)
    public ImgAndTvLayout meun2Tqjs;
    @BindView(R.id.essent_tool_child1)
    public LinearLayout essentToolChild1;
    @BindView(R.id.essent_tool_child2)
    public LinearLayout essentToolChild2;
    @BindView(R.id.essent_tool_child3)
    public LinearLayout essentToolChild3;
    @BindView(R.id.essent_tool_layout)
    public RelativeLayout essentToolLayout;
    @BindView(R.id.meun2_yhfk)
    public ImgAndTvLayout meun2Yhfk;
    @BindView(R.id.meun2_zskf)
    public ImgAndTvLayout meun2Zskf;
    @BindView(R.id.about)
    public ImgAndTvLayout about;
    @BindView(R.id.current_version)
    public TextView currentVersion;

    /**
     * Mirrors the last value passed to onHiddenChanged and starts false; onNetWork skips its
     * refresh while it is true.
     */
    public boolean hidden;
    /**
     * Assigned only in getOnEvent, from the first stored row; it is not cleared when a
     * ToggleState(false) arrives, and the copy-invite-code tap reads it.
     */
    public UserInfo userInfo;
    /**
     * Created in initData; onHiddenChanged and onNetWork call it, so they rely on initData having
     * run before them.
     */
    public LoginPresenter loginPresenter;

    @Override
    public int initLayout() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // When the flag is already set, this re-posts a sticky ToggleState(true) so that
        // getOnEvent repaints the header from the stored user; otherwise the VIP row stays hidden
        // until a user is loaded.
        if (AppConfig.sdkInitialized) {
            EventBus.getDefault().postSticky(new ToggleState(true));
        } else {
            vipLevelLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {
        String version = DeviceUtil.getAppVersion(this.context);
        currentVersion.setText(version + "");

        // The presenter keeps this fragment as its view, so its results come back through the
        // ILoginView callbacks, getUserInfo in particular.
        loginPresenter = new LoginPresenter();
        loginPresenter.setView(this);
        loginPresenter.fetchUserInfo();
    }

    @Override
    public void InitLazy() {

    }


    /**
     * Stays 0 while no user is loaded. getOnEvent copies the stored level here, and onViewClicked
     * uses it to gate the friend, order and earnings screens: level 0 or 1 gets the tips dialog.
     */
    public int user_level = 0;

    /**
     * Sticky subscription on the main thread, so a subscriber registered after a postSticky still
     * receives the most recent ToggleState.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOnEvent(ToggleState toggleState) {
        Logger.error("" + toggleState.enabled);
        if (toggleState.enabled) {
            // Only the first row is used; with an empty result the header keeps its previous
            // contents and the flag is not set.
            List<UserInfo> userInfo_arr = DaoFactory.getInstance().getUserable().findUserInfo();
            if (userInfo_arr.size() > 0) {
                userInfo = userInfo_arr.get(0);
                Logger.error("" + userInfo.toString());
                // Marks the logged-in state that onViewClicked checks before opening most screens.
                AppConfig.sdkInitialized = true;
                userName.setText(userInfo.getName());
                // Loads the avatar cropped to a circle, showing default_git while it loads and
                // error_img if the load fails.
                Glide.with(getActivity())
                        .load(userInfo.getImg())
                        .placeholder(R.drawable.default_git)
                        .error(R.mipmap.error_img)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(userHeardIcon);

                user_level = userInfo.getUser_level();

                // Example: level 2 shows the svip tag, hides the VIP row and shows earnings,
                // invite code and balance; level 1 shows the vip tag with only the VIP row; any
                // other value leaves the badge and these four rows as they were.
                switch (user_level) {
                    case 1:
                        userLeaveIcon.setImageDrawable(getResources().getDrawable(R.mipmap.tag_vip));
                        vipLevelLayout.setVisibility(View.VISIBLE);
                        earningsLayout.setVisibility(View.GONE);
                        copyInviteCode.setVisibility(View.GONE);
                        balanceLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        userLeaveIcon.setImageDrawable(getResources().getDrawable(R.mipmap.tag_svip));
                        vipLevelLayout.setVisibility(View.GONE);
                        earningsLayout.setVisibility(View.VISIBLE);
                        copyInviteCode.setVisibility(View.VISIBLE);
                        balanceLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        userLeaveIcon.setImageDrawable(getResources().getDrawable(R.mipmap.tag_yys));
                        vipLevelLayout.setVisibility(View.GONE);
                        earningsLayout.setVisibility(View.VISIBLE);
                        copyInviteCode.setVisibility(View.VISIBLE);
                        balanceLayout.setVisibility(View.VISIBLE);
                        break;
                }


                // The counts and amounts are shown in their plain string form, with no formatting.
                friendNumber.setText(userInfo.getAll_friends() + "");
                moneyBalance.setText(userInfo.getAccount_balance() + "");
                myEarnNumber.setText(userInfo.getAll_settlement_income() + "");
                myEarnAddNumber.setText(userInfo.getThis_day_forecast_income() + "");

                // With a user loaded, the header no longer reacts to taps and so no longer opens
                // LoginActivity.
                userLayout.setEnabled(false);
                userLayout.setClickable(false);

            }
        } else {
            // Logged-out state: clearing the flag and resetting the level to 0 makes every gated
            // tap in onViewClicked route to LoginActivity.
            AppConfig.sdkInitialized = false;
            userName.setText("");
            userHeardIcon.setImageDrawable(getResources().getDrawable(R.mipmap.avatar_unlogin));
            user_level = 0;
            userLeaveIcon.setImageDrawable(null);
            vipLevelLayout.setVisibility(View.GONE);
            earningsLayout.setVisibility(View.GONE);
            copyInviteCode.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.GONE);

            // Re-enables the header so that tapping it opens LoginActivity again.
            userLayout.setEnabled(true);
            userLayout.setClickable(true);
        }
    }

    /**
     * A single handler for all the bound ids; the view id picks the branch, and an id not listed
     * does nothing.
     */
    @OnClick({R.id.user_layout, R.id.copy_invite_code, R.id.vip_level_layout, R.id.with_draw, R.id.my_earn_add_number,
            R.id.friend_number, R.id.inviter_friend, R.id.my_order, R.id.my_friend, R.id.my_earn, R.id.commission_sharing,
            R.id.meun2_cjwt, R.id.meun2_scll, R.id.meun2_sz, R.id.meun2_yysht, R.id.meun2_xszn, R.id.meun2_tqjs, R.id.meun2_zskf, R.id.meun2_yhfk,
            R.id.about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //登录用户
            case R.id.user_layout:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            //复制邀请码
            case R.id.copy_invite_code:
                // Reads the userInfo field, which is set only once getOnEvent has loaded a stored
                // user.
                ClipboardHelper.copyToClipboardWithToast(getActivity(), userInfo.getInvite_code(), "");
                break;
            case R.id.vip_level_layout:
                new FwSDialog(getActivity()).show();
                break;
            //提现
            case R.id.with_draw:
                // Unlike most entries, this branch and the earnings-number branch open their
                // screen without checking the flag or the level.
                DetailNavigator.getInstance().startActivity(getActivity(), BalanceActivity.class);
                break;
            //收益

            case R.id.my_earn_add_number:
                DetailNavigator.getInstance().startActivity(getActivity(), WdsyActivity.class);
                break;
            //邀请好友
            case R.id.inviter_friend:
                if (AppConfig.sdkInitialized) {
                    DetailNavigator.getInstance().startActivity(getActivity(), InviteFriendActivity.class);
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            //我的好友
            case R.id.friend_number:
            // friend_number and my_friend share this branch. When logged out, the tap goes to
            // LoginActivity; level 0 or 1 sees the tips dialog; level 2 and above opens
            // MyFriendActivity. The order and earnings branches below follow the same rule.
            case R.id.my_friend:
                if (AppConfig.sdkInitialized) {
                    if (user_level <= 1) {//权限不足
                        showDialog();
                    } else {
                        DetailNavigator.getInstance().startActivity(getActivity(), MyFriendActivity.class);
                    }
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            //我的订单
            case R.id.my_order:
                if (AppConfig.sdkInitialized) {
                    if (user_level <= 1) {//权限不足
                        showDialog();
                    } else {
                        DetailNavigator.getInstance().startActivity(getActivity(), MyOrderActivity.class);
                    }
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            //我的收益
            case R.id.my_earn:
                if (AppConfig.sdkInitialized) {
                    if (user_level <= 1) {//权限不足
                        showDialog();
                    } else {
                        DetailNavigator.getInstance().startActivity(getActivity(), WdsyActivity.class);
                    }
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            //佣金分享
            case R.id.commission_sharing:
                // Opens without any login or level check.
                DetailNavigator.getInstance().startActivity(getActivity(), CommSharingActivity.class);
                break;
            case R.id.meun2_cjwt:
                // This and the following menu entries check only the flag, not the level:
                // logged-in users reach the screen, everyone else goes to LoginActivity.
                if (AppConfig.sdkInitialized) {
                    DetailNavigator.getInstance().startActivity(getActivity(), CjwtAskActivity.class);
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.meun2_scll:
                if (AppConfig.sdkInitialized) {
                    DetailNavigator.getInstance().startActivity(getActivity(), ScllActivity.class);
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            //设置
            case R.id.meun2_sz:
                if (AppConfig.sdkInitialized) {
                    DetailNavigator.getInstance().startActivity(getActivity(), SettingAcitvity.class);
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            // The response depends on the level: level 2 gets a toast, while level 1, level 3 and
            // any other value each show an FwSDialog.
            case R.id.meun2_yysht:
                if (AppConfig.sdkInitialized) {
                    if (user_level == 1) {
                        new FwSDialog(getActivity()).setContent("")
                                .show();
                    } else if (user_level == 2) {
                        showToast("");
                    } else if (user_level == 3) {
                        new FwSDialog(getActivity()).setContent("")
                                .show();
                    } else {
                        new FwSDialog(getActivity()).setContent("")
                                .show();
                    }

                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.meun2_xszn:
                if (AppConfig.sdkInitialized) {
                    DetailNavigator.getInstance().startActivity(getActivity(), XsznActivity.class);
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.meun2_tqjs:
                if (AppConfig.sdkInitialized) {
                    DetailNavigator.getInstance().startActivity(getActivity(), TqjsActivity.class);
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.meun2_zskf:
                if (AppConfig.sdkInitialized) {
                    DetailNavigator.getInstance().startActivity(getActivity(), ZskfActivity.class);
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;
            //意见反馈
            case R.id.meun2_yhfk:
                if (AppConfig.sdkInitialized) {
                    DetailNavigator.getInstance().startActivity(getActivity(), YhfkAcitivity.class);
                } else {
                    DetailNavigator.getInstance().startActivity(getActivity(), LoginActivity.class);
                }
                break;

            case R.id.about:
                // About is reachable without login.
                DetailNavigator.getInstance().startActivity(getActivity(), AboutActivity.class);
                break;
        }
    }

    /**
     * Shown for taps that need a level above 1; the button callback ignores the user's choice, so
     * the dialog only informs.
     */
    private void showDialog() {
        TipsDialog tipsDialog = new TipsDialog(getActivity());
        tipsDialog.setMessage("");
        tipsDialog.setButtonClick(new TipsDialog.ButtonClick() {
            @Override
            public void onResult(boolean confirm) {

            }
        });
        tipsDialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            loginPresenter.fetchUserInfo();
            Logger.error("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWork(NetWorkBean netWorkBean) {
        Logger.error("");
        if (!hidden) {
            loginPresenter.fetchUserInfo();
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        jsonUserInfo(userInfoBean);
    }

    /**
     * 解析数据
     */
    private void jsonUserInfo(UserInfoBean userInfoBean) {
        // Continues only when the bean and both of its error fields are non-null; otherwise it
        // just logs.
        if (userInfoBean != null && userInfoBean.getErrno() != null && userInfoBean.getErr() != null) {
            // When both fields match the compared value, the record is saved and broadcast;
            // otherwise err is shown as a toast, unless it also matches that value.
            if (userInfoBean.getErrno().equals("") && userInfoBean.getErr().equals("")) {
                // This local variable shadows the userInfo field, which this method leaves
                // unchanged; the field is refreshed by getOnEvent after the post below.
                UserInfo userInfo = userInfoBean.getRst();
                Logger.error(userInfo + "");
                // Saving must come before posting, because getOnEvent reads the user back from the
                // DAO rather than from this bean.
                DaoFactory.getInstance().getUserable().insertUserInfo(userInfo);
                // Sticky, so the latest state is still delivered to a subscriber that registers
                // later.
                EventBus.getDefault().postSticky(new ToggleState(true));
            } else {
                if (!userInfoBean.getErr().equals("")) {
                    showToast(userInfoBean.getErr());
                }
            }
        } else {
            Logger.error("");
        }
    }

    /**
     * The remaining ILoginView callbacks have no role on this screen and do nothing.
     */
    @Override
    public void getLoginCodeResult(LoginCodeBean loginCodeBean) {

    }

    @Override
    public void getVerificationResult(LoginVeriBean loginVeriBean) {

    }

    @Override
    public void getAccountCancel(AccountCancelBean accountCancelBean) {

    }

    @Override
    public void getResultFail(String str) {

    }
}
