/*
 * A two-button notice dialog that also shows a single check option. Callers chain the setters to
 * store the title, message and button labels, then show the dialog. onCreate, which runs on the
 * first show, copies the non-empty values into the bound views and sets the option's initial state
 * from a stored flag. Button taps and option changes go to the ButtonClick listener, and only the
 * close icon dismisses the dialog itself.
 */
package com.kx.liedouYX.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kx.liedouYX.R;

import app.image.glide.ConfigStore;

public class GenericDialog extends Dialog {
    @BindView(R.id.tips_title)
    public TextView tipsTitle;
    @BindView(R.id.tips_message)
    public TextView tipsMessage;
    @BindView(R.id.button1)
    public TextView button1;
    @BindView(R.id.button2)
    public TextView button2;
    @BindView(R.id.content_layout)
    public RelativeLayout contentLayout;
    @BindView(R.id.top_icon)
    public ImageView topIcon;
    @BindView(R.id.close_btn)
    public ImageView closeBtn;
    @BindView(R.id.select_btn)
    public RadioButton selectBtn;

    /**
     * onButtonClick receives 1 or 2 for the two buttons, and onCheckedChange receives the option's
     * new state.
     */
    public interface ButtonClick{
        void onButtonClick(int clickIndex);
        void onCheckedChange(boolean isChecked);
    }
    public ButtonClick buttonClickListener;

    /**
     * These values are read only in onCreate, so changes made after the first show do not reach
     * the views.
     */
    public String title;
    public String message;
    public String button1Text;
    public String button2Text;

    public GenericDialog(@NonNull Context context) {
        super(context);
    }

    public GenericDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public GenericDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String argument
     * selects this method, which only stores the text and never sets the window title.
     */
    public GenericDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public GenericDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public GenericDialog setButton1Text(String button1Text) {
        this.button1Text = button1Text;
        return this;
    }

    public GenericDialog setButton2Text(String button2Text) {
        this.button2Text = button2Text;
        return this;
    }

    public GenericDialog setButtonClickListener(ButtonClick buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_generic);
        // This must follow setContentView. The bind resolves GenericDialog_ViewBinding, which
        // looks up the IDs in the decor view and throws if any of them is missing.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancelling off, the back key and taps outside do nothing, so the close icon or a
        // dismiss from the listener are the only ways to close the dialog.
        setCancelable(false);

        // A null or empty value leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)){
            tipsTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)){
            tipsMessage.setText(message);
        }
        if (!TextUtils.isEmpty(button1Text)){
            button1.setText(button1Text);
        }
        if (!TextUtils.isEmpty(button2Text)){
            button2.setText(button2Text);
        }

        // Reads the stored "login_tips" flag, so the option's initial state follows the last
        // stored value. The checked state is set before the listener is attached, so it does not
        // fire this callback.
        boolean isSelectDay = ConfigStore.getInstance().getBoolean("login_tips");
        selectBtn.setChecked(isSelectDay);
        // Because this is a RadioButton, a tap can check it but cannot uncheck it, so user taps
        // only report true. The new state is passed to the listener and is not written back to the
        // store.
        selectBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonClickListener != null) buttonClickListener.onCheckedChange(isChecked);
            }
        });
    }

    @OnClick({R.id.button1, R.id.button2, R.id.close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // Neither button dismisses the dialog; the listener decides whether to close it.
                if (buttonClickListener != null) buttonClickListener.onButtonClick(1);
                break;
            case R.id.button2:
                if (buttonClickListener != null) buttonClickListener.onButtonClick(2);
                break;
            case R.id.close_btn:
                dismiss();
                break;
        }
    }
}
