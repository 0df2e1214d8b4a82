/*
 * Shows a screen of three swipeable pages with a position indicator, plus entries that open the
 * friend, income and service screens. initView reads the stored user's level once. onViewClicked
 * then opens the friend and income activities only above level 1 and otherwise shows an upgrade
 * notice. The pager reports an effectively endless page count and maps every position onto the
 * three inflated page views, while the page listener keeps the indicator on the matching index.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.db.bean.UserInfo;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.view.Indicator;
import com.kx.liedouYX.view.dialog.TipsDialog;

import app.image.glide.DetailNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 特权介绍
 */

public class TqjsActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.top_title)
    public TextView topTitle;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.my_friend_layout)
    public LinearLayout myFriendLayout;
    @BindView(R.id.my_income_layout)
    public LinearLayout myIncomeLayout;
    @BindView(R.id.curr_schedule_layout)
    public LinearLayout currScheduleLayout;
    @BindView(R.id.level_pro)
    public TextView levelPro;
    @BindView(R.id.link_zhkf)
    public TextView linkZhkf;
    @BindView(R.id.indicator)
    public Indicator indicator;
    /**
     * Read from the first stored UserInfo. It stays 0 when no user is stored, which the click
     * checks treat the same as level 1.
     */
    public int userLevel;

    @Override
    public int setLayout() {
        return R.layout.activity_tqjs;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topTitle.setText("特权介绍");
        // The level is read only here, once per creation, so a level change made elsewhere is seen
        // only when this screen is created again.
        List<UserInfo> userInfoList = DaoFactory.getInstance().getUserable().findUserInfo();
        // Only the first record is used; an empty list leaves the default level of 0.
        if (userInfoList.size() > 0)
            userLevel = userInfoList.get(0).getUser_level();
        // Sets up the three-page pager and its indicator.
        setupPager();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back_btn, R.id.my_friend_layout, R.id.my_income_layout, R.id.level_pro, R.id.link_zhkf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.my_friend_layout:
                // Levels 0 and 1 get the notice; level 2, for example, opens MyFriendActivity.
                if (userLevel <= 1) {
                    showUpgradeNotice();
                } else {
                    toClass(TqjsActivity.this, MyFriendActivity.class);
                }
                break;
            case R.id.my_income_layout:
                if (userLevel <= 1) {
                    showUpgradeNotice();
                } else {
                    toClass(TqjsActivity.this, WdsyActivity.class);
                }
                break;
            // This view is bound with a click listener, but a click on it has no effect.
            case R.id.level_pro:
                break;
            case R.id.link_zhkf:
                DetailNavigator.getInstance().startActivity(TqjsActivity.this, ZskfActivity.class);
                break;
        }
    }

    /**
     * Each page is inflated once with no parent, and the same three View objects are reused for
     * every pager position.
     */
    private void setupPager() {
        LayoutInflater inflater = getLayoutInflater();
        View layout1 = inflater.inflate(R.layout.layout1, null);
        View layout2 = inflater.inflate(R.layout.layout2, null);
        View layout3 = inflater.inflate(R.layout.layout3, null);
        final List<View> pages = new ArrayList<>();
        pages.add(layout1);
        pages.add(layout2);
        pages.add(layout3);

        // Tells the indicator there are three dots, one per page.
        indicator.setTotalIndex(pages.size());
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return Integer.MAX_VALUE;//设置最大值，实现无限轮播
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // The key returned by instantiateItem is a boxed page index. It is parsed back
                // from its string form, and the stored view is compared by identity.
                return view == (pages.get(Integer.parseInt(o.toString())));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Example: pager position 7 gives 7 % 3 = 1, so layout2 is shown and 1 is returned
                // as the key.
                position %= pages.size();//重点,防止数组越界
                if (position < 0) position += pages.size();
                View child = pages.get(position);
                // Positions 1 and 4 both map to layout2, and a view can have only one parent. The
                // view is therefore detached from its old parent first; otherwise addView would
                // throw.
                ViewParent parent = child.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(child);//先从原父布局中移除
                }
                container.addView(child);//添加子view
                return position;
            }

            // Because nothing is removed here, a page view stays in the container until
            // instantiateItem moves it for another position.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                //页面循环复用，此处不移除
            }
        };

        viewPager.setAdapter(adapter);
        // Of the listener's three callbacks only onPageSelected acts: it maps the pager position
        // to the indicator index, so position 5, for example, lights dot 2.
        viewPager.setOnPageChangeListener(new PageChangeListener());
    }

    //配置页面的监听
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * The 3 below is hard-coded. It must match pages.size() in setupPager.
         */
        @Override
        public void onPageSelected(int pos) {
            //取模方式确定当前页位置
            indicator.setCurrentIndex(pos % 3);
        }

    }

    /**
     * The dialog only informs the user: its callback ignores the button result, and no navigation
     * follows either answer.
     */
    private void showUpgradeNotice() {
        final TipsDialog dialog = new TipsDialog(TqjsActivity.this);
        dialog.setMessage("升级到超级会员才有此功能权限，联系服务商升级！");
        dialog.setButtonClick(new TipsDialog.ButtonClick() {
            @Override
            public void onResult(boolean result) {

            }
        });
        dialog.show();
    }
}
