/*
 * Shows a RecyclerView list of saved goods. Each row gets a rounded image, a title prefixed with a
 * badge picked by shop type, the expiry text, the discount price, the struck-through original
 * price and an optional coupon block. The adapter holds the caller's list by reference, so
 * appendData grows that same list and reports only the new range. Tapping a row copies its fields
 * into a StockBean and opens DetailsActivity through DetailNavigator, or shows a centered toast
 * when the row has no full goods id. Rows are recycled, so each bind resets the visibility of the
 * badge and coupon views before deciding on them.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;

import app.config2.AppConfig;
import app.image.glide.CountFormat;
import app.image.glide.DetailNavigator;
import app.image.glide.SmileTextHelper;
import app.image.glide.ToastUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyScAdpter extends RecyclerView.Adapter<MyScAdpter.MyViewHolder> {
    private Context context;
    List<ScBean.RstBean.DataBean> items;

    public MyScAdpter(Context context, List<ScBean.RstBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Adds list to the end of items and announces only the inserted range; for 20 rows plus 8 the
     * range starts at 28 - 8 = 20. An empty list inserts nothing.
     */
    public void appendData(List<ScBean.RstBean.DataBean> list) {
        this.items.addAll(list);
        notifyItemRangeInserted(this.items.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_sc, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ScBean.RstBean.DataBean item = items.get(position);

        // The expired badge shows only on an expired row.
        holder.outDateImg.setVisibility(View.GONE);
        if (item.getIs_expire() == 1) {
            holder.outDateImg.setVisibility(View.VISIBLE);
        }
        // Every bind reloads the image into the reused ImageView; RoundedCorners(10) rounds the
        // bitmap corners by 10 pixels.
        Glide.with(context).load(item.getImg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(holder.myscBigIcon);

        //标题组合
        if (item.getShop_type() == 0) {
            // Shop types 0, 1, 4, 5, 6 and 7 each pick their own mipmap badge, which
            // SmileTextHelper places before a leading space and the title; any other type gets the
            // plain title text.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getTitle(), drawable);
        } else if (item.getShop_type() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getTitle(), drawable);
        } else if (item.getShop_type() == 4) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getTitle(), drawable);
        } else if (item.getShop_type() == 5) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getTitle(), drawable);
        } else if (item.getShop_type() == 6) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getTitle(), drawable);
        }else if (item.getShop_type() == 7) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
            SmileTextHelper.setTextWithSmile(holder.myscShopTitle, " " + item.getTitle(), drawable);
        } else {
            holder.myscShopTitle.setText(item.getTitle());
        }

        holder.myscOverDate.setText("到期时间" + item.getCoupon_end_time());
        holder.myscDiscountPrice.setText("￥" + CountFormat.format2(item.getDiscount_price(), "#0.00"));
        // setFlags overwrites all paint flags, so anti-aliasing is listed again next to
        // strike-through; the original price is struck through on every row.
        holder.myscPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.myscPrice.setText("￥" + CountFormat.format2(item.getPrice(), "#0.00"));

        // The coupon block shows only on a row with a coupon.
        holder.myscQuanLayout.setVisibility(View.GONE);
        // A coupon price of 0 or less leaves the block hidden and its text untouched.
        if (item.getCoupon_price() > 0) {
            holder.myscQuanLayout.setVisibility(View.VISIBLE);
            holder.myscCouponPrice.setText(CountFormat.format2(item.getCoupon_price(), "#0.00") + "元");
        }

        // The listener is set anew on each bind and captures this row's item, so a recycled holder
        // opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty full goods id skips navigation and shows a centered toast
                // instead.
                if (!TextUtils.isEmpty(item.getFull_goods_id())) {
                    StockBean stockBean = new StockBean();
                    stockBean.setGoods_id(item.getGoods_id());
                    stockBean.setCoupon_price(item.getCoupon_price());
                    // Prices go into the StockBean as strings built by concatenation, while the
                    // coupon price keeps its numeric type and is_coupon is cast to int.
                    stockBean.setDiscount_price("" + item.getDiscount_price());
                    stockBean.setPrice("" + item.getPrice());
                    stockBean.setIs_coupon((int) item.getIs_coupon());
                    stockBean.setCommission_price("" + item.getCommission_rate());
                    stockBean.setShop_type(item.getShop_type());
                    // The collect action and the row id, as a string, travel with the StockBean to
                    // DetailsActivity.
                    DetailNavigator.getInstance().startDetailsActivity(context, DetailsActivity.class, stockBean, AppConfig.collectAction,"" + item.getId());
                }else {
                    ToastUtil.showCenterToast(context, "该商品已下架！");
                }



            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills these package-visible fields from the layout
     * when the holder is built.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mysc_big_icon)
        ImageView myscBigIcon;
        @BindView(R.id.out_date_img)
        RelativeLayout outDateImg;
        @BindView(R.id.mysc_shop_title)
        TextView myscShopTitle;
        @BindView(R.id.mysc_over_date)
        TextView myscOverDate;
        @BindView(R.id.mysc_discount_price)
        TextView myscDiscountPrice;
        @BindView(R.id.mysc_price)
        TextView myscPrice;
        @BindView(R.id.mysc_coupon_price)
        TextView myscCouponPrice;
        @BindView(R.id.mysc_quan_layout)
        LinearLayout myscQuanLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
