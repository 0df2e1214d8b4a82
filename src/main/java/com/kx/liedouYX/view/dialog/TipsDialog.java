/*
 * A dialog with a message, a cancel button and a confirm button. The builder-style setters only
 * store values, and onCreate copies the message and the confirm text and color onto the views
 * once, when the dialog is first created or shown. Setters called after that have no visible
 * effect. A click on either button reports false or true through ButtonClick, if one is set, and
 * then dismisses; back press and outside taps do not close it.
 */
package com.kx.liedouYX.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kx.liedouYX.R;

/**
 * 自定义dialog
 */

public class TipsDialog extends Dialog {

    /**
     * Set only by the one-argument constructor; the other two leave it null.
     */
    public Context contex;
    //提示消息
    public String message;
    //确定按钮文字
    public String confirmText;
    //确定按钮颜色
    public int confirmColor;
    @BindView(R.id.tips_message)
    public TextView tipsMessage;
    @BindView(R.id.cancel_button)
    public Button cancelButton;
    @BindView(R.id.confirm_button)
    public Button confirmButton;
    //按钮点击接口
    public ButtonClick buttonClick;

    /**
     * Receives false for cancel and true for confirm.
     */
    public interface ButtonClick {
        void onResult(boolean status);
    }

    public TipsDialog(Context context) {
        super(context);
        this.contex = context;
    }

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TipsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public TipsDialog setMessage(String msg) {
        this.message = msg;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            tipsMessage.setText(message);
        }
        // The color is applied only with a non-empty confirm text, since setConfirmButton stores
        // both at once.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
            Log.e("TAG", "onCreate: " + confirmColor);
            confirmButton.setTextColor(confirmColor);
        }
    }

    @OnClick({R.id.cancel_button, R.id.confirm_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                // Either button closes the dialog, with or without a callback; it cannot be
                // cancelled otherwise.
                if (buttonClick != null) {
                    buttonClick.onResult(false);
                }
                dismiss();

                break;
            case R.id.confirm_button:
                if (buttonClick != null) {
                    buttonClick.onResult(true);
                }
                dismiss();
                break;
        }
    }


    public TipsDialog setButtonClick(ButtonClick buttonClick) {
        this.buttonClick = buttonClick;
        return this;
    }

    public TipsDialog setConfirmButton(String confirmText, int confirmColor) {
        this.confirmText = confirmText;
        this.confirmColor = confirmColor;
        return this;
    }
}
