/*
 * Shows a two-column grid of list items loaded page by page through a TBPresenter, with this
 * fragment registered as the presenter's view. initData creates the presenter and asks for the
 * first page, while refreshList and addNewList store the layout to close, set upDataType and page,
 * and send a request. The presenter answers through setJdHomeListBean or setErrorResult. These
 * close both layouts, move page back after a failed load-more, and pass good data to
 * setDataInAdapter. Requests go out only while AppConfig.defaultType equals 1.
 */
package com.kx.liedouYX.ui.fragment.home_page.home_page_sub.jd;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.JdHomeListBean;
import com.kx.liedouYX.ui.adapter.JDListAdapter;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.ITBView;
import com.kx.liedouYX.utils.SpaceItemDecorate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.log.Logger;
import app.config2.AppConfig;
import presenter.home.tb.TBPresenter;

import java.util.List;

public class JDFragment extends LazyFragment implements ITBView
{


    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    public boolean isFrameShow;


    @BindView(R.id.jd_recycle_view)
    public RecyclerView jdRecycleView;


    /**
     * Created in initData; refreshList and addNewList do nothing while it is still null.
     */
    public TBPresenter jdPresenter;

    // 列表adapter
    public JDListAdapter jdListAdapter;


    //上啦刷新View
    public RefreshLayout refreshLayout;
    // 加载更多View
    public RefreshLayout loadMoreLayout;
    // 列表需要的数据页数
    public int page = 1;
    //上啦刷新  下啦加载更多 列表更新或刷表需要的引索（0 刷新，1 加载更多）
    public int upDataType;


    @Override
    public int initLayout()
    {
        return R.layout.fragment_jd_layout;
    }

    @Override
    public void InitLazy()
    {


    }

    @Override
    public void initData(Context mcontext)
    {
        jdPresenter = new TBPresenter();
        jdPresenter.setView(this);
        // Page 1 with 10 items; upDataType still holds its default 0, so the first successful
        // answer builds the adapter in setDataInAdapter.
        if (AppConfig.defaultType == 1)
            jdPresenter.loadJdHomeListBySearch("", 1, 10);

    }


    @Override
    public void initView(View v, @Nullable Bundle savedInstanceState)
    {

        jdRecycleView.setNestedScrollingEnabled(false);//禁止嵌套滚动

    }

    /**
     * Reruns a refresh with the refresh layout stored by the last refreshList call; it is skipped
     * until binding has set jdRecycleView.
     */
    public void  reView(){
        if (jdRecycleView!=null){
            refreshList(refreshLayout);
        }
    }

    /**
     * 刷新列表
     */
    public void refreshList(RefreshLayout refreshLayout)
    {
        // Kept so setJdHomeListBean or setErrorResult can call finishRefresh on it when the answer
        // arrives.
        this.refreshLayout = refreshLayout;
        // Makes setDataInAdapter replace the items, and keeps page unchanged if the request fails.
        upDataType = 0;
        if (jdPresenter != null)
        {
            if (jdRecycleView != null)
            {
                jdRecycleView.removeAllViews();//清空子view
            }

            //刷新把page置为 1
            page = 1;
            // Page 1 is passed literally, matching the reset just above.
            if (AppConfig.defaultType == 1)
                jdPresenter.loadJdHomeListBySearch("", 1, 10);

        }
    }

    /**
     * 加载更多
     */
    public void addNewList(RefreshLayout refreshLayout)
    {
        this.loadMoreLayout = refreshLayout;
        // Makes the callbacks append results, and undo the page increment below if the request
        // fails.
        upDataType = 1;
        if (jdPresenter != null)
        {
            // Advanced before the request so the next page is asked for: with page at 3 the call
            // asks for page 4, and a failed answer sets it back to 3.
            page = page + 1;
            if (AppConfig.defaultType == 1)
            {
                jdPresenter.loadJdHomeListBySearch("", page, 10);

            }
        }
    }



    private void setDataInAdapter(List<JdHomeListBean.RstBean.DataBean> mRstBean)
    {

        // Only the first result sets up the grid; its items go in through the adapter constructor,
        // so upDataType is not checked on that path.
        if (jdListAdapter == null)
        {
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(),2); //两列网格
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);//设置竖向

            jdListAdapter = new JDListAdapter(getActivity(), mRstBean, AppConfig.defaultType);
            jdRecycleView.setLayoutManager(linearLayoutManager);
            jdRecycleView.setAdapter(jdListAdapter);
            // Added only in this first-time branch, so repeated refreshes do not stack more
            // spacing decorations.
            jdRecycleView.addItemDecoration(new SpaceItemDecorate(10, 2, false));
            jdRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        } else
        {
            // Any other upDataType value leaves the adapter unchanged.
            if (upDataType == 0)
            {//刷新
                jdListAdapter.replaceItems(mRstBean);
            } else if (upDataType == 1)
            {//加载更多
                jdListAdapter.addItems(mRstBean);
            }
        }
    }

    @Override
    public void setGoodsAndStock(GoodsAndStockBean result)
    {

    }

    @Override
    public void setJdHomeListBean(JdHomeListBean result)
    {
        // Both layouts are closed whatever the outcome, so the spinner of either kind of request
        // is dismissed.
        if (refreshLayout != null)
        { //上啦刷新数据  隐藏刷新的view
            refreshLayout.finishRefresh();
        }
        if (loadMoreLayout != null)
        { //下啦加载更多数据  隐藏加载更多view
            loadMoreLayout.finishLoadMore();
        }
        // A missing result or status field counts as a failed load: a load-more gives back its
        // page, and nothing is shown to the user.
        if (result == null || result.getErrno() == null || result.getErr() == null)
        {
            Logger.error("result 为空了！！");
            if (upDataType == 1) page = page - 1;
            return; //跳出函数
        }
        // Success needs errno "0" and err "成功" together; any other pair shows err as a toast. A
        // null rst leaves the list as it was.
        if (result != null && result.getErrno().equals("0") && result.getErr().equals("成功"))
        {
            //根据请求到的结果 展示出来
            JdHomeListBean.RstBean rstBean = result.getRst();
            if (null != rstBean)
            {
                setDataInAdapter(rstBean.getData());
            }
        } else
        { //后台数据请求失败 Toast 出来
            if (upDataType == 1) page = page - 1;
            showToast(result.getErr());
        }
    }

    @Override
    public void setErrorResult(String result)
    {
        if (refreshLayout != null)
        { //上啦刷新数据  隐藏刷新的view
            refreshLayout.finishRefresh();
        }
        if (loadMoreLayout != null)
        { //下啦加载更多数据  隐藏加载更多view
            loadMoreLayout.finishLoadMore();
        }
        // After a failed refresh page stays at 1; after a failed load-more it returns to the last
        // page requested before.
        if (upDataType == 1) page = page - 1;
        showToast(result);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        isFrameShow = isVisibleToUser;
    }
}
