/*
 * Shows category cells, each with an image and a name, from a list that can be replaced later. A
 * tap starts SortActivity with the cell's url as the category id and its name as the title extra.
 * A null list is allowed and gives no rows, and setItems swaps in a new list and redraws every
 * cell.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.GroupRoundNewBean;
import com.kx.liedouYX.ui.activity.sort.SortActivity;

import java.util.List;

public class RoundNewAdapter extends RecyclerView.Adapter<RoundNewAdapter.MyViewHolder> {
    public Context context;
    public List<GroupRoundNewBean.RstBean.DataBean> items;

    public RoundNewAdapter(Context context, List<GroupRoundNewBean.RstBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before any data arrives.
        if (items!=null){
            return items.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.roundNewName.setText(items.get(position).getName());
        Glide.with(context).load(items.get(position).getImg())
                .placeholder(R.drawable.default_git)
                .error(R.mipmap.error_img).into(holder.roundNewImg);
        holder.itemView.setOnClickListener(view -> {
            Toast toast = Toast.makeText(context, items.get(position).getName(), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
        // A view keeps only one click listener, so this one, which starts SortActivity, is the one
        // a tap runs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SortActivity.class);
                // Goods_top_list is always 0 from this screen, and category_id takes the item's
                // url rather than an id field.
                intent.putExtra("goods_top_list", 0);
                intent.putExtra("category_id", items.get(position).getUrl());
                intent.putExtra("shop_type_name", items.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_round_new, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The given list is stored as is, not copied, and may be null; notifyDataSetChanged then
     * rebinds all visible cells.
     */
    public void setItems(List<GroupRoundNewBean.RstBean.DataBean> items){
        this.items=items;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.round_new_img)
        public ImageView roundNewImg;
        @BindView(R.id.round_new_name)
        public TextView roundNewName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
