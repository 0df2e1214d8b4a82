/*
 * Adapts Glide to the AlibcImageCenter.ImageLoader interface, so every image request from that SDK
 * is decoded, cached and drawn by Glide.
 */
package com.kx.liedouYX.al.extend;

import android.app.Application;
import android.widget.ImageView;

import com.alibaba.alibctriver.AlibcImageCenter;
import com.bumptech.glide.Glide;

/**
 * The image loader handed to the Taobao SDK: loads its pictures with Glide on the application
 * context.
 */
public class ImageImpl implements AlibcImageCenter.ImageLoader {

    public Application application;

    public ImageImpl(Application application) {
        this.application = application;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // Binding Glide to the Application ties the request to the app's lifetime rather than to a
        // screen's, so it is not cancelled when an Activity stops.
        Glide.with(application).load(url).into(imageView);
    }
}
