/*
 * Shows browsing history in groups: each row holds one inner list of StockBean, with a date
 * heading and a nested vertical list drawn by RecordListAdapter. On each bind, items with an empty
 * goods id are filtered into a new list, and the group's own list is left unchanged. The heading
 * comes from the first kept item, and a new layout manager and adapter are built for the nested
 * list each time.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.StockBean;

import app.image.glide.ScrollHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>历史记录列表适配器</p >
 */
public class RecordDateAdapter extends RecyclerView.Adapter<RecordDateAdapter.MyViewHolder> {

    public Context context;
    /**
     * Each inner list becomes exactly one row.
     */
    public List<List<StockBean>> groups;

    public RecordDateAdapter(Context context, List<List<StockBean>> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // This runs on every bind, including when a recycled holder is bound to another group.
        ScrollHelper.addScrollListener(context, holder.recordList);

        List<StockBean> stockBeans = groups.get(position);
        List<StockBean> stockBeans1 = new ArrayList<>();
        for (StockBean stockBean : stockBeans) {
            // TextUtils.isEmpty treats both null and "" as empty, so both kinds are dropped.
            if (!TextUtils.isEmpty(stockBean.getGoods_id())) {
                stockBeans1.add(stockBean);
            }
        }
        // If every item in a group is dropped, the heading and nested list are not touched, and a
        // recycled holder keeps what it showed before.
        if (stockBeans1.size() > 0) {
            // For a group [A with goods id "", B with goods id "12"], only B is kept, so B's add
            // time becomes the heading and the nested list has one row.
            holder.recordDate.setText(stockBeans1.get(0).getAdd_time());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecordListAdapter bannerAdapter = new RecordListAdapter(context, stockBeans1);
            holder.recordList.setLayoutManager(linearLayoutManager);
            holder.recordList.setAdapter(bannerAdapter);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent, so the row keeps the XML's root layout params (its width).
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_date_list, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.record_date)
        public TextView recordDate;
        @BindView(R.id.record_list)
        public RecyclerView recordList;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
