/*
 * Shows a mixed feed in a RecyclerView where each GoodsAndStockBean.RstBean entry picks its look
 * by getType(). A type 1 entry shows one StockBean in the row's vertical block and opens a details
 * screen on tap. A type 2 entry shows a horizontal nested RecyclerView over the entry's goods
 * list, driven by a HoriListAdapter, with an optional background image loaded into the row's root
 * view. Both types share one layout and one holder, so each bind switches the two blocks'
 * visibility and resets the background.
 */
package com.kx.liedouYX.ui.adapter;

import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.config2.AppConfig;
import app.image.glide.SmileTextHelper;
import app.image.glide.DetailNavigator;
import app.image.glide.CountFormat;

import java.util.List;

public class TBListAdapter extends RecyclerView.Adapter<TBListAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied; addItems and setItems change the caller's list in place.
     */
    public List<GoodsAndStockBean.RstBean> items;
    public Context context;

    public TBListAdapter(Context context, List<GoodsAndStockBean.RstBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The new items are announced as inserted after the old ones. With 3 old items and 2 added,
     * that is positions 3..4.
     */
    public void addItems(List<GoodsAndStockBean.RstBean> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setItems(List<GoodsAndStockBean.RstBean> items) {
        // The contents are replaced, not the list object, so the constructor's reference stays the
        // one read by getItemCount and onBindViewHolder.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {

    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot, not the entry in it.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both types share one layout and one view type. Only a type 2 entry with an image sets
        // a background. Types other than 1 and 2 bind nothing else, so the row keeps whatever a
        // recycled holder showed before.
        holder.rootView.setBackground(null);
        if (items.get(position).getType() == 1) {
            holder.verLayout.setVisibility(View.VISIBLE);
            holder.horLayout.setVisibility(View.GONE);
            // For a type 1 entry the goods come from getGoods(); when that is null the vertical
            // block is shown without being filled.
            StockBean stock = items.get(position).getGoods();
            if (stock != null) {
                Glide.with(context)
                        .load(stock.getImg())
                        .placeholder(R.drawable.default_git)
                        .error(R.mipmap.error_img)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(holder.bigIcon);
                // Only shop types 0 and 1 set the title here; for any other type shopTitle keeps
                // the text from the row's earlier binding.
                if (stock.getShop_type() == 0) {
                    //淘宝
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                    SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + stock.getTitle(), drawable);
                } else if (stock.getShop_type() == 1) {
                    //天猫
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
                    SmileTextHelper.setTextWithSmile(holder.shopTitle, " " + stock.getTitle(), drawable);
                }
                holder.shopName.setText(stock.getShop_title());
                // A recycled row shows only the badges of the goods it now holds.
                holder.shopVolumeBg.setVisibility(View.GONE);
                holder.quanLayout.setVisibility(View.GONE);
                holder.fanLayout.setVisibility(View.GONE);
                // Volume arrives as an Object of varying type. A String drops "+" and may use "万"
                // (ten thousand): "3000+" becomes "3000", which is above 100 and shows the badge.
                // A non-numeric string makes parseFloat throw; null or another type sets no volume
                // text.
                if (stock.getVolume() instanceof String) {
                    if (!TextUtils.isEmpty((CharSequence) stock.getVolume())) {
                        String trim = ((String) stock.getVolume()).replace("+", "");
                        String totalStr = trim.replace("万", "");
                        if (trim.contains("万")) {
                            // "2万+" becomes "2万", then "2", then 20000.0, passed on as "20000.0";
                            // a count in "万" always shows the badge.
                            String totalStr2 = String.valueOf(Float.parseFloat(totalStr) * 10000);
                            holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(totalStr2) + "+");
                            holder.shopVolumeBg.setVisibility(View.VISIBLE);
                        } else {
                            holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(trim) + "+");
                            if (Float.parseFloat(trim) > 100) {
                                holder.shopVolumeBg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (stock.getVolume() instanceof Double) {
                        double aDouble = (Double) stock.getVolume();
                        if (aDouble > 100) {
                            holder.shopVolumeBg.setVisibility(View.VISIBLE);
                        }
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount("" + aDouble) + "+");
                    }
                    if (stock.getVolume() instanceof Float) {
                        float aFloat = (float) stock.getVolume();
                        if (aFloat > 100) {
                            holder.shopVolumeBg.setVisibility(View.VISIBLE);
                        }
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount("" + aFloat) + "+");
                    }
                    if (stock.getVolume() instanceof Integer) {
                        int aInt = (int) stock.getVolume();
                        if (aInt > 100) {
                            holder.shopVolumeBg.setVisibility(View.VISIBLE);
                        }
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount("" + aInt) + "+");
                    }
                }
                // Unlike StockAdapter, the discount price goes through formatTwoDecimals before
                // display.
                holder.discountPrice.setText(CountFormat.formatTwoDecimals(stock.getDiscount_price()));
                // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so
                // the original price is drawn crossed out.
                holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.price.setText("￥" + CountFormat.formatTwoDecimals(stock.getPrice()));
                if (stock.getCoupon_price() > 0) {
                    holder.quanLayout.setVisibility(View.VISIBLE);
                    // The coupon block appears only for a coupon above zero; the commission below
                    // likewise needs a non-empty string that parses above zero.
                    holder.couponPrice.setText("￥" + CountFormat.format2(stock.getCoupon_price(), "#0"));
                }
                if (!TextUtils.isEmpty(stock.getCommission_price()) && Float.parseFloat(stock.getCommission_price()) > 0) {
                    holder.fanLayout.setVisibility(View.VISIBLE);
                    holder.fanPrice.setText("￥" + CountFormat.formatTwoDecimals(stock.getCommission_price()));
                }
            }
            // The listener is replaced on every type 1 bind and captures this row's stock, passing
            // AppConfig.homeGoodsType2 and "13" to the navigator.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailNavigator.getInstance().startDetailsActivity(context,DetailsActivity.class,
                            stock, AppConfig.homeGoodsType2,"13");
                }
            });
        } else if (items.get(position).getType() == 2) {
            // Type 2 hides the vertical goods block and shows the horizontal list; type 1 does
            // the reverse.
            holder.verLayout.setVisibility(View.GONE);
            holder.horLayout.setVisibility(View.VISIBLE);
            // The background is loaded only when the entry names an image; otherwise the root view
            // stays without one after the reset at the top.
            String adv_background_img = items.get(position).getAdv_background_img();
            if(!TextUtils.isEmpty(adv_background_img)){
                Glide.with(context)
                        .load(adv_background_img)
                        .placeholder(R.drawable.default_git)
                        .error(R.mipmap.error_img)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The loaded drawable is used whole as the row background,
                                // replacing the null set at the start of the bind.
                                holder.rootView.setBackground(resource);
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
            // A new horizontal manager and a new HoriListAdapter over this entry's goods list are
            // built on every type 2 bind and replace those from the row's previous binding.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            HoriListAdapter stockAdapter = new HoriListAdapter(context, items.get(position).getGoodsList());
            // The nested adapter receives the entry's id and name before it is attached to the
            // horizontal list.
            stockAdapter.setCategory(items.get(position).getId(), items.get(position).getName());
            holder.horLayout.setLayoutManager(layoutManager);
            holder.horLayout.setAdapter(stockAdapter);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; viewType is ignored
        // since both entry types use this one layout.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_tb_list, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * One holder serves both entry types, so it binds the vertical goods views, the horizontal
     * list and the root view together.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.big_icon)
        public ImageView bigIcon;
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
        @BindView(R.id.ver_layout)
        public LinearLayout verLayout;
        @BindView(R.id.hor_layout)
        public RecyclerView horLayout;
        @BindView(R.id.root_view)
        public RelativeLayout rootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView once, when the row is created; later binds
            // reuse these fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
