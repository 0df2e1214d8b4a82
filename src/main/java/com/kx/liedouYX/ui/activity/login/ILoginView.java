/*
 * Callbacks a login view implements to take the results of verification-code, login-code,
 * user-info and account-cancel requests, plus a failure message as text.
 */
package com.kx.liedouYX.ui.activity.login;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.AccountCancelBean;
import com.kx.liedouYX.entity.LoginCodeBean;
import com.kx.liedouYX.entity.LoginVeriBean;
import com.kx.liedouYX.entity.UserInfoBean;

public interface ILoginView extends IBaseView {
    public void getAccountCancel(AccountCancelBean bean);

    public void getVerificationResult(LoginVeriBean bean);
    public void getLoginCodeResult(LoginCodeBean bean);
    public void getUserInfo(UserInfoBean bean);

    public void getResultFail( String info);
}
