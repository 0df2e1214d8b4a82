/*
 * Shows a vertical list of goods-and-stock items, 13 per page, loaded through a TBPresenter whose
 * view is an anonymous ITBView defined in initData. Results can also come from PreLoader when the
 * arguments hold a positive preLoaderId3. Both paths go through jsonGoodAndStock and then close
 * the refresh and load-more layouts. refreshList and addNewList set upDataType and page before
 * requesting, and setDataInAdapter builds the adapter on the first non-empty result and afterwards
 * replaces or appends items. A failed load-more moves page back by one.
 */
package com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.billy.android.preloader.interfaces.DataListener;
import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.JdHomeListBean;
import com.kx.liedouYX.ui.adapter.TBListAdapter;
import com.kx.liedouYX.ui.manager.OffsetLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.log.Logger;
import presenter.home.tb.TBPresenter;
import com.billy.android.preloader.PreLoader;

import io.reactivex.Observable;

import java.util.List;

/**
 * 淘宝列表
 */
public class TBFragment extends LazyFragment
{
    @BindView(R.id.tb_recycle_view)
    public RecyclerView tbRecycleView;

    /**
     * Created in initData; refreshList and addNewList do nothing until then.
     */
    public TBPresenter tbPresenter;

    // 列表adapter
    public TBListAdapter tbListAdapter;


    //上啦刷新View
    public RefreshLayout refreshLayout;
    // 加载更多View
    public RefreshLayout loadMoreLayout;
    // 列表需要的数据页数
    public int page = 1;
    // 商品类型参数
    public int shopType = 0;
    //上啦刷新  下啦加载更多 列表更新或刷表需要的引索（0 刷新，1 加载更多）
    public int upDataType;



    @Override
    public int initLayout()
    {
        return R.layout.fragment_tb_layout;
    }

    @Override
    public void InitLazy()
    {

    }

    @Override
    public void initData(Context mcontext)
    {

        // No request is sent here; the first data comes from the preloader or a later refreshList
        // call.
        tbPresenter = new TBPresenter();
        // Runs jsonGoodAndStock first, then closes the layouts; setJdHomeListBean, autoDispose and
        // the loading calls do nothing here.
        tbPresenter.setView(new ITBView(){
            @Override
            public void setGoodsAndStock(GoodsAndStockBean result)
            {
                jsonGoodAndStock(result);
                if (refreshLayout != null)
                { //上啦刷新数据  隐藏刷新的view
                    refreshLayout.finishRefresh();
                }
                if (loadMoreLayout != null)
                { //下啦加载更多数据  隐藏加载更多view
                    loadMoreLayout.finishLoadMore();
                }
            }

            @Override
            public void setJdHomeListBean(JdHomeListBean goodsBean)
            {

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
                // Gives back the page taken by a failed load-more, so the next attempt asks for
                // the same page again.
                if (upDataType == 1) page = page - 1;
                showToast(result);
            }


            @Override
            public void autoDispose(Observable observable)
            {

            }

            @Override
            public void showLoading()
            {

            }

            @Override
            public void hideLoading()
            {

            }
        });

    }




    @SuppressLint("NewApi")
    @Override
    public void initView(View v, @Nullable Bundle savedInstanceState)
    {
        tbRecycleView.setNestedScrollingEnabled(false);//禁止嵌套滚动

        //下面是 预加载的配置
        int preLoaderId = getArguments().getInt("preLoaderId3", -1);
        // A missing preLoaderId3 yields -1, and zero also counts as absent, so only a positive id
        // registers a listener.
        if (preLoaderId > 0)
        {
            // Preloaded results arrive in PreloadListener.onDataArrived.
            PreLoader.listenData(preLoaderId,new PreloadListener());
        }

    }

