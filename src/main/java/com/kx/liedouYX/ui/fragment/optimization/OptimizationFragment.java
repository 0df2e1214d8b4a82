/*
 * Shows a vertically paged feed of product videos and marks which products are favourites.
 * initData creates two presenters and, when the arguments hold positive preloader ids, listens for
 * preloaded favourites and product data. Both the preload listeners and the presenter callbacks
 * end in jsonScBean and jsonJdHomeListBean. jsonJdHomeListBean turns each product's matching
 * videos into pages: it creates the adapter on the first batch and appends later batches. Reaching
 * the second-to-last page requests the next 40 products. Lifecycle and hidden-state callbacks
 * pause and resume the shared PlayerManager, and isPreLoaded decides in onResume whether the
 * no-network panel shows.
 */
package com.kx.liedouYX.ui.fragment.optimization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.preloader.interfaces.DataListener;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.JdHomeListBean;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.search.SearchShopActivity;
import com.kx.liedouYX.ui.activity.share.ShareActivity;
import com.kx.liedouYX.ui.adapter.VideoViewPagerAdapter;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.ITBView;

import app.log.Logger;
import app.state.ToggleState;
import app.common.PlayerItem;
import app.modules.client.feature.player.PlayerManager;
import app.image.glide.DetailNavigator;
import app.image.glide.ToastUtil;
import app.optimization.OptimizationPresenter;
import presenter.home.tb.TBPresenter;
import com.billy.android.preloader.PreLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

//精选页面
public class OptimizationFragment extends LazyFragment implements ITBView, IOptimizationView {
    @BindView(R.id.video_pager)
    public ViewPager2 mViewPager2;
    @BindView(R.id.search_btn)
    public ImageView searchBtn;
    @BindView(R.id.no_data_load_img)
    public ImageView noDataLoadImg;
    @BindView(R.id.no_data_load_tv)
    public TextView noDataLoadTv;
    @BindView(R.id.no_data_load_btn)
    public TextView noDataLoadBtn;
    @BindView(R.id.no_net_show)
    public RelativeLayout noNetShow;

    public VideoViewPagerAdapter mVideoViewPagerAdapter;
    public TBPresenter jdPresenter;
    public OptimizationPresenter optimizationPresenter;
    /**
     * The last requested page of category 2. It starts at 1, rises by one on each load-more, and
     * the retry button requests this same page again.
     */
    public int page = 1;//京东当前页数
    /**
     * A running count of video pages added across all batches; onPageSelected compares it with the
     * selected position to decide when to load more.
     */
    public int itemSize = 0;
    /**
     * Kept so that an adapter created after the favourites arrived can still be given them.
     */
    public List<ScBean.RstBean.DataBean> scData;  //收藏的商品列表
    public boolean onFragmentVisible;
    /**
     * True between onResume and onPause; a newly selected page starts playback only while this is
     * true.
     */
    public boolean onFragmentResume;
    /**
     * Set on the first product reply of any kind, even a failed or empty one, so after that reply
     * onResume no longer shows the no-network panel.
     */
    public boolean isPreLoaded;

    @Override
    public int initLayout() {
        return R.layout.fragment_optimization_layout;
    }

    @Override
    public void InitLazy() {

    }

    @Override
    public void initData(Context context) {
        optimizationPresenter = new OptimizationPresenter();
        optimizationPresenter.setView(this);

        jdPresenter = new TBPresenter();
        jdPresenter.setView(this);

        // Reads the arguments directly, so they must be set. A missing or non-positive id (the
        // default is -1) skips listening for that preload.
        int preLoaderFavorite = getArguments().getInt("preLoaderFavorite", -1);
        if (preLoaderFavorite > 0) {
            PreLoader.listenData(preLoaderFavorite, new PreloadScListener());
        }

        int preLoaderJdGoods = getArguments().getInt("preLoaderJdGoods", -1);
        if (preLoaderJdGoods > 0) {
            PreLoader.listenData(preLoaderJdGoods, new PreloadJdHomeListListener());
        }

    }

    //预加载 收藏
    public class PreloadScListener implements DataListener<ScBean> {
        @Override
        public void onDataArrived(ScBean scBean) {
            Logger.error("预加载京东收藏：" + scBean.toString());
            jsonScBean(scBean);
        }
    }

