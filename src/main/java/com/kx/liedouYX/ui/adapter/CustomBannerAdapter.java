/*
 * Supplies banner pages for a list of any item type T. Each page is a new ImageView sized to fill
 * its parent.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class CustomBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    public CustomBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // CENTER_CROP scales the image until it covers both dimensions and trims the overflow.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, T data, int position, int size) {
    }


}