    /**
     * Reruns a refresh with the refresh layout stored by the last refreshList call, once binding
     * has set tbRecycleView.
     */
    public void  reView(){
        if (tbRecycleView!=null){
            refreshList(refreshLayout);
        }
    }
    /**
     * 刷新列表
     */
    public void refreshList(RefreshLayout refreshLayout)
    {
        // Kept so the callbacks can call finishRefresh on it when the answer arrives.
        this.refreshLayout = refreshLayout;
        // Makes setDataInAdapter replace the items, and keeps page unchanged on failure.
        upDataType = 0;
        if (tbPresenter != null)
        {
            if (tbRecycleView != null)
            {
                tbRecycleView.removeAllViews();//清空子view
            }

            //刷新把page置为 1
            page = 1;

            // Always page 1 with 13 items, matching the page reset above.
            tbPresenter.loadGoodsAndStock(1, 13);
        }
    }

    /**
     * 加载更多
     */
    public void addNewList(RefreshLayout refreshLayout)
    {
        this.loadMoreLayout = refreshLayout;
        upDataType = 1;
        if (tbPresenter != null)
        {
            // With page at 2 this requests page 3; a failure reported to setErrorResult, or a
            // missing or failed status, sets it back to 2.
            page = page + 1;
            tbPresenter.loadGoodsAndStock(page, 13);

        }
    }


    private void setDataInAdapter(List<GoodsAndStockBean.RstBean> mRstBean)
    {

        // Only the first non-empty result builds the list; its items go in through the
        // constructor.
        if (tbListAdapter == null)
        {

            tbListAdapter = new TBListAdapter(getActivity(),mRstBean);

            OffsetLayoutManager layoutManager = new OffsetLayoutManager(getActivity());
            // Set before setAdapter, because RecyclerView throws if stable ids are changed once
            // the adapter has observers.
            tbListAdapter.setHasStableIds(true);//使用稳定的item id
            tbRecycleView.setLayoutManager(layoutManager);
            tbRecycleView.setAdapter(tbListAdapter);

            tbRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener()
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
            // Other upDataType values leave the list unchanged.
            if (upDataType == 0)
            {//刷新
                tbListAdapter.setItems(mRstBean);
            } else if (upDataType == 1)
            {//加载更多
                tbListAdapter.addItems(mRstBean);
            }
        }

    }





    /**
     * Shared by the presenter and preloader paths: checks the status fields, passes good items to
     * setDataInAdapter, and handles the page rollback and toast on failure.
     */
    private void jsonGoodAndStock(GoodsAndStockBean result)
    {
        if (result == null || result.getErrno() == null || result.getErr() == null)
        {
            if (upDataType == 1) page = page - 1;
            return; //跳出函数
        }

        // Success needs errno "0" and err "成功" together.
        if (result != null && result.getErrno().equals("0") && result.getErr().equals("成功"))
        {
            //根据请求到的结果 展示出来
            List<GoodsAndStockBean.RstBean> rstBean = result.getRst();
            // A null or empty list leaves the adapter untouched and does not change page.
            if (null != rstBean && rstBean.size() > 0)
            {
                setDataInAdapter(rstBean);
            }
        } else
        { //后台数据请求失败 Toast 出来
            if (upDataType == 1) page = page - 1;
            showToast(result.getErr());
        }
    }


    /**
     * Only passes the hint to the base class; nothing is stored here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Treats a preloaded result like a presenter result: parse it, then close both layouts.
     */
    public class PreloadListener implements DataListener<GoodsAndStockBean>
    {

        @Override
        public void onDataArrived(GoodsAndStockBean mBean)
        {
            Logger.error("预加载淘宝列表："+mBean.toString());
            jsonGoodAndStock(mBean);
            if (refreshLayout != null)
            { //上啦刷新数据  隐藏刷新的view
                refreshLayout.finishRefresh();
            }
            if (loadMoreLayout != null)
            { //下啦加载更多数据  隐藏加载更多view
                loadMoreLayout.finishLoadMore();
            }
        }

    }

}
