/*
 * A one-button notice dialog. Callers chain setters to store the title, message and button text,
 * then show the dialog, and onCreate copies the non-empty values into the bound views. A tap on
 * the button is reported to the ButtonClick listener as index 1, and the close icon dismisses the
 * dialog.
 */
package com.kx.liedouYX.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kx.liedouYX.R;

public class RedPackgeDialog extends Dialog {
    @BindView(R.id.tips_title)
    public TextView tipsTitle;
    @BindView(R.id.tips_message)
    public TextView tipsMessage;
    @BindView(R.id.button1)
    public TextView button1;
    @BindView(R.id.content_layout)
    public RelativeLayout contentLayout;
    @BindView(R.id.top_icon)
    public ImageView topIcon;
    @BindView(R.id.close_btn)
    public ImageView closeBtn;

    /**
     * Receives 1 when button1 is tapped; the dialog stays open unless the listener dismisses it.
     */
    public interface ButtonClick{
        void onButtonClick(int clickIndex);
    }
    public ButtonClick buttonClickListener;

    public String title;
    public String message;
    public String button1Text;
    public String button2Text;

    public RedPackgeDialog(@NonNull Context context) {
        super(context);
    }

    public RedPackgeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RedPackgeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String argument
     * only stores the text for onCreate.
     */
    public RedPackgeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RedPackgeDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public RedPackgeDialog setButton1Text(String button1Text) {
        this.button1Text = button1Text;
        return this;
    }

    public RedPackgeDialog setButton2Text(String button2Text) {
        this.button2Text = button2Text;
        return this;
    }

    public RedPackgeDialog setButtonClickListener(ButtonClick buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packge);
        // Binding comes after setContentView so the IDs exist; the binding throws if any required
        // view is missing.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and taps outside are ignored, so the close icon is the dialog's own way
        // out.
        setCancelable(false);

        // Values are applied only here, on the first show, and a null or empty value keeps the
        // layout's text.
        if (!TextUtils.isEmpty(title)){
            tipsTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)){
            tipsMessage.setText(message);
        }
        if (!TextUtils.isEmpty(button1Text)){
            button1.setText(button1Text);
        }
    }

    @OnClick({R.id.button1,R.id.close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // With no listener set, a tap on the button does nothing.
                if (buttonClickListener != null) buttonClickListener.onButtonClick(1);
                break;
            case R.id.close_btn:
                dismiss();
                break;

        }
    }
}
