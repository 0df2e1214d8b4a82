/*
 * Runs a product search screen: the user types a keyword and gets suggestions while typing, then
 * runs a search that fills a product list, with tabs choosing which platform's results are asked
 * for and kept. One container switches between three fragments: a pre-search prompt, a suggestion
 * list and the product list, each created on first use and then hidden or shown. Every request
 * goes through the SearchPresenter singleton, which answers through setSearch, setSearchAdviceBean
 * or setResultFail. Page, sort and tab live in fields, so a keyword search, a tab switch and a
 * paging or sort request from the list all rebuild the same presenter call. A loading dialog opens
 * with each search request and closes in setSearch or setResultFail.
 */
package com.kx.liedouYX.ui.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;
import com.kx.liedouYX.callback.FrameToActive;
import com.kx.liedouYX.callback.ViewCallBack;
import com.kx.liedouYX.db.bean.HistoryBean;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.db.history.Historyable;
import com.kx.liedouYX.entity.EveryoneSearchBean;
import com.kx.liedouYX.entity.SearchAdviceBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.fragment.search.NoSearchFragment;
import com.kx.liedouYX.ui.fragment.search.SearchSortFragment;
import com.kx.liedouYX.ui.fragment.search.ShopListFragment;
import com.kx.liedouYX.ui.fragment.search.mvp.ISearchView;
import com.kx.liedouYX.view.custom.TabCreateUtils;

import app.log.ActivityStack;
import app.log.Logger;
import app.search.SearchPresenter;
import app.image.glide.ScrollHelper;
import app.image.glide.LoadingDialogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ISearchView to receive presenter replies, and FrameToActive so the prompt and
 * suggestion fragments can hand a chosen keyword back through onFrameActive.
 */
public class SearchShopActivity extends BaseActivity implements ISearchView, FrameToActive {

    @BindView(R.id.search_box)
    public EditText searchBox;
    @BindView(R.id.search_btn)
    public TextView searchBtn;
    @BindView(R.id.search_parent_layout)
    public RelativeLayout searchParentLayout;
    @BindView(R.id.indicator_order)
    public MagicIndicator indicatorSearch;
    @BindView(R.id.back_btn)
    public ImageView backBtn;
    @BindView(R.id.search_fragment)
    public FrameLayout searchFragment;
    @BindView(R.id.clear_btn)
    public TextView clearBtn;
    @BindView(R.id.fab)
    public FloatingActionButton fab; //浮动按钮，用来作为返回顶部的工具

    public ShopListFragment shopListFragment; //商品列表Fragment
    public NoSearchFragment noSearchFragment; //搜索前的提示界面
    public SearchSortFragment searchSortFragment; //搜索展示界面
    /**
     * Set from the tab listener, or from shopType (0 and 1 plus one) when launched with a keyword.
     * handleSearchResult filters the returned list by this value.
     */
    public int tabType; //当前选中的标签
    /**
     * Page of the next request: reset to 1 by a new keyword or a tab switch, and taken from the
     * list in onBoundsChanged.
     */
    public int page = 1; //改动的页码
    /**
     * Both sort values go straight to the presenter; performSearch resets them to 1 and 0,
     * onBoundsChanged takes them from the list, and a tab switch keeps them.
     */
    public int sortField = 1; //根据筛选的数据排序
    public int sortOrder = 0; //排序方式
    /**
     * Passed to the list with every result under "isLoadMore"; it is false for keyword and tab
     * searches and is the list's own isRefreshing flag for requests the list starts.
     */
    public boolean isLoadMore;//判断是否加载
    /**
     * 0代表点击进来的
     * 1代表hint点击进来的
     * */
    public int searchSource;
    /**
     * Set only once onRecyclerViewReady has run and null before that, which is why the fab click
     * checks it.
     */
    public RecyclerView recyclerView;

