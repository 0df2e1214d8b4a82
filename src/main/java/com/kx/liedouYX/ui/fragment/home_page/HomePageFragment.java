/*
 * Builds the home screen from a banner carousel, a five-column category grid, a two-entry tab
 * strip and a frame that holds the shop list fragment chosen by that strip. Banner and category
 * data come from two sources: the presenter callbacks wired in getNetData, and preloader listeners
 * keyed by ids passed in the arguments. Both sources end in jsonBannerList and jsonGroupRoundNew.
 * Pull to refresh, the retry button and the autoRefresh argument all refetch both blocks and
 * refresh whichever list fragment currIndex selects, while load-more only appends to that list.
 * initView creates the adapters before it starts refreshing or listening for preloaded data, so
 * incoming data has somewhere to go.
 */
package com.kx.liedouYX.ui.fragment.home_page;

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

import com.billy.android.preloader.interfaces.DataListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.BannerListBean;
import com.kx.liedouYX.entity.GroupRoundNewBean;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.activity.search.SearchShopActivity;
import com.kx.liedouYX.ui.adapter.CustomBannerAdapter;
import com.kx.liedouYX.ui.adapter.HomePageCenterTabAdapter;
import com.kx.liedouYX.ui.adapter.RoundNewAdapter;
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
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.log.Logger;
import app.config2.AppConfig;
import presenter.home.HomePagePresenter;
import app.image.glide.NetworkUtils;
import app.image.glide.ScrollHelper;
import app.image.glide.ShopAppLauncher;
import com.billy.android.preloader.PreLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * <p>
 * 首页fragment
 * <p>
 *
 * ================================================
 */
public class HomePageFragment extends LazyFragment {


    @BindView(R.id.search_box_tv)
    public TextView searchBox;
    @BindView(R.id.search_parent_layout)
    public RelativeLayout searchParentLayout;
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
     * Created in initData; every refresh path null-checks it, so a fetch requested before it
     * exists is skipped.
     */
    public HomePagePresenter presenter;
    /**
     * Built in initView over imageUrls; initBannerData configures the banner only while this is
     * non-null.
     */
    public CustomBannerAdapter bannerImageAdapter;
    public HomePageFragment homePageFragment;
    /**
     * Rewritten by jsonBannerList with one photo URL per banner entry, in response order, and
     * passed to the banner adapter both at construction and in setDatas.
     */
    public List<String> imageUrls = new ArrayList<>();

    /**
     * Added in initView when there is no saved state, otherwise recovered by the tag "tbFragment";
     * the refresh paths test only this field for null before routing.
     */
    public TBFragment tbFragment;//淘宝

    /**
     * Created on the first selection of a tab index above 0 and recovered by the tag "jdFragment"
     * after state restore.
     */
    public JDFragment jdFragment;//京东

    public RoundNewAdapter adapter;

    /**
     * 0 routes refresh and load-more to tbFragment, and any higher index routes them to
     * jdFragment; tab selection also copies it into AppConfig.defaultType.
     */
    public int currIndex = 0;//当前标签位置



    private void addFragmetn() {
        if (homePageFragment == null) {
            int preLoaderId1 = getArguments().getInt("preLoaderId1", -1);
            int preLoaderId2 = getArguments().getInt("preLoaderId2", -1);
            int preLoaderId3 = getArguments().getInt("preLoaderId3", -1);

            boolean autoRefresh = getArguments().getBoolean("autoRefresh", false);
            Bundle bundle = new Bundle();
            bundle.putInt("preLoaderId1", preLoaderId1);
            bundle.putInt("preLoaderId2", preLoaderId2);
            bundle.putInt("preLoaderId3", preLoaderId3);
            bundle.putBoolean("autoRefresh", autoRefresh);

            homePageFragment = new HomePageFragment();
            homePageFragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .commit();
        }

    }

