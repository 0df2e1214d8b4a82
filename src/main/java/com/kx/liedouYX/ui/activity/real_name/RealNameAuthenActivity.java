/*
 * Collects a name and an ID number, checks them locally, and passes them to a RealNamePresenter
 * for submission. initView creates the presenter and gives it this activity as its view, so the
 * presenter exists before the confirm button can act. Results come back through showPublicResult,
 * which opens ZfbtxActivity and closes this screen on success. Failures come back through setFail,
 * which shows the message as a toast.
 */
package com.kx.liedouYX.ui.activity.real_name;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.entity.MyCertifiCationBean;
import com.kx.liedouYX.entity.PublicBean2;
import com.kx.liedouYX.ui.activity.mine.ZfbtxActivity;

import app.realname.RealNamePresenter;
import app.image.glide.DetailNavigator;
import app.image.glide.PhoneFormatter;
import app.log.ActivityStack;
import app.log.Logger;

public class RealNameAuthenActivity extends BaseActivity implements IRealNameView {

    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.id_number)
    public EditText idNumber;
    @BindView(R.id.confirm_btn)
    public TextView confirmBtn;
    /**
     * Set in initView; if it were still null, a confirm click would throw at submitRealName.
     */
    public RealNamePresenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_real_name_authen;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        topTitle.setText("实名信息");
        presenter = new RealNamePresenter();
        presenter.setView(this);
    }



    @OnClick({R.id.back_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.confirm_btn:

                // Input is checked in order: empty name, then empty ID number, then ID format. The
                // first failure shows its toast and returns without submitting.
                String username = name.getText().toString();
                String userId = idNumber.getText().toString();

                if(TextUtils.isEmpty(username)){
                    showToast("请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(userId)){
                    showToast("请输入证件号码");
                    return;
                }
                if(!PhoneFormatter.isValidIdNumber(userId)){
                    showToast("请输入正确的证件号码");
                    return;
                }
                // This notes the submission in the log at error level, without the entered name or ID number.
                Logger.error("请求参数：name 与 id_number 已填写");

                presenter.submitRealName(username,userId);

                break;
        }
    }

    @Override
    public void showCertification(MyCertifiCationBean aBean) {

    }

    @Override
    public void showPublicResult(PublicBean2 bean) {
        if(bean == null || bean.getErrno() == null || bean.getErr() == null){
            Logger.error("publicBean2 为空了！！");
            return;
        }
        // Success needs both fields to match. With errno "0" and any other err text, the screen
        // neither navigates nor shows a toast, because the next check needs a non-zero errno.
        if(bean.getErrno().equals("0") && bean.getErr().equals("成功")){
            DetailNavigator.getInstance().startActivity(context, ZfbtxActivity.class);
            ActivityStack.getInstance().finishActivity(RealNameAuthenActivity.this);
        }
        // Any non-zero errno, for example "1", shows the err text as a toast.
        if(!bean.getErrno().equals("0")){
            showToast(bean.getErr());
        }
    }

    @Override
    public void setFail(String message) {
        showToast(message);
    }
}
