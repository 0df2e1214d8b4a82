/*
 * Renders selectable tabs, each built from a String array that holds a title at index 0 and a
 * detail line at index 1. selectedPosition is shared state: onBindViewHolder styles only that row
 * as selected. A tap on a row moves the selection, tells the optional IndexCallBack and rebinds
 * every row so the old highlight is cleared.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kx.liedouYX.R;

import java.util.List;

public class HomePageCenterTabAdapter extends RecyclerView.Adapter<HomePageCenterTabAdapter.MyViewHolder> {

    public Context context;
    public List<String[]> items;
    /**
     * Starts at 0, so the first tab shows as selected before any tap; it is never checked against
     * items.size().
     */
    public int selectedPosition = 0;

    public IndexCallBack callBack;

    public HomePageCenterTabAdapter(Context context, List<String[]> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_page_center_tab, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Each array needs at least two entries; a shorter one throws
        // ArrayIndexOutOfBoundsException here or on the next line.
        holder.name.setText(items.get(position)[0]);
        holder.nameDetail.setText(items.get(position)[1]);
        // Resets the row to the unselected look before restyling it if selected, because a
        // recycled holder may still carry the selected look.
        holder.qipao.setVisibility(View.INVISIBLE);
        holder.nameDetail.setTextColor(context.getResources().getColor(R.color.default_color));
        if (selectedPosition == position){
            holder.qipao.setVisibility(View.VISIBLE);
            holder.nameDetail.setTextColor(context.getResources().getColor(R.color.select_color));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time. notifyDataSetChanged rebinds every row, so
                // each listener is then replaced with one that holds the current position.
                selectedPosition = position;
                // Without a callback, a tap still moves the highlight.
                if (callBack != null)
                    callBack.onSelected(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.qipao)
        public ImageView qipao;
        @BindView(R.id.name_detail)
        public TextView nameDetail;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCallBack(IndexCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Called with the tapped position after selectedPosition is updated and before the rows are
     * rebound.
     */
    public interface IndexCallBack{
        void onSelected(int position);
    }
}
