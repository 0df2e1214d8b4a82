/*
 * Shows one advertisement in a frameless dialog: setData stores the item, and onCreate loads its
 * image and wires both taps. The ad's click_type picks what a tap on the image opens, and
 * click_param is the argument handed on in each case.
 */
package com.kx.liedouYX.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.AdvBean;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;

import app.image.glide.ShopAppLauncher;

/**
 * 弹窗广告: shows the ad's image; a tap on it acts on click_type like a home banner (1 web page,
 * 4 Taobao, 5 Tmall) and closes the dialog, as does the close button.
 */
public class AdvDialog extends Dialog {

    /**
     * Kept for Glide and for starting the web screen.
     */
    public Context context;
    public AdvBean.RstBean.DataBean data;

    public AdvDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns this so it can be chained before show().
     */
    public AdvDialog setData(AdvBean.RstBean.DataBean data) {
        // Must be called before the first show(), since onCreate reads data without a null check.
        this.data = data;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adv);
        // Lets the layout's own shape show instead of the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView advImg = findViewById(R.id.adv_img);
        Glide.with(context).load(data.getImg()).into(advImg);
        advImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other click_type opens nothing but still closes the dialog below.
                switch (data.getClick_type()) {
                    case 1://网页跳转
                        Intent intent = new Intent(context, WebViewH5Activitiy.class);
                        // The web screen gets the address and the ad's title as extras under these
                        // keys.
                        intent.putExtra("web_url", data.getClick_param());
                        intent.putExtra("web_title", data.getTitle());
                        context.startActivity(intent);
                        break;
                    case 4://淘宝跳转
                        ShopAppLauncher.getInstance().openTaobao(context, data.getClick_param());
                        break;
                    case 5://天猫跳转
                        ShopAppLauncher.getInstance().openTmall(context, data.getClick_param());
                        break;
                }
                // Runs after every case, so each tap on the image closes the ad.
                dismiss();
            }
        });
        findViewById(R.id.adv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
