/*
 * Shows one history group's StockBean items, each as a row with a rounded image, a title with a
 * shop-type icon, a discounted price, a struck original price and an optional coupon block.
 * onBindViewHolder takes one of two paths. An item with a goods id fills every view and sets a
 * click handler that either opens details or shows a toast, depending on shop type. A null item,
 * or one without a goods id, only gets a fixed title and image.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.config2.AppConfig;
import app.image.glide.CountFormat;
import app.image.glide.DetailNavigator;
import app.image.glide.SmileTextHelper;
import app.image.glide.ToastUtil;
import app.log.Logger;

import java.util.List;

/**
 * <p>历史记录</p >
 */
public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.MyViewHolder> {

    public Context context;
    /**
     * Items may hold null entries, which are handled in onBindViewHolder, but the list itself must
     * not be null.
     */
    public List<StockBean> items;

    public RecordListAdapter(Context context, List<StockBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final StockBean stockBean = items.get(position);
        // Only null is rejected here; an empty goods id still takes the full path.
        if (stockBean != null && stockBean.getGoods_id() != null) {
            //加载图片
            Glide.with(context)
                    .load(stockBean.getImg())
                    .placeholder(R.drawable.default_git)
                    .error(R.mipmap.error_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(holder.bigIcon);

            Logger.error("shop_type = " + stockBean.getShop_type());
            //赋值
            if (stockBean.getShop_type() == 0) {
                // Shop types 0, 1, 4, 5, 6 and 7 each get their own icon, drawn before the title,
                // and the leading space keeps the icon apart from the text.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + stockBean.getTitle(), drawable);
            } else if (stockBean.getShop_type() == 1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + stockBean.getTitle(), drawable);
            } else if (stockBean.getShop_type() == 4) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + stockBean.getTitle(), drawable);
            } else if (stockBean.getShop_type() == 5) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + stockBean.getTitle(), drawable);
            } else if (stockBean.getShop_type() == 6) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + stockBean.getTitle(), drawable);
            } else if (stockBean.getShop_type() == 7) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + stockBean.getTitle(), drawable);
            } else {
                // Any other shop type shows the plain title with no icon.
                holder.shopTitle.setText(stockBean.getTitle());
            }

            //价格
            holder.discountPrice.setText("￥" + CountFormat.formatTwoDecimals(stockBean.getDiscount_price()));
            //划线
            holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // As with the discounted price, the text is "￥" plus CountFormat's two-decimal form.
            holder.price.setText("￥" + CountFormat.formatTwoDecimals(stockBean.getPrice()));

            float coupon_price = stockBean.getCoupon_price();
            // The coupon block shows only on a row with a coupon; the "#0" pattern shows no
            // decimals, e.g. 5.6 becomes "￥6".
            holder.quanLayout.setVisibility(View.GONE);
            // A coupon price of zero or below leaves the block hidden.
            if (coupon_price > 0) {
                holder.quanLayout.setVisibility(View.VISIBLE);
                holder.couponPrice.setText("￥" + CountFormat.format2(coupon_price, "#0"));
            }
            // The listener is set only on this path, and it holds the item itself rather than the
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only shop types 0, 1 and 6 open details, using the item's id as text for the
                    // source; types 4, 5, 7 and all others show the toast instead.
                    if (stockBean.getShop_type() == 0 || stockBean.getShop_type() == 1 || stockBean.getShop_type() == 6) {
                        DetailNavigator.getInstance().startDetailsActivity(context, DetailsActivity.class, stockBean, AppConfig.historyAction, stockBean.getId() + "");
                    } else {
                        ToastUtil.showCenterToast(context, "该商品已下架！");
                    }
                }
            });
        } else {
            // On this path only the title and image are set; the prices, coupon block and click
            // listener keep whatever a recycled holder had.
            holder.shopTitle.setText("该商品已失效！");
            holder.bigIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.no_shop));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but is not attached, since
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_record_list, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.big_icon)
        public ImageView bigIcon;
        @BindView(R.id.shop_title)
        public TextView shopTitle;
        @BindView(R.id.discount_price)
        public TextView discountPrice;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.coupon_price)
        public TextView couponPrice;
        @BindView(R.id.quan_layout)
        public LinearLayout quanLayout;
        @BindView(R.id.ver_layout)
        public LinearLayout verLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