    @Override
    public int setLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle bundle) {
        showNoSearch();
        SearchPresenter.getInstance().attachView(this);
    }

    /**
     * Builds the tabs and the search box listeners, then, if the intent carries a non-empty
     * searchString, searches at once with the tab and request type taken from shopType.
     */
    @Override
    public void initData() {
        final String[] mTitles = {"全部", "淘宝", "拼多多"};
        TabCreateUtils.bindScrollTabs(this, indicatorSearch, mTitles, new TabCreateUtils.onTitleClickListener() {
            @Override
            public void onTitleClick(int index) {
                tabType = index;
                // While the prompt is visible, a tap only records tabType, and the next keyword
                // search in performSearch uses it.
                if (noSearchFragment.isVisible()) { //是否是NoSearchFragment界面
                    return;
                }
                Logger.error("选择的是：" + index + "  " + mTitles[index]);
                // A tab switch starts again at page 1 (here and in the list's own count) in replace
                // mode but keeps sortField and sortOrder.
                page = 1;
                if (shopListFragment != null) {
                    shopListFragment.page = page;
                }
                isLoadMore = false;
                String searchStr = searchBox.getText().toString();
                // Tabs 0 and 1 send the same type 0 and differ only in how handleSearchResult
                // filters the reply; tabs 2, 3 and 4 send types 5, 6 and 7 through searchFiltered.
                switch (index) {
                    case 0: //全部
                    case 1: //淘宝
                        SearchPresenter.getInstance().search(page, 0, searchStr, sortField, sortOrder);
                        break;
                    case 2:
                        SearchPresenter.getInstance().searchFiltered(page, 5, searchStr, sortField, sortOrder);
                        break;
                    case 3:
                        SearchPresenter.getInstance().searchFiltered(page, 6, searchStr, sortField, sortOrder);
                        break;
                    case 4:
                        SearchPresenter.getInstance().searchFiltered(page, 7, searchStr, sortField, sortOrder);
                        break;
                    default:
                        break;
                }
                // Closed again by setSearch or setResultFail.
                LoadingDialogHelper.getInstance().show(SearchShopActivity.this);
            }
        });
        setSearchBoxListeners();
        String searchString = getIntent().getStringExtra("searchString");
        int shopType = getIntent().getIntExtra("shopType", 0);
        if (!TextUtils.isEmpty(searchString)) {
            // setText fires the text watcher with text while searchSource is still 0, so a
            // suggestion request is sent as well.
            searchBox.setText(searchString);
            // shopType 2, 3 and 4 give the tabType that asks for and keeps the same platform
            // (2 is the 拼多多 tab, at indicator position 2). shopType 0 gives tabType 1 and
            // position 0.
            tabType = shopType < 2 ? shopType + 1 : shopType;
            // shopType 1 has no case, so, like any value above 4, it ends initData without a
            // request, although tabType has already been set to 2.
            switch (shopType) {
                case 0:
                    indicatorSearch.onPageSelected(0);
                    SearchPresenter.getInstance().search(page, 0, searchString, sortField, sortOrder);
                    break;
                case 2:
                    indicatorSearch.onPageSelected(2);
                    SearchPresenter.getInstance().searchFiltered(page, 5, searchString, sortField, sortOrder);
                    break;
                case 3:
                    indicatorSearch.onPageSelected(4);
                    SearchPresenter.getInstance().searchFiltered(page, 6, searchString, sortField, sortOrder);
                    break;
                case 4:
                    indicatorSearch.onPageSelected(5);
                    SearchPresenter.getInstance().searchFiltered(page, 7, searchString, sortField, sortOrder);
                    break;
                default: // no tab searches this platform: nothing is sent, so no loading dialog
                    return;
            }
            LoadingDialogHelper.getInstance().show(SearchShopActivity.this);
        }
    }


    /**
     * Text changes drive the clear button, the suggestions and the prompt; the Enter key runs the
     * same empty check as the search button.
     */
    private void setSearchBoxListeners() {
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.error("onTextChanged: " + start + "   " + before + "   " + count);
                // Only an empty box hides the clear button and shows NoSearchFragment.
                if (s.length() > 0) { //还有字符
                    clearBtn.setVisibility(View.VISIBLE);
                    if (searchSource != 1) { //判断是来源于点击搜索、还是hint点击搜索，如果是hint那么就不需要再去请求下搜索建议
                        SearchPresenter.getInstance().loadSearchAdvice(s.toString());
                    }
                } else {
                    clearBtn.setVisibility(View.GONE);
                    showNoSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP sends one search per press of Enter, not one for the
                // key-down event and another for the key-up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchString = searchBox.getText().toString();
                    if (TextUtils.isEmpty(searchString)) {
                        showToast("请输入搜索关键字");
                    } else {
                        // Through onFrameActive the keyword is written back into the box, with
                        // suggestions off, and saved to history.
                        onFrameActive(searchString);
                    }
                }
                // Returning false lets the EditText handle the key as well.
                return false;
            }
        });
    }

    /**
     * Hides all three fragments, then adds the prompt on first use or shows it again, in one
     * transaction on the shared container.
     */
    private void showNoSearch() {
        if (ActivityStack.getInstance().peekTopActivity() instanceof SearchShopActivity) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            hideFragments(transaction);
            if (noSearchFragment == null)

            {
                noSearchFragment = new NoSearchFragment();
                noSearchFragment.setFrameToActive(this);
                transaction.add(R.id.search_fragment, noSearchFragment);
            } else

            {
                transaction.show(noSearchFragment);
            }
            transaction.commit();
        } else

        {
            Logger.error("当前activity不在栈顶！");
        }
    }


    /**
     * Same pattern for the suggestion fragment; handleSearchAdvice calls it each time suggestions
     * arrive.
     */
    private void showSearchSort() {
        if (ActivityStack.getInstance().peekTopActivity() instanceof SearchShopActivity) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            hideFragments(transaction);
            if (searchSortFragment == null) {
                searchSortFragment = new SearchSortFragment();
                searchSortFragment.setFrameToActive(this);
                transaction.add(R.id.search_fragment, searchSortFragment);
            } else {
                transaction.show(searchSortFragment);
            }
            transaction.commit();
        } else {
            Logger.error("当前activity不在栈顶！");
        }
    }

    private void showShopListFragment() {
        // A list already shown stays as it is: hidden and shown again it would re-apply the page
        // that noticeData applies.
        if (shopListFragment != null && shopListFragment.isVisible()) {
            return;
        }
        if (ActivityStack.getInstance().peekTopActivity() instanceof SearchShopActivity) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            hideFragments(transaction);
            if (shopListFragment == null) {
                shopListFragment = new ShopListFragment();
                // The callback is set once, when the list is created, and links the list back to
                // this activity's page, sort and tab state.
                shopListFragment.setViewCallBack(new ViewCallBack() {
                    @Override
                    public void onRecyclerViewReady(RecyclerView recyclerView) {
                        // Kept so the fab click can scroll this list back to the top.
                        SearchShopActivity.this.recyclerView = recyclerView;
                        ScrollHelper.bindRecyclerFab(recyclerView, fab);
                    }

                    @Override
                    public void onNestedScrollViewReady(NestedScrollView nestedScrollView) {

                    }

                    @Override
                    public void onFlagChanged(boolean isScrollTop) {
                        if (!isScrollTop) { //isScrollTop为false的时候可以隐藏
                            fab.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onBoundsChanged(boolean isRefreshing, int page, int searchType, int priceSort) {
                        // The list asks for another page or a new sort. The values are stored
                        // first, so result handling and later tab switches see them, and then the
                        // request is sent for the current tab with the same type mapping as the
                        // other calls.
                        isLoadMore = isRefreshing;
                        SearchShopActivity.this.page = page;
                        sortField = searchType;
                        sortOrder = priceSort;
                        String searchString = searchBox.getText().toString();
                        switch (tabType) {
                            case 0: //全部
                            case 1://淘宝
                                SearchPresenter.getInstance().search(page, 0, searchString, searchType, priceSort);
                                break;
                            case 2:
                                SearchPresenter.getInstance().searchFiltered(page, 5, searchString, searchType, priceSort);
                                break;
                            case 3:
                                SearchPresenter.getInstance().searchFiltered(page, 6, searchString, searchType, priceSort);
                                break;
                            case 4:
                                SearchPresenter.getInstance().searchFiltered(page, 7, searchString, searchType, priceSort);
                                break;
                            default:
                                break;
                        }
                        LoadingDialogHelper.getInstance().show(SearchShopActivity.this);
                    }
                });
                transaction.add(R.id.search_fragment, shopListFragment);
            } else {
                transaction.show(shopListFragment);
            }
            transaction.commit();
        } else {
            Logger.error("当前activity不在栈顶！");
        }
    }


    @OnClick({R.id.back_btn, R.id.clear_btn, R.id.search_btn, R.id.fab, R.id.search_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_box:
                // Tapping the box turns suggestions back on after onFrameActive has set
                // searchSource to 1; until then, typing sends no suggestion requests.
                searchSource = 0; //重置
                break;
            case R.id.search_btn:
                // Same check as the Enter key: an empty box only shows a toast.
                String searchString = searchBox.getText().toString();
                if (TextUtils.isEmpty(searchString)) {
                    showToast("请输入搜索关键字");
                } else {
                    onFrameActive(searchString);
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.clear_btn:
                // Clearing fires onTextChanged with an empty box, which hides this button and shows
                // NoSearchFragment.
                searchBox.setText("");
                hideKeyboard();
                break;
            case R.id.fab:
                if (recyclerView != null) {
                    // Does nothing until the list has reported its RecyclerView.
                    recyclerView.smoothScrollToPosition(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setResultFail(String module) {
        // The message passed in is shown as the toast text after the dialog closes.
        LoadingDialogHelper.getInstance().dismiss();
        showToast(module);
    }

    @Override
    public void setSearch(SearchBean searchBean) {
        LoadingDialogHelper.getInstance().dismiss();
        handleSearchResult(searchBean);
    }

    @Override
    public void setSearchAdviceBean(SearchAdviceBean searchAdviceBean) {
        // Suggestion requests open no loading dialog, so none is dismissed here.
        handleSearchAdvice(searchAdviceBean);
    }

    @Override
    public void setEveryoneSearch(EveryoneSearchBean everyoneSearchBean) {

    }


    /**
     * A new keyword starts from page 1 with the default sort in replace mode (here and in the
     * list's own page, sort and coupon filter) and is saved to history. A tab switch, unlike this,
     * keeps the current sort.
     */
    private void performSearch(String searchString) {
        page = 1;
        sortField = 1;
        sortOrder = 0;
        if (shopListFragment != null) {
            shopListFragment.resetFilters();
        }
        isLoadMore = false;
        saveSearchHistory(searchString);
        switch (tabType) {
            case 0: //全部
            case 1: //淘宝
                SearchPresenter.getInstance().search(page, 0, searchString, sortField, sortOrder);
                break;
            case 2:
                SearchPresenter.getInstance().searchFiltered(page, 5, searchString, sortField, sortOrder);
                break;
            case 3:
                SearchPresenter.getInstance().searchFiltered(page, 6, searchString, sortField, sortOrder);
                break;
            case 4:
                SearchPresenter.getInstance().searchFiltered(page, 7, searchString, sortField, sortOrder);
                break;
            default:
                break;
        }
        LoadingDialogHelper.getInstance().show(this);
    }

    /**
     * Keeps one row per exact keyword: a scan over all history looks for an equal name
     * (String.equals, so case counts) and only refreshes that row's timestamp; otherwise a new row
     * is inserted. Searching "shoes" twice leaves one row carrying the later time.
     */
    private void saveSearchHistory(String searchString) {
        Historyable historyable = DaoFactory.getInstance().getHistoryable();
        List<HistoryBean> historyBeans = historyable.queryHistoryAll();
        if (historyBeans != null && historyBeans.size() > 0) {
            //更新数据，如果有相同的数据
            for (HistoryBean historyBean : historyBeans) {
                Logger.error("数据： " + historyBean.getSearchName());
                if (historyBean.getSearchName().equals(searchString)) {
                    historyBean.setTimeStemp(System.currentTimeMillis());
                    historyable.updateHistory(historyBean);
                    Logger.error("更新数据： " + searchString);
                    return;
                }
            }
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setSearchName(searchString);
        historyBean.setTimeStemp(System.currentTimeMillis());
        historyable.insertHistory(historyBean);
        Logger.error("插入数据： " + searchString);
    }


    @Override
    public void onFrameActive(String searchText) {
        // Must come before setText, so the text watcher skips the suggestion request for this
        // text.
        searchSource = 1; //来源于hint
        searchBox.setText(searchText); //填入key
        // Puts the cursor after the keyword.
        searchBox.setSelection(searchText.length());
        performSearch(searchText);
    }


    /**
     * Skips any fragment not yet created, so it can run before all three exist.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (noSearchFragment != null) {
            transaction.hide(noSearchFragment);
        }
        if (searchSortFragment != null) {
            transaction.hide(searchSortFragment);
        }
        if (shopListFragment != null) {
            transaction.hide(shopListFragment);
        }
    }


    private void handleSearchResult(SearchBean searchBean) {
        // Replies are dropped unless this activity is on top.
        if (ActivityStack.getInstance().isTopActivity(SearchShopActivity.class, MyApp.appContext)) {
            // A reply missing errno or err is only logged, with no toast and no fragment change.
            if (searchBean == null || searchBean.getErrno() == null || searchBean.getErr() == null) {
                Logger.error("searchBean 为空了！！");
                return;
            } else if (searchBean.getErrno().equals("0") && searchBean.getErr().equals("成功")) {
                SearchBean.RstBean rstBean = searchBean.getRst();
                if (rstBean != null) {
                    List<StockBean> stockBeans = rstBean.getData();
                    // An empty or missing data list changes nothing, so whichever fragment was up
                    // stays up.
                    if (stockBeans != null && stockBeans.size() > 0) {
                        showShopListFragment(); //有数据就展示数据!!!
                        // Filtering fills a new list so the reply's list is left unchanged; only
                        // tab 0 passes the reply's own list.
                        List<StockBean> stockLists = new ArrayList<>(); //不在原集合上操作
                        // Tabs 2, 3 and 4 keep shop_type 6, 5 and 7, and tab 1 keeps 0 and 1: a
                        // reply with types 0, 1 and 6 gives the list the first two items on tab 1.
                        // A tabType outside 0 to 4 leaves the list empty.
                        if (tabType == 2) {
                            for (StockBean listBean : stockBeans) {
                                if (listBean.getShop_type() == 6) {
                                    stockLists.add(listBean);
                                }
                            }
                        } else if (tabType == 3) {
                            for (StockBean listBean : stockBeans) {
                                if (listBean.getShop_type() == 5) {
                                    stockLists.add(listBean);
                                }
                            }
                        } else if (tabType == 4) {
                            for (StockBean listBean : stockBeans) {
                                if (listBean.getShop_type() == 7) {
                                    stockLists.add(listBean);
                                }
                            }
                        } else if (tabType == 1) { //淘宝
                            for (StockBean listBean : stockBeans) {
                                if (listBean.getShop_type() == 0 || listBean.getShop_type() == 1) {
                                    stockLists.add(listBean);
                                }
                            }
                        } else if (tabType == 0) { //全部
                            stockLists = stockBeans;
                        }
                        if (shopListFragment != null) {
                            // The arguments are replaced for every result, and noticeData runs
                            // after setArguments, so the new bundle is in place when it is called.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isLoadMore", isLoadMore);
                            bundle.putSerializable("stock_bean", (Serializable) stockLists);
                            shopListFragment.setArguments(bundle);
                            shopListFragment.noticeData();
                        }
                    }
                }
            } else {
                showToast(searchBean.getErr());
            }
        }
    }

    private void handleSearchAdvice(SearchAdviceBean searchAdviceBean) {
        // Same top-of-stack and status checks as handleSearchResult. On success the suggestion
        // fragment is shown even when the data list is null or empty.
        if (ActivityStack.getInstance().isTopActivity(SearchShopActivity.class, MyApp.appContext)) {
            if (searchAdviceBean == null || searchAdviceBean.getErrno() == null || searchAdviceBean.getErr() == null) {
                Logger.error("searchAdviceBean 为空了！！");
                return;
            } else if (searchAdviceBean.getErrno().equals("0") && searchAdviceBean.getErr().equals("成功")) {
                SearchAdviceBean.RstBean rstBean = searchAdviceBean.getRst();
                if (rstBean != null) {
                    List<String> adviceStings = rstBean.getData();
                    // Shown before the arguments are set, so on first use the fragment is created
                    // here and is then handed the list under "searchTxet".
                    showSearchSort();
                    if (searchSortFragment != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("searchTxet", (Serializable) adviceStings);
                        searchSortFragment.setArguments(bundle);
                    }
                }
            } else {
                showToast(searchAdviceBean.getErr());
            }
        }
    }


}
