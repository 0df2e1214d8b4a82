/*
 * Shows a list of feedback records in a RecyclerView, with one adapter_fkjl row per DataBean. The
 * adapter keeps the caller's list by reference and reads it on every bind and count, so changes to
 * that list show only after the caller notifies the adapter. Each MyViewHolder binds its five text
 * views through ButterKnife when it is created, and onBindViewHolder fills them from the record at
 * that position.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.FreeBackListBean;

import java.util.List;

public class FkjlAdapter extends RecyclerView.Adapter<FkjlAdapter.MyViewHolder> {
    public Context context;
    public List<FreeBackListBean.RstBean.DataBean> beans;

    public FkjlAdapter(Context context, List<FreeBackListBean.RstBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public FkjlAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_fkjl, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FreeBackListBean.RstBean.DataBean dataBean = beans.get(position);
        holder.freeContent.setText(dataBean.getFeedback());
        holder.freePlate.setText(dataBean.getPlatform());
        holder.freeSource.setText(dataBean.getSource());
        holder.freeTime.setText(dataBean.getCreated_at());
        // Status 0 gets the first label; every other value, negative ones included, gets the
        // second, so a recycled row's state text is always overwritten.
        if (dataBean.getStatus() == 0){
            holder.freeState.setText("未处理");
        } else {
            holder.freeState.setText("已处理");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list throws here.
        return beans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.free_content)
        public TextView freeContent;
        @BindView(R.id.free_time)
        public TextView freeTime;
        @BindView(R.id.free_state)
        public TextView freeState;
        @BindView(R.id.free_plate)
        public TextView freePlate;
        @BindView(R.id.free_source)
        public TextView freeSource;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
