/*
 * Inflates a row layout for each commission-list entry and fills its four text views from the bean
 * at that position. The list is held by reference, so the count and the rows follow whatever it
 * holds when RecyclerView asks.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.CommissionListBean;

import java.util.List;

/**
 * Balance records of BalanceActivity: one row per entry with its title, message, time and amount.
 */
public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.MyViewHolder> {
    public Context context;
    public List<CommissionListBean.RstBean.DataBean.CommsionListBean> beans;

    public BalanceAdapter(Context context, List<CommissionListBean.RstBean.DataBean.CommsionListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_balance, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CommissionListBean.RstBean.DataBean.CommsionListBean bean = beans.get(position);
        holder.balanceTitle.setText(bean.getTitle());
        holder.balanceMessage.setText(bean.getMessage());
        holder.balanceTime.setText(bean.getCreate_time());
        // The rebate is shown with a yuan sign in front, e.g. 3.2 becomes "￥3.2".
        holder.balanceMoney.setText("￥" + bean.getRebate());
    }

    @Override
    public int getItemCount() {
        // Read from the shared list, so changes to it need a notify call on this adapter.
        return beans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView balanceTitle;
        public TextView balanceMessage;
        public TextView balanceTime;
        public TextView balanceMoney;

        /**
         * The four ids are looked up once per holder, not on every bind.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            balanceTitle = itemView.findViewById(R.id.balance_title);
            balanceMessage = itemView.findViewById(R.id.balance_message);
            balanceTime = itemView.findViewById(R.id.balance_time);
            balanceMoney = itemView.findViewById(R.id.balance_money);
        }
    }
}
