/*
 * Lets the user type feedback and submit it. initView builds the presenter, and initData attaches
 * a text watcher to the input. The watcher keeps message, canCommit and the submit button's look
 * and enabled state in step with the text. A click sends message through the presenter, and the
 * reply comes back in setYhfkResult. On success that method shows the server's message and clears
 * the input, which runs the watcher again and disables the button.
 */
package com.kx.liedouYX.ui.fragment.mine.yhfk;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.FreeBackListBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.RecordListBean;
import com.kx.liedouYX.ui.activity.mine.YhfkAcitivity;

import app.log.ActivityStack;
import app.log.Logger;
import presenter.mine.feedback.FeedbackPresenter;

//意见反馈
public class YjfkFragment extends LazyFragment implements IYhfkView {
    @BindView(R.id.input_text)
    public EditText inputText;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.input_layout)
    public LinearLayout inputLayout;
    @BindView(R.id.commit_btn)
    public TextView commitBtn;
    public FeedbackPresenter presenter;


    /**
     * Holds the last non-empty text and is not cleared when the input empties, so canCommit, not
     * message, decides whether a click submits.
     */
    public String message;
    public boolean canCommit = false;

    @Override
    public int initLayout() {
        return R.layout.fragment_yjfk;
    }

    @Override
    public void InitLazy() {

    }

    @Override
    public void initData(Context context) {
        // Needs inputText to be bound already, because the listener is registered on it.
        textListener();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        presenter = new FeedbackPresenter();
        presenter.setView(this);

    }



    private void textListener() {
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The counter shows 100 minus the current length; for example, 30 characters give
                // "70字".
                tvCount.setText((100 - charSequence.length()) + "字");
                if (charSequence.length() > 0) {
                    message = charSequence.toString();
                    commitBtn.setBackgroundResource(R.drawable.red_solid_radius5_bg);
                    commitBtn.setEnabled(true);
                    commitBtn.setClickable(true);
                    canCommit = true;
                }else {
                    commitBtn.setBackgroundResource(R.drawable.gray_solid_radius5_bg);
                    commitBtn.setEnabled(false);
                    commitBtn.setClickable(false);
                    canCommit = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        // canCommit stays false until the text has at least one character, so a click with empty
        // input sends nothing.
        if (canCommit){
            presenter.submitFeedback(message);
        }
    }

    @Override
    public void setYhfkResult(PublicBean publicBean) {
        // The same top-activity check as the list screen, so a reply that arrives after leaving
        // YhfkAcitivity is dropped without a toast.
        if (ActivityStack.getInstance().isTopActivity(YhfkAcitivity.class, MyApp.appContext)) {
            if (null == publicBean || null == publicBean.getErrno() || null == publicBean.getErr()) {
                Logger.error("result 为空了！！");
                return;
            }

            if (!publicBean.getErrno().equals("0") || !publicBean.getErr().equals("成功")) {
                return;
            }

            PublicBean.RstBean rst = publicBean.getRst();


            if (null == rst) {
                return;
            }
            Logger.error("执行反馈的结果："+rst.getMsg());
            showToast(rst.getMsg());
            // Clearing the text runs the watcher with an empty sequence, which greys out and
            // disables the submit button and sets canCommit back to false.
            inputText.setText("");
        }
    }

    @Override
    public void setLljlResult(RecordListBean bean) {

    }

    @Override
    public void setFail(String msg) {
        showToast(msg);
    }

    @Override
    public void setFreeBackListBean(FreeBackListBean freeBackListBean) {

    }
}