    //设置回调，接收首页数据
    private void getNetData() {
        // Attaches an anonymous view whose loading hooks do nothing; errors become toasts and both
        // results go to the same handlers the preload listeners use.
        presenter.attachView(new IHomePageSubView() {
            @Override
            public void autoDispose(Observable o) {
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void setErrorResult(String str) {
                showToast(str);
            }

            //获取首页轮播图
            @Override
            public void onBannerListLoaded(BannerListBean bannerListBean) {
                // Passes the bean unchanged; jsonBannerList checks it for null and validates errno
                // and err.
                jsonBannerList(bannerListBean);
            }

            //获取首页分类模块
            @Override
            public void onGroupRoundNewLoaded(GroupRoundNewBean bannerListBean) {
                jsonGroupRoundNew(bannerListBean);
            }
        });
    }

    //按参数主动刷新数据
    private void autoRefresh() {
        // The flag is read from the arguments on each call, and it defaults to false when the key
        // is absent.
        boolean autoRefresh = getArguments().getBoolean("autoRefresh", false);
        if (autoRefresh) {
            Logger.error("主动 刷新了");
            if (presenter != null) {
                presenter.fetchBanner();
                presenter.fetchGroupRound();
            }

            if (tbFragment != null) {
                // With currIndex 1 the visible list is jdFragment, so it refreshes that list; with
                // 0 it refreshes tbFragment. The SmartRefreshLayout is passed so the child list
                // can drive it.
                if (currIndex > 0) {
                    jdFragment.refreshList(smartRefreshLayout);
                } else {
                    tbFragment.refreshList(smartRefreshLayout);
                }
            }
        }


    }

    private void initCenterTabList() {
        // Each String[] is a tab's title and subtitle, and list position is the index the callback
        // reports, so "淘宝" is 0 and the second pair is 1.
        List<String[]> centerTabArr = new ArrayList<>();
        String taobaoArr[] = {"淘宝", "今日推荐"};
        String pinduoduoArr[] = {"拼多多", "热销爆品"};
        centerTabArr.add(taobaoArr);
        centerTabArr.add(pinduoduoArr);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        HomePageCenterTabAdapter adapter = new HomePageCenterTabAdapter(getActivity(), centerTabArr);

        centerTabList.setLayoutManager(linearLayoutManager);
        centerTabList.setAdapter(adapter);


        // Swaps the fragment shown in shop_list_frame_layout and calls reView on it after the
        // commit.
        adapter.setCallBack(new HomePageCenterTabAdapter.IndexCallBack() {
            @Override
            public void onSelected(int index) {
                Logger.error("当前下标：" + index);
                // Tapping the current tab again does nothing; for example, selecting index 1 twice
                // switches only on the first tap.
                if (currIndex != index) {
                    currIndex = index;
                    AppConfig.defaultType = index;
                    if (index > 0) {
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        // The add sits in the same transaction as the show, and the tag lets
                        // initView find this instance again after a restore.
                        if (jdFragment == null) {
                            jdFragment = new JDFragment();
                            // 使用事务的add函数来添加一个fragment
                            transaction.add(R.id.shop_list_frame_layout, jdFragment, "jdFragment");
                        }

                        // Hides every list fragment that exists before one is shown, so only the
                        // selected list stays visible.
                        hideFragment(transaction);
                        transaction.show(jdFragment);
                        transaction.commit(); // 提交事务
                        jdFragment.reView();
                    } else {
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        hideFragment(transaction);
                        // Index 0 assumes tbFragment already exists, either from initView or from
                        // recovery by tag.
                        transaction.show(tbFragment);
                        transaction.commit(); // 提交事务
                        tbFragment.reView();

                    }


                }


            }
        });
    }

    private void listGoTop() {
        // Posting defers the fling until the scroll view has handled its queued work. It passes
        // dist, the last scrollY recorded in initData.
        nestScro.post(new Runnable() {
            @Override
            public void run() {

                ScrollHelper.flingScrollWithAppBar(nestScro, appBar, fab, dist);
            }
        });


    }

    /**
     * Last vertical offset of nestScro, updated on every scroll change and read only by listGoTop.
     */
    public int dist = 0;

    @Override
    public int initLayout() {
        return R.layout.fragment_home_page_layout;
    }

    @Override
    public void initData(Context context) {

        // Records only scrollY; the horizontal offset is ignored.
        nestScro.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                dist = scrollY;
            }
        });


        presenter = new HomePagePresenter();
        getNetData();
    }

    /**
     * Works with either child missing, which happens before the first non-zero tab is chosen.
     */
    private void hideFragment(FragmentTransaction transaction) {
        //隐藏已添加的fragment
        if (tbFragment != null) {
            transaction.hide(tbFragment);
        }
        if (jdFragment != null) {
            transaction.hide(jdFragment);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // On a first creation the list fragment is built here; after a restore the fragment
        // manager already holds it, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            if (tbFragment == null) {
                // Only preLoaderId3 is forwarded to the list fragment; the banner and category ids
                // are used by this fragment itself.
                int preLoaderId3 = getArguments().getInt("preLoaderId3", -1);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("preLoaderId3", preLoaderId3);

                tbFragment = new TBFragment();
                tbFragment.setArguments(bundle2);
                // Uses the activity's fragment manager, so tags are looked up at activity scope in
                // the restore branch below.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.shop_list_frame_layout, tbFragment, "tbFragment")
                        .commit();
            }
        } else {
            // Either lookup can yield null, for example "jdFragment" when no non-zero tab had been
            // selected before the state was saved.
            tbFragment = (TBFragment) getActivity().getSupportFragmentManager().findFragmentByTag("tbFragment");
            jdFragment = (JDFragment) getActivity().getSupportFragmentManager().findFragmentByTag("jdFragment");
            Logger.error("savedInstanceState : " + savedInstanceState.toString());

        }


        // The no-network panel is shown here and hidden again only when jsonBannerList receives a
        // successful response with a non-null rst.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            noNetShow.setVisibility(View.VISIBLE);
        }
        //初始化 圆形新分类的数据
        ArrayList<GroupRoundNewBean.RstBean.DataBean> dataBeanList = new ArrayList<>();
        // Five spans per row, so ten category icons fill two rows; the adapter starts empty until
        // jsonGroupRoundNew supplies items.
        LinearLayoutManager manager = new GridLayoutManager(context, 5);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new RoundNewAdapter(context, dataBeanList);
        roundNewRecycle.setLayoutManager(manager);
        roundNewRecycle.setAdapter(adapter);

        //初始化轮播图
        bannerImageAdapter =
                new CustomBannerAdapter<String>(imageUrls) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        //通过Glide 框架
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Each banner URL loads into a center-cropped image, with one drawable
                        // shown while loading and another on failure.
                        Glide.with(imageBanner).load(data).placeholder(R.drawable.default_git).error(R.mipmap.error_img).into(holder.imageView);
                    }
                };

        imageBanner.setAdapter(bannerImageAdapter);

        //初始化标签数据

        initCenterTabList();

        ScrollHelper.bindAppBarFab(appBar, fab);


        // Listeners are installed before autoRefresh, so a refresh it starts uses the same routing
        // as a user pull.
        setRefreshLayout();


        autoRefresh();


        int preLoaderId1 = getArguments().getInt("preLoaderId1", -1);
        // The default of -1 means no preloaded banner; only positive ids register a listener.
        if (preLoaderId1 > 0) {
            PreLoader.listenData(preLoaderId1, new PreloadBannerListener());
        }

        int preLoaderId2 = getArguments().getInt("preLoaderId2", -1);
        if (preLoaderId2 > 0) {
            PreLoader.listenData(preLoaderId2, new PreloadGroupRoundNewListener());
        }
    }

    //接收预加载的 轮播图
    public class PreloadBannerListener implements DataListener<BannerListBean> {
        @Override
        public void onDataArrived(BannerListBean data) {
            // Logs the data and then uses the same parsing path as a network result.
            Logger.error("预加载轮播图：" + data.toString());
            jsonBannerList(data);
        }
    }

    //接收预加载的 分类图标
    public class PreloadGroupRoundNewListener implements DataListener<GroupRoundNewBean> {
        @Override
        public void onDataArrived(GroupRoundNewBean data) {
            Logger.error("预加载10个图片：" + data.toString());
            jsonGroupRoundNew(data);
        }
    }


    //处理首页轮播图数据
    private void jsonBannerList(BannerListBean bannerListBean) {
        // Returns silently when the bean, errno or err is null, so no toast appears in those
        // cases.
        if (bannerListBean == null)
            return;
        if (bannerListBean.getErrno() == null || bannerListBean.getErr() == null)
            return;

        // Any errno other than "0" shows err; for example, errno "2" with err "x" shows the toast
        // "x" and leaves the old banners in place.
        if (!bannerListBean.getErrno().equals("0")) {
            showToast(bannerListBean.getErr());
            return;
        }

        // Success also requires err to equal "成功"; any other message is shown as a toast even when
        // errno is "0".
        if (bannerListBean.getErr().equals("成功")) {
            BannerListBean.RstBean rst = bannerListBean.getRst();
            if (rst != null) {
                // The panel is hidden as soon as rst is present, even if the data list turns out
                // to be empty.
                noNetShow.setVisibility(View.GONE);
                List<BannerListBean.RstBean.DataBean> data = rst.getData();
                if (data != null && data.size() > 0) {
                    // Clears the old URLs only when new entries exist, so an empty response keeps
                    // the current banners.
                    imageUrls.clear();
                    for (BannerListBean.RstBean.DataBean dataBean : data) {
                        String photo = dataBean.getPhoto();
                        imageUrls.add(photo);
                    }
                    // Passes the bean list, not the URLs, so a click at position i reads entry i,
                    // which lines up with imageUrls.get(i).
                    initBannerData(data);
                }
            }


        } else {
            showToast(bannerListBean.getErr());
        }
    }

    private void initBannerData(List<BannerListBean.RstBean.DataBean> dataList) {

        // Each call re-applies the settings, restarts the banner and replaces the click listener,
        // which then captures the newest dataList.
        if (bannerImageAdapter != null) {
            bannerImageAdapter.setDatas(imageUrls);
            // 设置自动循环播放
            imageBanner.isAutoLoop(true);
            // 设置指示器
            imageBanner.setIndicator(new RectangleIndicator(getActivity()));

            imageBanner.setScrollBarFadeDuration(1000);

            //指示器选中时的颜色
            imageBanner.setIndicatorSelectedColor(Color.RED);

            // 启动轮播图。
            imageBanner.start();
            imageBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Chooses the action by click_type: 1 opens the web view with click_param as
                    // URL and note as title, 4 and 5 hand click_param to the launcher, and any
                    // other value does nothing.
                    int click_type = dataList.get(position).getClick_type();
                    switch (click_type) {
                        case 1://网页跳转
                            Intent intent = new Intent(context, WebViewH5Activitiy.class);
                            intent.putExtra("web_url", dataList.get(position).getClick_param());
                            intent.putExtra("web_title", dataList.get(position).getNote());
                            context.startActivity(intent);
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                        case 4://淘宝跳转
                            ShopAppLauncher.getInstance().openTaobao(context, dataList.get(position).getClick_param());
                            break;
                        case 5://天猫跳转
                            ShopAppLauncher.getInstance().openTmall(context, dataList.get(position).getClick_param());
                            break;


                    }
                }
            });

            Logger.error("创建轮播图");
        } else {
            Logger.error("刷新轮播图");
            // Reached only while bannerImageAdapter is null, so no banner setup happens on this
            // path.
            bannerImageAdapter.notifyDataSetChanged();
        }


    }

    //处理首页新分类数据
    private void jsonGroupRoundNew(GroupRoundNewBean groupRoundNewBean) {
        if (groupRoundNewBean == null)
            return;
        if (groupRoundNewBean.getErrno() == null || groupRoundNewBean.getErr() == null)
            return;

        // Uses the same errno and err checks as jsonBannerList; the no-network panel is not
        // changed here.
        if (!groupRoundNewBean.getErrno().equals("0")) {
            showToast(groupRoundNewBean.getErr());
            return;
        }

        if (groupRoundNewBean.getErr().equals("成功")) {
            GroupRoundNewBean.RstBean rst = groupRoundNewBean.getRst();
            if (rst != null) {
                List<GroupRoundNewBean.RstBean.DataBean> data = rst.getData();
                // An empty or missing list keeps the icons already shown.
                if (data != null && data.size() > 0) {
                    if (adapter != null)
                        adapter.setItems(data);
                }
            }


        } else {
            showToast(groupRoundNewBean.getErr());
        }
    }

    @Override
    public void InitLazy() {


    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * One handler for three views; the ids are matched in the switch below.
     */
    @OnClick({R.id.no_data_load_btn, R.id.search_box_tv, R.id.fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab:
                Logger.error("悬浮按钮点击！");
                listGoTop();
                break;
            case R.id.no_data_load_btn:
                // Same refetch and list routing as a pull to refresh, started by the retry button.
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

            case R.id.search_box_tv://搜索框点击
                Logger.error("这里生效了 可以跳转到搜索界面了");
                // Starts the search screen from the host activity.
                Intent intent = new Intent(getActivity(), SearchShopActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }


    private void requestKeFu() {
        String APP_ID = "YOUR_WX_APP_ID"; //微信客服APPID。

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        // 检查微信版本是否支持客服会话接口
        int wxSupportApi = api.getWXAppSupportAPI();
        if (wxSupportApi >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "xxxx";
            req.url="https://work.weixin.qq.com/kfid/kfcxxxxx";
            api.sendReq(req);
        }
    }


    private void setRefreshLayout() {
        // Allows overscroll dragging on the refresh layout.
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.error("开始刷新了");
                if (presenter != null) {
                    // A pull refetches both header blocks and the visible list, passing the
                    // callback's refreshLayout to the child.
                    presenter.fetchBanner();
                    presenter.fetchGroupRound();
                }

                if (tbFragment != null) {
                    if (currIndex > 0) {
                        jdFragment.refreshList(refreshLayout);
                    } else {
                        tbFragment.refreshList(refreshLayout);
                    }
                }

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.error("开始加载了");

                // Load-more skips the banner and category fetches and only appends to the list
                // currIndex selects.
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


}
