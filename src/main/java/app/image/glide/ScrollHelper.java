/*
 * Static helpers that tie scroll sources to UI reactions. They show or hide a back-to-top button
 * past a threshold, post ActiveState on EventBus around 600 px, resume Glide requests once a
 * scroll stops, and scroll back to the top. Each binding keeps its scroll value in its own
 * one-element array captured by the anonymous listener. The static mScreenY is shared by every
 * call and is filled once, by whichever fling method runs first.
 */
package app.image.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.view.scrolls.CustomScrollView;

import app.state.ActiveState;

import org.greenrobot.eventbus.EventBus;

public class ScrollHelper {
    public static void addScrollListener(Context context, RecyclerView recView){
        // Its overrides only call the base class, so this listener reacts to nothing.
        recView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    @SuppressLint("ClickableViewAccessibility")
    public static void attachScrollStopListener(Fragment fragment, CustomScrollView scrollView) {
        // Replaces any touch listener already set on the view; ScrollStopListener returns false,
        // so the view still scrolls.
        scrollView.setOnTouchListener(new ScrollStopListener(fragment));
    }

    /**
     * Screen y of the first container measured; 0 means it has not been measured yet.
     */
    public static int mScreenY;

    public static void bindAppBarFab(AppBarLayout mAppBar, final FloatingActionButton mFab) {
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses; the button shows only beyond 450 px, e.g. -500 shows it and -200
                // hides it.
                if (verticalOffset >= 0) {
                    FabAnimations.setAnimationListener(mFab,null);
                    mFab.setVisibility(View.GONE);
                } else {
                    FabAnimations.setAnimationListener(mFab,null);
                    mFab.setVisibility(View.GONE);
                    if (verticalOffset < -450) {
                        mFab.setVisibility(View.VISIBLE);
                        FabAnimations.setButtonTag(mFab, null);
                    }
                }
            }
        });
    }

    public static void syncAppBarOffset(AppBarLayout mAppBar, FloatingActionButton mFab) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();
        CoordinatorLayout.Behavior layoutBehavior = params.getBehavior();
        // Any other behaviour type leaves both the bar and the button untouched.
        if (layoutBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutBehavior;
            // getTopAndBottomOffset() and setTopAndBottomOffset(int) read and set the behaviour's
            // top/bottom offset; resetting it to 0 re-expands the app bar.
            int offset = behavior.getTopAndBottomOffset();
            // Only a bar that has moved is reset, and only then is the button hidden.
            if (offset != 0) {
                behavior.setTopAndBottomOffset(0);
                FabAnimations.setAnimationListener(mFab,null);
                mFab.setVisibility(View.GONE);
            }
        }
    }

    public static void bindRecyclerFab(RecyclerView mRecyclerView, FloatingActionButton btn_home_top) {
        // Running sum of dy since registration, not read from the view, so it assumes the list
        // starts at the top; e.g. +200 then +150 gives 350 and shows the button, and a further
        // -100 drops it to 250 and hides it.
        long[] scrolledDistance = {0};
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 滚动距离
                super.onScrolled(recyclerView, dx, dy);
                scrolledDistance[0] += dy;
                if (scrolledDistance[0] > 300) {
                    btn_home_top.setVisibility(View.VISIBLE);
                } else {
                    btn_home_top.setVisibility(View.GONE);
                }

            }
        });
    }

    public static void bindNestedScrollFab(NestedScrollView sc, FloatingActionButton btn_home_top) {
        int[] scrollYHolder = {0};  // 用于保存最近一次的滚动距离
        sc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollYHolder[0] = scrollY;  // 保存当前滚动距离
                // Here the threshold is checked against the view's absolute scrollY.
                if (scrollY > 300) {
                    btn_home_top.setVisibility(View.VISIBLE);
                } else {
                    btn_home_top.setVisibility(View.GONE);
                }
            }
        });

        // 绑定按钮的点击事件
        btn_home_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the last recorded position, so the scroll can move back by exactly that
                // amount.
                flingScrollView(sc, scrollYHolder[0]);  // 使用最近一次的滚动距离  
            }
        });
    }


    public static void bindScrollEvents(NestedScrollView sc) {
        // 滚动时是可以拿到 滚动的距离的
        int[] scrollYHolder = {0};  // 用于保存最近一次的滚动距离
        sc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollYHolder[0] = scrollY;  // 保存当前滚动距离
                if (scrollY > 600) {
                    // Posted on every scroll change, not only when crossing 600, so subscribers
                    // receive repeated equal events.
                    EventBus.getDefault().post(new ActiveState(true));
                } else {
                    EventBus.getDefault().post(new ActiveState(false));
                }

            }
        });
    }

    public static void bindCustomScrollEvents(CustomScrollView sc) {
        sc.setListener(new CustomScrollView.onScrollOverListener() {
            @Override
            public void onScrollOver(int top) {
                // Same 600 px rule, driven by the top value that CustomScrollView reports.
                if (top > 600) {
                    EventBus.getDefault().post(new ActiveState(true));
                } else {
                    EventBus.getDefault().post(new ActiveState(false));
                }
            }

            @Override
            public void onScrollOverBottom(boolean over) {

            }
        });

    }

    public static void flingScrollWithAppBar(NestedScrollView mScrollContainer, AppBarLayout mAppBar, FloatingActionButton mFab, int y) {
        if (mScreenY == 0) {
            int[] location = new int[2];
            mScrollContainer.getLocationOnScreen(location);
            mScreenY = location[1];
        }
        int offsetY = y;
        // The fling takes y as its velocity, then smoothScrollBy with -y aims for position 0 when
        // y is the current scrollY; e.g. 1200 scrolls by -1200.
        mScrollContainer.fling(offsetY);
        // 使用 smoothScrollBy() 方法滚动到指定的位置  
        mScrollContainer.smoothScrollBy(0, -offsetY);
        // Then syncAppBarOffset re-expands the app bar and hides the button.
        syncAppBarOffset(mAppBar, mFab);
    }

    public static void flingScrollView(NestedScrollView sc, int scrollYHolder) {
        // Written to the shared static field only on the first call across both fling methods.
        if (mScreenY == 0) {
            int[] location = new int[2];
            sc.getLocationOnScreen(location);
            mScreenY = location[1];
        }
        int offsetY = scrollYHolder;
        sc.fling(offsetY);
        // 使用 smoothScrollBy() 方法滚动到指定的位置  
        sc.smoothScrollBy(0, -offsetY);
    }
}
