/*
 * Shows one row per top-friend category, with its count and name, and colours the selected row red
 * and the rest black. Binding the selected row asks the presenter to load that category's friends
 * from page 1. The loadedPosition guard makes only the first bind of a selection trigger that
 * load. A row click records the new selection, resets the guard and rebinds every row, which keeps
 * the highlight and the requested list in step.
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
import com.kx.liedouYX.entity.FriendTypeBean;

import e.n.b.l.a.d.friend.FriendPresenter;

import java.util.List;

public class TopFriendAdapter extends RecyclerView.Adapter<TopFriendAdapter.MyViewHolder> {
    public Context context;
    public List<FriendTypeBean.RstBean.DataBean.TopFriendBean> topFriends;
    public FriendPresenter listener;
    /**
     * Starts at 0, so the first category is highlighted and its friends are loaded as soon as that
     * row is first bound.
     */
    public int selectedPosition = 0;
    /**
     * Position whose friend list was last requested, so plain rebinds do not load it again.
     */
    private int loadedPosition = -1;
    public TopFriendAdapter(Context context, List<FriendTypeBean.RstBean.DataBean.TopFriendBean> topFriends, FriendPresenter listener ) {
        this.context = context;
        this.topFriends = topFriends;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topFriends.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Appending an empty string turns the int count into text, so setText receives a char
        // sequence and does not treat the count as a string resource id.
        holder.textNumber.setText(topFriends.get(position).getCount()+"");
        holder.textTv.setText(topFriends.get(position).getTop_name());

        // Both views are reset to black first because holders are recycled and may still carry the
        // red of a row that was selected earlier.
        holder.textNumber.setTextColor(context.getResources().getColor(R.color.black));
        holder.textTv.setTextColor(context.getResources().getColor(R.color.black));
        if (position == selectedPosition) {
            holder.textNumber.setTextColor(context.getResources().getColor(R.color.red));
            holder.textTv.setTextColor(context.getResources().getColor(R.color.red));
            // The selected category loads its friend list
            if (loadedPosition != position) {
                loadedPosition = position;
                listener.loadMyFriends(topFriends.get(position).getTop_type(), 1);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound, so a click selects the
                // row as it was indexed at that bind.
                selectedPosition = position;
                loadedPosition = -1;
                // A full rebind repaints every row and rebinds the new selection, which triggers
                // its load; later rebinds of the selected row do not load again.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView adds it itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_order_top, parent, false);
        return new MyViewHolder(inflate);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_number)
        public TextView textNumber;
        @BindView(R.id.text_tv)
        public TextView textTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
