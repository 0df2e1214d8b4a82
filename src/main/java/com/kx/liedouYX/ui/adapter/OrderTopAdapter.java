/*
 * Renders a row of order tabs, each showing a count and a title, with one tab highlighted red.
 * selectedPosition is the only selection state. onBindViewHolder paints every tab black and then
 * the selected one red. A click reports the tapped position to the ClickCall listener before
 * moving the highlight and rebinding all tabs. setItems swaps the list without changing
 * selectedPosition.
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
import com.kx.liedouYX.entity.TopBean;

import e.n.b.l.a.d.order.OrderPresenter;

import java.util.List;

public class OrderTopAdapter extends RecyclerView.Adapter<OrderTopAdapter.MyViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before any click.
     */
    private int selectedPosition = 0;
    private ClickCall listener;

    private Context context;
    List<TopBean> items;
    private OrderPresenter callback;


    public OrderTopAdapter(Context context, List<TopBean> items, OrderPresenter callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    public void setItems(List<TopBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_top, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The count becomes text by concatenation with an empty string, e.g. 12 becomes "12".
        holder.textNumber.setText(items.get(position).getCount() + "");
        holder.textTv.setText(items.get(position).getTitle());
        // Black is set first on every bind because a recycled holder may still be red from the
        // previous selection.
        holder.textNumber.setTextColor(context.getResources().getColor(R.color.black));
        holder.textTv.setTextColor(context.getResources().getColor(R.color.black));
        if (position == selectedPosition) {
            holder.textNumber.setTextColor(context.getResources().getColor(R.color.red));
            holder.textTv.setTextColor(context.getResources().getColor(R.color.red));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap still moves the highlight.
                if (listener != null) {
                    listener.onItemClick(position);
                }
                selectedPosition=position;
                notifyDataSetChanged();
            }
        });
    }

    public void setListener(ClickCall clickCall) {
        this.listener = clickCall;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list changes.
        return position;
    }

    /**
     * Receives the tapped position; it is called before the adapter updates its own highlight.
     */
    public interface ClickCall {
        void onItemClick(int selectedPosition);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_number)
        TextView textNumber;
        @BindView(R.id.text_tv)
        TextView textTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
