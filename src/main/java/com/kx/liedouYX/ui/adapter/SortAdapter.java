/*
 * Lists goods (StockBean entries) in a RecyclerView. Each row shows an image, a title with a shop
 * badge, the shop name, sales volume, a current price and a struck-through price, plus coupon and
 * rebate amounts when present. replaceData, clearData and appendData edit the given list in place,
 * then tell RecyclerView what changed. Tapping a row opens the details screen through
 * DetailNavigator, passing the row's goods and an id string. currentId starts as the constructor's
 * value and is overwritten whenever the tapped item has a nonzero id.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.view.image.WEqualsHImageView;

import app.config2.AppConfig;
import app.image.glide.CountFormat;
import app.image.glide.DetailNavigator;
import app.image.glide.SmileTextHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.MyViewHolder> {

    public Context context;

    /**
     * The same list object the caller passed in. The data methods clear it and add to it, so it
     * must be mutable, and the caller sees every change.
     */
    public List<StockBean> stockList;

    /**
     * Id sent to the details screen. A tap on an item with id 0 reuses whatever value it last
     * held.
     */
    public String currentId;

    public SortAdapter(Context context, List<StockBean> stockList,String currentId) {
        this.context = context;
        this.stockList = stockList;
        this.currentId = currentId;
    }

    public void replaceData(List<StockBean> list) {
        // Clearing happens before adding, so list must be a different object from stockList;
        // otherwise nothing is left to add.
        this.stockList.clear();
        this.stockList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Does nothing, not even a refresh, when the list is null or already empty.
        if (this.stockList != null && this.stockList.size() > 0) {
            this.stockList.clear();
            notifyDataSetChanged();
        }
    }

    public void appendData(List<StockBean> list) {
        this.stockList.addAll(list);
        // The new block starts at the old size. Example: 10 old items plus 5 new gives size 15, so
        // the range starts at 15 - 5 = 10 and counts 5.
        notifyItemRangeInserted(this.stockList.size() - list.size(), list.size());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.big_icon)
        public WEqualsHImageView bigIcon;

        @BindView(R.id.shop_title)
        public TextView shopTitle;

        @BindView(R.id.shop_name)
        public TextView shopName;

        @BindView(R.id.shop_volume)
        public TextView shopVolume;


        @BindView(R.id.shop_volume_bg)
        public RelativeLayout shopVolumeBg;

        @BindView(R.id.discount_price)
        public TextView discountPrice;

        @BindView(R.id.price)
        public TextView price;

        @BindView(R.id.coupon_price)
        public TextView couponPrice;

        @BindView(R.id.quan_layout)
        public LinearLayout quanLayout;

        @BindView(R.id.fan_price)
        public TextView fanPrice;

        @BindView(R.id.fan_layout)
        public LinearLayout fanLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View adapter = LayoutInflater.from(context).inflate(R.layout.adapter_sort, parent, false);
        return new MyViewHolder(adapter);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StockBean stockBean = stockList.get(position);
        if (stockBean != null) {
            // Glide rounds the image corners with a radius of 10 pixels.
            Glide.with(context).load(stockBean.getImg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.bigIcon);
            // Shop types 0, 1, 4, 5, 6 and 7 each get their own badge before the title; any other
            // type shows the title without a badge.
            if(stockBean.getShop_type() == 0) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                // In every badge case the title is passed with a leading space.
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            } else if(stockBean.getShop_type() == 1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            } else if(stockBean.getShop_type() == 4){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            } else if(stockBean.getShop_type() == 5){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            } else if(stockBean.getShop_type() == 6){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            } else if(stockBean.getShop_type() == 7){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            } else {
                holder.shopTitle.setText(stockBean.getTitle());
            }

            holder.shopName.setText(stockBean.getShop_title());
            // A recycled row shows only the badges of the goods it now holds.
            holder.shopVolumeBg.setVisibility(View.GONE);
            holder.quanLayout.setVisibility(View.GONE);
            holder.fanLayout.setVisibility(View.GONE);
            //销量
            if(!(stockBean.getVolume() instanceof String)) {
                if (stockBean.getVolume() instanceof Double) {
                    double volume = (double) stockBean.getVolume();
                    // The background appears only above 100 sales; the text is set in either case.
                    // Example: 80 shows a count but no background.
                    if (volume > 100) {
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    // Concatenation turns a double such as 1234 into the string "1234.0" before it
                    // reaches abbreviateCount.
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(volume + "") + "+");
                }
                if (stockBean.getVolume() instanceof Float) {
                    float volume = (float) stockBean.getVolume();
                    if (volume > 100) {
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(volume + "") + "+");
                }
                if (stockBean.getVolume() instanceof Integer) {
                    int volume = (int) stockBean.getVolume();
                    if (volume > 100) {
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(volume + "") + "+");
                }
            }else {
                // An empty string sets no volume text at all.
                if (!TextUtils.isEmpty((String)stockBean.getVolume())) {
                    // "+" is removed first, then 万 (ten thousand). Example: "1.5万+" gives volume
                    // "1.5万" and vol "1.5", and 1.5 × 10000 = 15000.0 is used as the count.
                    String volume = ((String) stockBean.getVolume()).replace("+", "");
                    String vol = volume.replace("万", "");
                    if (volume.contains("万")) {
                        float floatS = Float.parseFloat(vol);
                        float wanInt = floatS * 10000;
                        String count = String.valueOf(wanInt);
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(count) + "+");
                        // A 万 value shows the background without the > 100 check.
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    } else {
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(volume) + "+");

                        // This runs after the text is set. Text that is still not a number after
                        // removing "+" makes Float.parseFloat throw NumberFormatException.
                        float floatInt = Float.parseFloat(volume);
                        if (floatInt > 100) {
                            holder.shopVolumeBg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            holder.discountPrice.setText(CountFormat.formatTwoDecimals(stockBean.getDiscount_price()));
            // setFlags replaces all of the paint's flags with strike-through plus anti-alias,
            // marking this as the original price.
            holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.price.setText("￥"+CountFormat.formatTwoDecimals(stockBean.getPrice()));

            ///////////////////////////////// 优惠券/////////////////////////////////
            if (stockBean.getCoupon_price() > 0) {
                holder.quanLayout.setVisibility(View.VISIBLE);
                // The "#0" pattern shows the coupon amount with no decimal places.
                holder.couponPrice.setText("￥" + CountFormat.format2(stockBean.getCoupon_price(), "#0"));
            }
            /////////////////////////////////返利/////////////////////////////////
            if (!TextUtils.isEmpty(stockBean.getCommission_price()) && Float.parseFloat(stockBean.getCommission_price()) > 0) {
                holder.fanLayout.setVisibility(View.VISIBLE);
                holder.fanPrice.setText("￥" + CountFormat.formatTwoDecimals(stockBean.getCommission_price()));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With id 0, currentId keeps its earlier value: either the constructor's value
                    // or the id from an earlier tap.
                    if (stockBean.getId() != 0) {
                        currentId = String.valueOf(stockBean.getId());
                    }
                    // The details screen is always opened with goodsDetailRecommendAction as the
                    // action.
                    DetailNavigator.getInstance().startDetailsActivity(context, DetailsActivity.class, stockBean, AppConfig.goodsDetailRecommendAction, currentId);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return stockList.size();
    }
}
