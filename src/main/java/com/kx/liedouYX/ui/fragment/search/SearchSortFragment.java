/*
 * Lists text items passed in through the fragment arguments under "searchTxet" in a vertical
 * RecyclerView. The list is loaded in initData, reloaded from the same arguments each time the
 * fragment is shown, and emptied each time it is hidden. The adapter is given the FrameToActive
 * callback when it is created.
 */
package com.kx.liedouYX.ui.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.LazyFragment;
import com.kx.liedouYX.callback.FrameToActive;
import com.kx.liedouYX.ui.adapter.SearchSortAdapter;

import app.log.Logger;

import java.util.List;

public class SearchSortFragment extends LazyFragment {

    @BindView(R.id.sort_recycle)
    public RecyclerView sortRecycle;

    public FrameToActive frameToActivity;
    public SearchSortAdapter adapter;

    @Override
    public int initLayout() {
        return R.layout.fragment_search_sort_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void InitLazy() {

    }

    @Override
    public void initData(Context mContext) {
        Bundle bundle = getArguments();
        // Arguments must be set before initData, with the list stored as a Serializable; the cast
        // is unchecked.
        List<String> strings = (List<String>) bundle.getSerializable("searchTxet");
        setAdapter(strings);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.error("frament 显示隐藏 ；" + hidden);
        if (!hidden) {
            Bundle bundle = getArguments();
            // Showing rereads the arguments, so a host that replaces them before showing the
            // fragment gets the new list.
            List<String> strings = (List<String>) bundle.getSerializable("searchTxet");
            setAdapter(strings);
        } else {
            clearList();
        }
    }

    /**
     * The first call creates the adapter and wires the RecyclerView; later calls only swap the
     * items. The callback is passed once, at creation, so setFrameToActive must come before the
     * first setAdapter for the adapter to receive it.
     */
    public void setAdapter(List<String> listItems) {
        if (adapter == null) {
            adapter = new SearchSortAdapter(getActivity(), listItems);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            sortRecycle.setLayoutManager(layoutManager);
            sortRecycle.setAdapter(adapter);
            adapter.setCallback(frameToActivity);
        } else {
            adapter.setItems(listItems);
        }
    }

    public void setFrameToActive(FrameToActive frameToActive) {
        this.frameToActivity = frameToActive;
    }

    private void clearList() {
        if (adapter != null) {
            sortRecycle.removeAllViews();
            adapter.clearItems();
        }
    }
}