    //预加载 京东商品
    public class PreloadJdHomeListListener implements DataListener<JdHomeListBean> {

        @Override
        public void onDataArrived(JdHomeListBean jdHomeListBean) {

            Logger.error("预加载京东视频：" + jdHomeListBean.toString());
            jsonJdHomeListBean(jdHomeListBean);

        }
    }

    private void jsonJdHomeListBean(JdHomeListBean jdHomeListBean) {
        isPreLoaded =true;
        if (null == jdHomeListBean || null == jdHomeListBean.getErrno() || null == jdHomeListBean.getErr()) {
            return;
        }

        // A server error is shown as a toast, unlike the favourites path, which fails silently.
        if (!jdHomeListBean.getErrno().equals("0") || !jdHomeListBean.getErr().equals("成功")) {
            showToast(jdHomeListBean.getErr());
            return;
        }

        JdHomeListBean.RstBean rst = jdHomeListBean.getRst();

        if (null == rst) {
            return;
        }
        // A valid reply hides the no-network panel that onResume may have shown.
        noNetShow.setVisibility(View.GONE);
        initVideoPlay(rst.getData());
    }

    private void initVideoPlay(List<JdHomeListBean.RstBean.DataBean> jdGoodsList) {
        // 添加数据
        List<String> url = new ArrayList<>();
        List<String> imgUrls = new ArrayList<>();
        List<JdHomeListBean.RstBean.DataBean> jdList = new ArrayList<>();

        // Each product gives one page per video with type 1 and play type "low". For example, a
        // product with two such videos gives two pages that point to the same product. url, jdList
        // and imgUrls therefore stay aligned by index.
        for (JdHomeListBean.RstBean.DataBean dataBean : jdGoodsList) {
            for (StockBean.VideoListBean videoListBean : dataBean.getGoods().getVideo_list()) {
                if (videoListBean.getVideoType() == 1 && videoListBean.getPlayType().equals("low")) {
                    url.add(videoListBean.getPlayUrl());
                    jdList.add(dataBean);
                    imgUrls.add(videoListBean.getImageUrl());
                }
            }
        }
        // itemSize counts pages, not products; 10 products with 2 qualifying videos each add 20.
        itemSize =itemSize+jdList.size();
        // Only the first batch builds the adapter and wires the pager, so the page callback is
        // registered once; later batches only append.
        if (null == mVideoViewPagerAdapter) {
            mVideoViewPagerAdapter = new VideoViewPagerAdapter(getActivity(), jdList, optimizationPresenter);
            mVideoViewPagerAdapter.setDataList(url, imgUrls);
            mVideoViewPagerAdapter.bindViewPager(mViewPager2, searchBtn);
            // Hands over favourites that arrived before the adapter existed; scData may still be
            // null at this point.
            if (null != jdGoodsList && null != mVideoViewPagerAdapter) {
                mVideoViewPagerAdapter.setScGoodsList(scData);
            }
            mViewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);//纵向切换
            mViewPager2.setAdapter(mVideoViewPagerAdapter);//设置适配器
            mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    Logger.error(" on page selected = " + position);
                    // Finds the selected page by a view tag equal to its position, then makes that
                    // page's player view and video URL PlayerManager's current item.
                    View viewWithTag = mViewPager2.findViewWithTag(position);
                    SimpleExoPlayerView videoView = viewWithTag.findViewById(R.id.video_view);
                    PlayerItem currentItem = new PlayerItem(videoView, mVideoViewPagerAdapter.getVideoUrl(position));
                    PlayerManager.getInstance(MyApp.appContext).setCurrentItem(currentItem);
                    if (onFragmentResume) {
                        PlayerManager.getInstance(MyApp.appContext).play();
                    }
                   // Loads more when the second-to-last page is selected. With 40 pages so far,
                   // selecting position 38 requests the next page of 40 products.
                   if (itemSize-2==position){
                       page++;
                       jdPresenter.loadJdHomeListByCategory(2, page, 40);
                   }
                }
            });
        } else {
            // Later batches are appended to the existing adapter in the same index-aligned order.
            mVideoViewPagerAdapter.appendData(url, jdList, imgUrls);
        }

    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onFragmentVisible = true;
            PlayerManager.getInstance(MyApp.appContext).resume();
            Logger.error(" video fragment可见");
        } else {
            onFragmentVisible = false;
            PlayerManager.getInstance(MyApp.appContext).pause();
            Logger.error(" video fragment不可见 ");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentResume = false;
        PlayerManager.getInstance(MyApp.appContext).pause();
        Logger.error(" video fragment Pause ");
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume = true;
        PlayerManager.getInstance(MyApp.appContext).resume();
        Logger.error(" video fragment Resume ");
        // Until some product reply has arrived, every resume shows the no-network panel; a
        // successful product reply hides it again.
        if (!isPreLoaded) {
            noNetShow.setVisibility(View.VISIBLE);
        } else {
            Logger.error("已经预加载了！！");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Replaces scData with the server list and passes it to the adapter if one exists. Any failed
     * check leaves the previous list in place.
     */
    private void jsonScBean(ScBean scBean) {
        if (null == scBean || null == scBean.getErrno() || null == scBean.getErr()) {
            return;
        }
        if (!scBean.getErrno().equals("0") || !scBean.getErr().equals("成功")) {
            return;
        }

        ScBean.RstBean rst = scBean.getRst();
        if (null == rst) {
            return;
        }
        scData = rst.getData();
        if (null != scData) {
            if (null != mVideoViewPagerAdapter) {
                mVideoViewPagerAdapter.setScGoodsList(scData);
            }
        }
    }

    /**
     * A login made since start (sticky: this tab is stopped under the login screen) reloads the
     * favourites that the pages mark.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOnEvent(ToggleState toggleState) {
        // A disabled state is ignored, so favourites are only reloaded when the state turns on.
        if (toggleState.enabled) {
            optimizationPresenter.loadSc("all", 1);
        }
    }

    @OnClick({R.id.no_data_load_btn,R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.no_data_load_btn:
                optimizationPresenter.loadSc("all", 1);
                jdPresenter.loadJdHomeListByCategory(2, page, 40);
                break;
            case R.id.search_btn:
                DetailNavigator.getInstance().startActivity(getActivity(), SearchShopActivity.class);
                break;
        }
    }

    @Override
    public void setGoodsAndStock(GoodsAndStockBean goodsAndStock) {


    }

    @Override
    public void setErrorResult(String msg) {
        showToast(msg);
    }

    @Override
    public void setResultFail(String msg) {
        showToast(msg);
    }

    @Override
    public void setScResult(ScBean scBean) {
        jsonScBean(scBean);
    }


    @Override
    public void setJdHomeListBean(JdHomeListBean jdHomeListBean) {
        jsonJdHomeListBean(jdHomeListBean);
    }

    @Override
    public void setPublicBean(PublicBean tip, ImageView imageView, TextView textView) {
        // The checks match the other replies, and any failure leaves the icon and label unchanged.
        if (null == tip || null == tip.getErrno() || null == tip.getErr()) {
            return;
        }
        if (!tip.getErrno().equals("0") || !tip.getErr().equals("成功")) {
            return;
        }

        PublicBean.RstBean rst = tip.getRst();

        if (null == rst) {
            return;
        }
        // The favourites list follows the server, so a page bound again shows this toggle too.
        optimizationPresenter.loadSc("all", 1);
        // The reply text decides the icon: exactly "收藏成功" marks the item as favourited, and any
        // other success message restores the plain icon and the "收藏" label.
        if (rst.getMsg().equals("收藏成功")) {
            ToastUtil.showCenterToast(getActivity(), rst.getMsg());
            imageView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_collect_on));
            textView.setText("已收藏");
        } else {
            imageView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_collect));
            textView.setText("收藏");
        }
    }

    @Override
    public void setJdShareBean(JdShareBean jdShareBean) {
        if (null == jdShareBean || null == jdShareBean.getErrno() || null == jdShareBean.getErr()) {
            return;
        }
        if (!jdShareBean.getErrno().equals("0") || !jdShareBean.getErr().equals("成功")) {
            return;
        }

        JdShareBean.RstBean rst = jdShareBean.getRst();
        if (null == rst || null == rst.getData()) {
            return;
        }

        // The whole reply is passed to ShareActivity as an Intent extra, so JdShareBean has to be
        // Serializable or Parcelable.
        Intent intent = new Intent(getActivity(), ShareActivity.class);
        intent.putExtra("jdShareBean", jdShareBean);
        startActivity(intent);
    }


}
