/*
 * Lists income orders in a RecyclerView. Each row shows the product image, a badge-prefixed name,
 * the creation time and the paid amount. It also shows a status line with the commission amount,
 * whose label, colour and strike-through depend on the order status. setItems swaps in a new list
 * and rebinds everything, addItems appends to the current list and inserts just the new range, and
 * both return the resulting row count. The list is held by reference, so appends change the
 * caller's list too.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.InComeBean;

import app.image.glide.SmileTextHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OrderListNewAdapter extends RecyclerView.Adapter<OrderListNewAdapter.MyViewHolder> {
    private Context context;
    List<InComeBean> items;

    public OrderListNewAdapter(Context context, List<InComeBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_list_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        InComeBean item = items.get(position);
        // The image is reloaded on every bind into the reused ImageView, with corners rounded by
        // 10 pixels.
        Glide.with(context).load(item.getImg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(holder.myscBigIcon);
        //标题组合
        if (item.getShop_type() == 0) {
            // Shop type 0 picks one of two badges by ptype (5 or anything else); types 1, 4, 5 and
            // 6 each have one badge, and any other type sets no title during this bind.
            if(item.getPtype() == 5){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
                SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getName(), drawable);
            }else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getName(), drawable);
            }

        } else if (item.getShop_type() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getName(), drawable);
        } else if (item.getShop_type() == 4) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getName(), drawable);
        } else if (item.getShop_type() == 5) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getName(), drawable);
        } else if (item.getShop_type() == 6) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getName(), drawable);
        }
        holder.createDate.setText("创建时间："+item.getOrder_create_at());

        // The currency prefix and the amount sit in two views: this one holds the prefix,
        // fkjePrice the money value.
        holder.myscDiscountPrice.setText("付款金额："+"￥");
        holder.fkjePrice.setText(item.getMoney());
        int state = item.getStatus();
        // Status 0, 1 and 2 each set the label, colours, strike-through and amount; any other
        // status changes none of these views.
        if (state == 0) {
            // Status 0 reuses the settled-commission label but strikes both label and amount
            // through in red.
            holder.createState.setText("已失效");

            holder.ygyjTv.setText("已结算佣金：￥");
            holder.ygyjTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.ygyjTv.setTextColor(context.getResources().getColor(R.color.red));
            holder.ygyjPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.ygyjPrice.setTextColor(context.getResources().getColor(R.color.red));
            holder.ygyjPrice.setText(""+item.getRebate());
        } else if (state == 1) {
            holder.ygyjTv.setText("预估佣金：￥");

            holder.createState.setText("已付款");

            holder.ygyjTv.setTextColor(context.getResources().getColor(R.color.blue));
            holder.ygyjPrice.setTextColor(context.getResources().getColor(R.color.blue));
            holder.ygyjPrice.setText(""+item.getRebate());
            // setFlags(0) removes strike-through that a recycled row may still carry from status
            // 0, but it also drops anti-aliasing, hence setAntiAlias(true) right after; invalidate
            // makes the view redraw with the changed paint.
            holder.ygyjPrice.getPaint().setFlags(0);
            holder.ygyjPrice.getPaint().setAntiAlias(true);
            holder.ygyjPrice.invalidate();

            holder.ygyjTv.getPaint().setFlags(0);
            holder.ygyjTv.getPaint().setAntiAlias(true);
            holder.ygyjTv.invalidate();
        } else if (state == 2) {
            holder.ygyjTv.setText("已结算佣金：￥");
            // Status 2 shows the balance date in place of a state word, with the same red as
            // status 0 but no strike-through.
            holder.createState.setText("结算日："+item.getOrder_balance_at());

            holder.ygyjTv.setTextColor(context.getResources().getColor(R.color.red));
            holder.ygyjPrice.setTextColor(context.getResources().getColor(R.color.red));
            holder.ygyjPrice.setText(""+item.getRebate());
            holder.ygyjPrice.getPaint().setFlags(0);
            holder.ygyjPrice.getPaint().setAntiAlias(true);
            holder.ygyjPrice.invalidate();

            holder.ygyjTv.getPaint().setFlags(0);
            holder.ygyjTv.getPaint().setAntiAlias(true);
            holder.ygyjTv.invalidate();
        }
    }



    /**
     * Replaces the list reference rather than copying it, then rebinds all rows; returns the new
     * count, e.g. 0 for an empty list.
     */
    public int setItems(List<InComeBean> items) {
        this.items = items;
        notifyDataSetChanged();
        return this.items.size();
    }
    /**
     * Adds to whichever list was last given by the constructor or setItems.
     */
    public int addItems(List<InComeBean> items) {
        this.items.addAll(items);
        // Start is the old size; e.g. 10 rows plus 5 gives insertions at 10 for 5 rows.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        return this.items.size();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    /**
     * Holds one order row's views, filled by ButterKnife.bind from adapter_order_list_new when the
     * holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mysc_big_icon)
        ImageView myscBigIcon;
        @BindView(R.id.out_date_img)
        RelativeLayout outDateImg;
        @BindView(R.id.mysc_big_icon_layout)
        RelativeLayout myscBigIconLayout;
        @BindView(R.id.mysc_shop_title)
        TextView myscShopTitle;
        @BindView(R.id.create_date)
        TextView createDate;
        @BindView(R.id.create_state)
        TextView createState;
        @BindView(R.id.mysc_over_date)
        RelativeLayout myscOverDate;
        @BindView(R.id.mysc_discount_price)
        TextView myscDiscountPrice;
        @BindView(R.id.fkje_price)
        TextView fkjePrice;
        @BindView(R.id.mysc_price)
        TextView myscPrice;
        @BindView(R.id.ygyj_tv)
        TextView ygyjTv;
        @BindView(R.id.ygyj_price)
        TextView ygyjPrice;
        @BindView(R.id.mysc_quan_layout)
        RelativeLayout myscQuanLayout;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
