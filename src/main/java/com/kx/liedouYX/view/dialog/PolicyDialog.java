/*
 * Shows a consent dialog with agree and disagree buttons. onCreate turns the two bracketed titles
 * in a fixed sentence into tappable links. Each link sets AppConfig.policyShown and opens
 * WebViewH5Activitiy with a title and an address chosen through AppConfig.useHwUrls. The buttons
 * report true or false to the ButtonClick listener and then close the dialog.
 */
package com.kx.liedouYX.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;

import app.config2.AppConfig;

public class PolicyDialog extends Dialog {

    @BindView(R.id.top_id)
    public TextView topId;
    @BindView(R.id.message_1)
    public TextView message1;
    @BindView(R.id.agree_btn)
    public TextView agreeBtn;
    @BindView(R.id.no_agree_btn)
    public TextView noAgreeBtn;
    @BindView(R.id.y_h_xie_yi)
    public TextView yHXieYi;

    public interface ButtonClick {
        void onAgreeChoice(boolean isAgreeCertificate);
    }

    public String extraText;
    public ButtonClick buttonClickListener;
    /**
     * Kept so the inner link spans can start activities and read colors.
     */
    public Context context;

    public PolicyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public PolicyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public PolicyDialog setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public PolicyDialog setButtonClickListener(ButtonClick buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_policy);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and taps outside are ignored, so only the two buttons can end the dialog.
        setCancelable(false);

        String str = "点击同意即表示您已阅读《用户协议》和《隐私政策》的全部条款";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The offsets are char indices into str. 11 to 17 covers the first bracketed title with
        // its brackets (positions 11 through 16, end exclusive), and 18 to 24 covers the second
        // (18 through 23), which leaves the joining character at 17 plain. Any change to the
        // sentence means recounting these offsets.
        style.setSpan(new UserAgreementSpan(), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new PrivacyPolicySpan(), 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        yHXieYi.setMovementMethod(LinkMovementMethod.getInstance());
        yHXieYi.setText(style);


    }


    @OnClick({R.id.agree_btn, R.id.no_agree_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_btn:
                // dismiss is inside the null check, so with no listener set a tap neither reports
                // a choice nor closes the dialog.
                if (buttonClickListener != null) {
                    buttonClickListener.onAgreeChoice(true);
                    dismiss();
                }
                break;
            case R.id.no_agree_btn:
                if (buttonClickListener != null) {
                    buttonClickListener.onAgreeChoice(false);
                    dismiss();
                }
                break;

        }
    }

    /**
     * The span for the first bracketed title. It puts a fixed title under web_title and one of two
     * AppConfig addresses under web_url.
     */
    public class UserAgreementSpan extends ClickableSpan {

        @Override
        public void onClick(View v) {
            AppConfig.policyShown = true;
            Intent intent = new Intent(context, WebViewH5Activitiy.class);
            intent.putExtra("web_title", "用户注册协议");

            if (AppConfig.useHwUrls) {
                intent.putExtra("web_url", AppConfig.privacyUrlHw);
            }else {
                intent.putExtra("web_url", AppConfig.privacyUrlV2);
            }
            context.startActivity(intent);

        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.light_blue));
            ds.setUnderlineText(false);

        }

    }

    /**
     * Works the same way as UserAgreementSpan but for the second bracketed title, with its own
     * title and its own pair of AppConfig addresses.
     */
    public class PrivacyPolicySpan extends ClickableSpan {

        @Override
        public void onClick(View v) {
            AppConfig.policyShown = true;
            Intent intent = new Intent(context, WebViewH5Activitiy.class);
            intent.putExtra("web_title", "隐私政策");

            if (AppConfig.useHwUrls) {
                intent.putExtra("web_url", AppConfig.policyUrlHw);

            }else {
                intent.putExtra("web_url", AppConfig.policyUrlV2);

            }
            context.startActivity(intent);

        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.light_blue));
            ds.setUnderlineText(false);
        }

    }
}
