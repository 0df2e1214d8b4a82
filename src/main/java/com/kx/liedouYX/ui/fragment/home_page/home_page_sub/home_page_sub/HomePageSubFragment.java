/*
 * Builds a home screen from a banner carousel, a grid of group images, a horizontal tab strip and
 * a child product list, all under a pull-to-refresh layout. Banner and group results reach the
 * same two parsing methods from two sources: the presenter's view callbacks, and PreLoader
 * listeners when the arguments carry positive preloader ids. The tab strip sets currIndex.
 * Refresh, load-more and retry actions go to tbFragment while currIndex is 0 and to jdFragment
 * otherwise. The scroll offset kept in dist feeds the floating button's back-to-top action.
 */
package com.kx.liedouYX.ui.fragment.home_page.home_page_sub.home_page_sub;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.preloader.PreLoader;
import com.billy.android.preloader.interfaces.DataListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.BannerListBean;
import com.kx.liedouYX.entity.GroupRoundNewBean;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.adapter.HomePageCenterTabAdapter;
import com.kx.liedouYX.ui.adapter.RoundNewAdapter;
import com.kx.liedouYX.ui.fragment.home_page.IHomePageSubView;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.jd.JDFragment;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.TBFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.log.Logger;
import app.config2.AppConfig;
import presenter.home.HomePagePresenter;
import app.image.glide.ShopAppLauncher;
import app.image.glide.ScrollHelper;
import app.image.glide.NetworkUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HomePageSubFragment extends LazyFragment {

    @BindView(R.id.image_banner)
    public Banner imageBanner;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.nest_scro)
    public NestedScrollView nestScro;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.shop_list_frame_layout)
    public FrameLayout shopListFrameLayout;
    @BindView(R.id.round_new_recycle)
    public RecyclerView roundNewRecycle;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.center_tab_list)
    public RecyclerView centerTabList;
    @BindView(R.id.no_data_load_img)
    public ImageView noDataLoadImg;
    @BindView(R.id.no_data_load_tv)
    public TextView noDataLoadTv;
    @BindView(R.id.no_data_load_btn)
    public TextView noDataLoadBtn;
    @BindView(R.id.no_net_show)
    public RelativeLayout noNetShow;

    /**
     * Rebuilt as a new list on each successful banner load. It holds one photo URL per banner
     * entry in the same order as the data list, so a carousel position also indexes the matching
     * banner data in the click handler.
     */
    public List<String> imageUrls;
    /**
     * 0 routes list actions to tbFragment; any larger index routes them to jdFragment. On each
     * change the value is also copied into AppConfig.defaultType.
     */
    public int currIndex = 0; //中间tab下标

    /**
     * Latest vertical offset of nestScro. It is passed to ScrollHelper.flingScrollWithAppBar when
     * the floating button is clicked.
     */
    public int dist = 0; //nest的滚动出来的距离
    /**
     * tbFragment is created on a fresh start in initView. jdFragment is created the first time a
     * tab above 0 is selected. After a restore both are looked up by tag, so either can be null.
     */
    public TBFragment tbFragment;
    public JDFragment jdFragment;
    /**
     * Created once by initBannerData and reused for later loads.
     */
    public BannerImageAdapter bannerImageAdapter;

    //网络数据
    public HomePagePresenter presenter;

    @Override
    public int initLayout() {
        return R.layout.fragment_home_page_sub_layout;
    }

    @Override
    public void initData(Context mContext) {
        // Only scrollY is kept; the horizontal offset is ignored.
        nestScro.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                dist = scrollY;
            }
        });

        //请求服务器 无预加载请求
        presenter = new HomePagePresenter();
        // attachView only registers callbacks here. fetchBanner and fetchGroupRound are called
        // later from autoRefresh, the pull-to-refresh listener and the retry button.
        getNetData();
    }

    private void getNetData() {
        // Successful results go through the same parsing methods as the preloader listeners.
        // Whichever source delivers last sets what is shown. Error texts are shown as a toast.
        presenter.attachView(new IHomePageSubView() {
            @Override
            public void onBannerListLoaded(BannerListBean result) {
                jsonBannerList(result);
            }

            @Override
            public void onGroupRoundNewLoaded(GroupRoundNewBean result) {
                jsonGroupRoundNew(result);
            }

            @Override
            public void setErrorResult(String errorText) {
                showToast(errorText);
            }

            @Override
            public void autoDispose(Observable observable) {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        });
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // On a fresh start the child list fragment is created and added. After a restore the
        // fragment manager has already re-added the child lists, so they are looked up by tag
        // instead; adding them again would put a duplicate in the frame.
        if (savedInstanceState == null) {
            //取出所需变量
            if (tbFragment == null) {
                // getArguments() is dereferenced directly, so the fragment must be created with
                // arguments. A missing id becomes -1 and is forwarded to the child unchanged.
                int preLoaderId3 = getArguments().getInt("preLoaderId3", -1);
                Bundle bundle = new Bundle();
                bundle.putInt("preLoaderId3", preLoaderId3);
                tbFragment = new TBFragment();
                tbFragment.setArguments(bundle);
                // The child is added through the activity's fragment manager. The tag "tbFragment"
                // must match the lookup in the restore branch below.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.shop_list_frame_layout, tbFragment, "tbFragment").commit();
            }
        } else {
            tbFragment = (TBFragment) getActivity().getSupportFragmentManager().findFragmentByTag("tbFragment");
            // This stays null if no tab above 0 was selected before the state was saved.
            jdFragment = (JDFragment) getActivity().getSupportFragmentManager().findFragmentByTag("jdFragment");
            Logger.error("savedInstanceState : " + savedInstanceState.toString());

        }

        //无网络显示
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            // The no-network panel is only shown here. jsonBannerList hides it again once a
            // successful banner result with a non-null rst arrives.
            noNetShow.setVisibility(View.VISIBLE);
        }

        initCenterTabList();
        ScrollHelper.bindAppBarFab(appBar, fab);
        setRefreshLayout();
        // Runs after the child list is set up and the listeners are installed, so a requested auto
        // refresh can reach tbFragment.
        autoRefresh();


        int preLoaderId1 = getArguments().getInt("preLoaderId1", -1);
        // Only ids above 0 register a listener; the default -1 and 0 skip preloading.
        if (preLoaderId1 > 0) {
            PreLoader.listenData(preLoaderId1, new BannerListListener());
        }
        //预加载的团购
        int preLoaderId2 = getArguments().getInt("preLoaderId2", -1);
        if (preLoaderId2 > 0) {
            PreLoader.listenData(preLoaderId2, new GroupRoundNewListener());
        }
    }

    /**
     * Inner (non-static) class, so it holds the fragment and can hand preloaded banners to
     * jsonBannerList.
     */
    public class BannerListListener implements DataListener<BannerListBean> {
        @Override
        public void onDataArrived(BannerListBean result) {
            Logger.error("\u9884\u52a0\u8f7d\u8f6e\u64ad\u56fe\uff1a" + result.toString());
            jsonBannerList(result);
        }
    }

    public class GroupRoundNewListener implements DataListener<GroupRoundNewBean> {
        @Override
        public void onDataArrived(GroupRoundNewBean result) {
            Logger.error("\u9884\u52a0\u8f7d10\u4e2a\u56fe\u7247\uff1a" + result.toString());
            jsonGroupRoundNew(result);
        }
    }


    /**
     * Example: with autoRefresh true and currIndex 0, both presenter requests start and
     * tbFragment.refreshList(smartRefreshLayout) runs. Without the flag nothing happens here.
     */
    private void autoRefresh() {
        //请求刷新
        boolean isRefresh = getArguments().getBoolean("autoRefresh", false);
        if (isRefresh) {
            Logger.error("\u4e3b\u52a8 \u5237\u65b0\u4e86");
            if (presenter != null) {
                presenter.fetchBanner();
                presenter.fetchGroupRound();
            }
            if (tbFragment != null) {
                // currIndex becomes greater than 0 only in onSelected, which creates jdFragment
                // before it sets any index above 0.
                if (currIndex > 0) {
                    jdFragment.refreshList(smartRefreshLayout);
                } else {
                    tbFragment.refreshList(smartRefreshLayout);
                }
            }
        }
    }

    private void setRefreshLayout() {
        smartRefreshLayout.setEnableOverScrollDrag(true);//刷新越界开关
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.error("\u5f00\u59cb\u5237\u65b0\u4e86");
                if (presenter != null) {
                    presenter.fetchBanner();
                    presenter.fetchGroupRound();
                }
                // This single null check on tbFragment guards both branches.
                if (tbFragment != null) {
                    if (currIndex > 0) {
                        jdFragment.refreshList(refreshLayout);
                    } else {
                        tbFragment.refreshList(refreshLayout);
                    }
                }
            }
        });

        // Load-more only extends the active list; banner and group data are not fetched again.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.error("\u5f00\u59cb\u52a0\u8f7d\u4e86");
                if (tbFragment != null) {
                    if (currIndex > 0) {
                        jdFragment.addNewList(refreshLayout);
                    } else {
                        tbFragment.addNewList(refreshLayout);
                    }
                }
            }
        });
    }

    /**
     * 第三方 的tab
     */
    private void initCenterTabList() {
        // Five pairs of texts. Index 0 maps to tbFragment, and indices 1 to 4 all share
        // jdFragment.
        List<String[]> itList = new ArrayList<>();
        itList.add(new String[]{"\u6dd8\u5b9d", "\u4eca\u65e5\u63a8\u8350"});
        itList.add(new String[]{"\u4eac\u4e1c", "\u54c1\u8d28\u4f18\u9009"});
        itList.add(new String[]{"\u62fc\u591a\u591a", "\u70ed\u9500\u7206\u54c1"});
        itList.add(new String[]{"\u6296\u97f3", "\u7206\u6b3e\u70ed\u64ad"});
        itList.add(new String[]{"\u552f\u54c1\u4f1a", "\u54c1\u724c\u7279\u5356"});
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        HomePageCenterTabAdapter homePageCenterTabAdapter = new HomePageCenterTabAdapter(getActivity(), itList);
        centerTabList.setLayoutManager(linearLayoutManager);
        centerTabList.setAdapter(homePageCenterTabAdapter);

        homePageCenterTabAdapter.setCallBack(new HomePageCenterTabAdapter.IndexCallBack() {
            @Override
            public void onSelected(int index) {
                Logger.error("\u5f53\u524d\u4e0b\u6807\uff1a" + index);
                // Tapping the tab that is already selected does nothing.
                if (currIndex != index) {
                    currIndex = index;
                    AppConfig.defaultType = index; //全局单列 tab
                    if (index > 0) {
                        FragmentTransaction beginTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        // jdFragment is created and added once, then reused for every later tab
                        // above 0.
                        if (jdFragment == null) {
                            jdFragment = new JDFragment();
                            beginTransaction.add(R.id.shop_list_frame_layout, jdFragment, "jdFragment");
                        }
                        // Every existing child is hidden before the selected one is shown, so only
                        // one list is visible in the frame.
                        hideFragment(beginTransaction);
                        beginTransaction.show(jdFragment);
                        beginTransaction.commit();
                        jdFragment.reView(); //重新加载

                    } else {
                        FragmentTransaction beginTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        hideFragment(beginTransaction);
                        beginTransaction.show(tbFragment);
                        beginTransaction.commit();
                        tbFragment.reView(); //重新加载
                    }
                }
            }
        });
    }


    /**
     * Null checks are needed because jdFragment, and after a restore tbFragment, may not exist
     * yet.
     */
    private void hideFragment(FragmentTransaction beginTransaction) {
        if (tbFragment != null) {
            beginTransaction.hide(tbFragment);
        }
        if (jdFragment != null) {
            beginTransaction.hide(jdFragment);
        }
    }

    @OnClick({R.id.fab, R.id.no_data_load_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The floating button scrolls the page back to the top.
            case R.id.fab:
                Logger.error("\u60ac\u6d6e\u6309\u94ae\u70b9\u51fb\uff01");
                listGoTop();
                break;
            // The retry button starts the same requests as pull-to-refresh. It passes
            // smartRefreshLayout as the layout the list call works with.
            case R.id.no_data_load_btn:
                //刷新failView的控件
                if (presenter != null) {
                    presenter.fetchBanner();
                    presenter.fetchGroupRound();
                }
                if (tbFragment != null) {
                    if (currIndex > 0) {
                        jdFragment.refreshList(smartRefreshLayout);
                    } else {
                        tbFragment.refreshList(smartRefreshLayout);
                    }
                }
                break;
        }
    }

    //回到顶部
    private void listGoTop() {
        // Posting queues the scroll behind the current click handling on the view's message queue.
        // The current value of dist is read when the scroll actually runs.
        nestScro.post(new Runnable() {
            @Override
            public void run() {
                ScrollHelper.flingScrollWithAppBar(nestScro, appBar, fab, dist);
            }
        });
    }

    //打开微信客服
    private void requestKeFu() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "xxxx";
            req.url = "https://work.weixin.qq.com/kfid/kfcxxxxx";
            iwxapi.sendReq(req);
        }
    }

    /**
     * 初始化轮播图数据
     */
    private void initBannerData(final List<BannerListBean.RstBean.DataBean> data) {
        // The adapter is built once; later loads hand it the new imageUrls list. The click
        // handler is set on every load, so it reads the banners that are shown.
        if (bannerImageAdapter == null) {
            // Each URL is loaded with Glide into a FIT_XY image, so banners are stretched to fill
            // the slot. A placeholder shows while loading and an error image on failure.
            bannerImageAdapter = new BannerImageAdapter<String>(imageUrls) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //图片加载自己实现
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(imageBanner)
                            .load(data)
                            .placeholder(R.drawable.default_git)
                            .error(R.mipmap.error_img)
                            .into(holder.imageView);
                }
            };
            imageBanner.setAdapter(bannerImageAdapter);
            imageBanner.isAutoLoop(true);
            imageBanner.setIndicator(new RectangleIndicator(getActivity()));
            imageBanner.setScrollBarFadeDuration(1000);
            imageBanner.setIndicatorSelectedColor(Color.RED);
            // Auto loop is enabled before start, so the carousel cycles on its own from the first
            // load.
            imageBanner.start();
            Logger.error("\u521b\u5efa\u8f6e\u64ad\u56fe");

        } else {

            Logger.error("\u5237\u65b0\u8f6e\u64ad\u56fe");
            // Later loads swap in the freshly built imageUrls list and keep the adapter and
            // indicator setup.
            bannerImageAdapter.setDatas(imageUrls);
        }

        // The listener captures this load's data list, and position indexes it in the same order
        // as imageUrls. Example: a click at position 2 with click_type 1 opens WebViewH5Activitiy
        // with that entry's click_param as the URL and its note as the title. Types 4 and 5 pass
        // click_param to openTaobao or openTmall. Any other type does nothing.
        imageBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object item, int position) {
                //点击banner按类型跳转
                switch (data.get(position).getClick_type()) {
                    case 1: //普通界面
                        Intent intent = new Intent(context, WebViewH5Activitiy.class);
                        intent.putExtra("web_url", data.get(position).getClick_param());
                        intent.putExtra("web_title", data.get(position).getNote());
                        context.startActivity(intent);
                        break;
                    case 4: //淘宝打开
                        ShopAppLauncher.getInstance().openTaobao(context, data.get(position).getClick_param());
                        break;
                    case 5: //天猫打开
                        ShopAppLauncher.getInstance().openTmall(context, data.get(position).getClick_param());
                        break;

                }
            }
        });
    }

    /**
     * 处理轮播图数据
     */
    private void jsonBannerList(BannerListBean beanResult) {
        // If the result or its errno or err is null, the result is dropped without any message.
        if (beanResult == null || beanResult.getErrno() == null || beanResult.getErr() == null) {
        } else {
            // Success needs errno "0" and err equal to a fixed text. Any other pair shows err as a
            // toast.
            if (beanResult.getErrno().equals("0") && beanResult.getErr().equals("\u6210\u529f")) {
                BannerListBean.RstBean rst = beanResult.getRst();
                if (rst != null) {
                    noNetShow.setVisibility(View.GONE); //隐藏网络失败显示
                    List<BannerListBean.RstBean.DataBean> data = rst.getData();
                    // An empty or null list leaves the banners already shown in place.
                    if (data != null && data.size() > 0) {
                        imageUrls = new ArrayList<>();
                        for (BannerListBean.RstBean.DataBean dataBean : data) {
                            String photo = dataBean.getPhoto();
                            imageUrls.add(photo);
                        }
                        initBannerData(data);
                    }

                }
            } else {
                showToast(beanResult.getErr());
            }
        }

    }

    /**
     * 加载团购图片
     */
    private void jsonGroupRoundNew(GroupRoundNewBean beanResult) {
        // Same validation as jsonBannerList. Here a dropped result also leaves the no-network
        // panel unchanged.
        if (beanResult == null || beanResult.getErrno() == null || beanResult.getErr() == null) {
            //暂无数据不显示
        } else {
            if (beanResult.getErrno().equals("0") && beanResult.getErr().equals("\u6210\u529f")) {
                GroupRoundNewBean.RstBean rst = beanResult.getRst();
                if (rst != null) {
                    List<GroupRoundNewBean.RstBean.DataBean> data = rst.getData();
                    if (data != null && data.size() > 0) {
                        // GridLayoutManager extends LinearLayoutManager, which allows the
                        // assignment. With 5 columns, 10 items fill 2 rows. The layout manager and
                        // adapter are replaced on every successful load.
                        LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 5);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        RoundNewAdapter roundNewAdapter = new RoundNewAdapter(context, data);
                        roundNewRecycle.setLayoutManager(linearLayoutManager);
                        roundNewRecycle.setAdapter(roundNewAdapter);
                    }
                }
            } else {
                showToast(beanResult.getErr());
            }
        }
    }

    @Override
    public void InitLazy() {

    }
}
