/*
 * Shows a list of strings as tappable text rows and passes the tapped string to a FrameToActive
 * callback, if one is set. The list given to the constructor is kept and changed in place:
 * clearItems empties it, and setItems refills it with a copy of the new strings. Both then redraw
 * every row.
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
import com.kx.liedouYX.callback.FrameToActive;

import java.util.List;

public class SearchSortAdapter extends RecyclerView.Adapter<SearchSortAdapter.MyViewHolder> {
    public Context context;
    public List<String> items;//数据源
    /**
     * This may stay null; taps are then ignored.
     */
    public FrameToActive callback;

    public SearchSortAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setCallback(FrameToActive callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_search_sort, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.sortName.setText(items.get(position));
        //文本的点击回调
        holder.sortName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The string is read from items when tapped, using the position from bind
                    // time.
                    callback.onFrameActive(items.get(position));
                }
            }
        });
    }

    public void noOp() {
    }

    /**
     * 清空数据
     */
    public void clearItems() {
        // This empties the very list passed to the constructor, so the caller's list is emptied
        // too, and it must be mutable.
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 适配器中的数据更新
     */
    public void setItems(List<String> items) {
        // The new strings are copied into the existing list; if the argument is that same list,
        // clear empties it first and nothing gets added back.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sort_name)
        public TextView sortName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
