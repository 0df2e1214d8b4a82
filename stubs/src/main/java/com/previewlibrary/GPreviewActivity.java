package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

/**
 * Stand-in for the ZoomPreviewPicture preview library's full-screen page (not served by any
 * registry), views built in code: a black page with a ViewPager of ImageViews, each loaded through
 * the IZoomMediaLoader registered with ZoomMediaLoader, opened at the index GPreviewBuilder gave.
 * With IndicatorType.Number a "index/count" text shows the page; the single-tap and downward-fling
 * options close the page. No zoom.
 */
public class GPreviewActivity extends Activity {

    private ViewPager viewPager;
    private TextView indicator;
    private ArrayList<IThumbViewInfo> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        final boolean drag = getIntent().getBooleanExtra(GPreviewBuilder.KEY_DRAG, false);
        Object type = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        indicator.setVisibility(type == GPreviewBuilder.IndicatorType.Number ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        setContentView(root);

        final GestureDetector gestures = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleFling) {
                    finish();
                }
                return singleFling;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean down = velocityY > Math.abs(velocityX);
                if (drag && down) {
                    finish();
                }
                return drag && down;
            }
        });
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gestures.onTouchEvent(event);
                    }
                });
                // Only getUrl is read; getVideoUrl and getBounds are ignored, so a video item
                // shows as a still and the page opens without the preview library's animation from
                // the thumbnail's bounds.
                ZoomMediaLoader.getInstance().getLoader().displayImage(GPreviewActivity.this, items.get(position).getUrl(), imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        int index = getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0);
        viewPager.setCurrentItem(index, false);
        showPosition(viewPager.getCurrentItem());
    }

    private void showPosition(int position) {
        indicator.setText((position + 1) + "/" + items.size());
    }
}
