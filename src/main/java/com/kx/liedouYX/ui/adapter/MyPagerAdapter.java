/*
 * Feeds a ViewPager one image page per URL in the list. instantiateItem inflates a page, hands its
 * ImageView to Glide, attaches the page to the container and returns the page view itself as the
 * key. isViewFromObject then matches by identity, and destroyItem casts that key back to a View to
 * detach it.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;


    public MyPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }



    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A null root leaves the page unattached, so the addView below is the only place it joins
        // the container.
        View view = View.inflate(context, R.layout.pager_adapter_item, null);
        ImageView imageView =  view.findViewById(R.id.image_id);
           Glide.with(context).load(imageUrls.get(position)).placeholder(R.drawable.default_git).error(R.mipmap.error_img).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
