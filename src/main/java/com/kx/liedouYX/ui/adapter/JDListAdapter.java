/*
 * Binds a list of goods into rows showing an image, a badged title, the shop name, sales, the
 * current and struck-through prices, a coupon and a commission. Each item either wraps a StockBean
 * in goods, which is shown in full and passed as is to the details screen, or has flat fields used
 * when goods is null and goods_id is set. For those flat items a smaller StockBean is built for
 * the click. addItems appends and announces a ranged insert, while replaceItems swaps the whole
 * list and refreshes every row.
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
import com.kx.liedouYX.entity.JdHomeListBean;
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

public class JDListAdapter extends RecyclerView.Adapter<JDListAdapter.MyViewHolder> {
    public Context context;
    /**
     * addItems and replaceItems change this list in place, so the caller's list changes too and
     * must be mutable.
     */
    public List<JdHomeListBean.RstBean.DataBean> items;
    public int type;
    public JDListAdapter(Context context, List<JdHomeListBean.RstBean.DataBean> items, int type) {
        this.context=context;
        this.items=items;
        this.type=type;
    }
    public void addItems(List<JdHomeListBean.RstBean.DataBean> entities) {
        // Existing rows keep their positions, so only the new tail has to be announced rather than
        // a full refresh.
        items.addAll(entities);
        // The new rows are announced as inserted after the old ones: 10 items and 5 added give
        // positions 10..14.
        notifyItemRangeInserted(items.size()-entities.size(), entities.size());
    }
    public void replaceItems(List<JdHomeListBean.RstBean.DataBean> entities) {
        items.clear();
        items.addAll(entities);
        // Every row may differ after a swap, so all visible rows are bound again.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the adapter_sort layout, whose ids the binding class looks up.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_sort, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
       StockBean stockBean = items.get(position).getGoods();
        if (stockBean!=null) {
            // RoundedCorners(10) rounds the image corners by 10 pixels; the flat branch uses the
            // same load.
            Glide.with(context).load(stockBean.getImg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.bigIcon);
            // The shop type picks the badge drawn before the title. Types 0, 1 and 4 to 7 have
            // badges; any other type shows the title without a badge.
            if (stockBean.getShop_type()==0) {

                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                // A space is put before the title in every badge case, but not in the plain case
                // further down.
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            }else if (stockBean.getShop_type()==1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            }else if (stockBean.getShop_type()==4) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            }else if (stockBean.getShop_type()==5) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            }else if (stockBean.getShop_type()==6) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            }else if (stockBean.getShop_type()==7) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+stockBean.getTitle(), drawable);
            }else {
                holder.shopTitle.setText(stockBean.getTitle());
            }
            // shop_title fills the shop name line, not the title line.
            holder.shopName.setText(stockBean.getShop_title());
            // A recycled row shows only the badges of the goods it now holds.
            holder.shopVolumeBg.setVisibility(View.GONE);
            holder.quanLayout.setVisibility(View.GONE);
            holder.fanLayout.setVisibility(View.GONE);
            // Volume arrives as an Object: a String such as "300+" or "1.5万+", or a Double, Float
            // or Integer. Any other type leaves the badge hidden and shopVolume's text as it was.
            if (stockBean.getVolume() instanceof String) {
                String s1;
                String rstString;
                // An empty string leaves the volume text untouched and the badge hidden by the
                // reset above.
                if (!TextUtils.isEmpty((String)stockBean.getVolume())) {
                    s1 = ((String)stockBean.getVolume()).replace("+","");
                    rstString = s1.replace("万", "");
                    // After "+" is stripped, a "万" suffix is taken as ten thousand. For "1.5万+",
                    // s1 is "1.5万" and rstString is "1.5", so 1.5 × 10000 gives "15000.0", and the
                    // badge always shows in this case.
                    if (s1.contains("万")) {
                        float v = Float.parseFloat(rstString);
                        String strInt = String.valueOf(v*10000);
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(strInt) + "+");
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }else {
                        // Without 万 the string must parse as a float. "300+" becomes "300", is
                        // shown through abbreviateCount, and 300 > 100 turns the badge on, while
                        // "80+" keeps it hidden.
                        holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(s1) + "+");
                        float v = Float.parseFloat(s1);
                        if (v>100) {
                            holder.shopVolumeBg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else {
                // A numeric volume shows the badge above 100 and becomes text by appending "", so
                // a Double of 250.0 is passed as "250.0".
                if (stockBean.getVolume() instanceof Double) {
                    Double vol = (Double) stockBean.getVolume();
                    if (vol>100) {
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(vol+ "") + "+");
                }
                if (stockBean.getVolume() instanceof Float) {
                    Float vol = (Float) stockBean.getVolume();
                    if (vol>100) {
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(vol+ "") + "+");
                }
                if (stockBean.getVolume() instanceof Integer) {
                    Integer vol = (Integer) stockBean.getVolume();
                    if (vol>100) {
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(vol+ "") + "+");
                }
            }
            // Both prices go through formatTwoDecimals here, while the flat branch uses format2
            // with "#0.00".
            holder.discountPrice.setText(CountFormat.formatTwoDecimals(stockBean.getDiscount_price()));
            // setFlags replaces the paint's flags, leaving strike-through and anti-aliasing set on
            // the original price.
            holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.price.setText("￥"+CountFormat.formatTwoDecimals(stockBean.getPrice()));
            // The coupon row appears only for a coupon price above zero, formatted with the "#0"
            // pattern. Zero or less keeps it hidden from the reset.
            if (stockBean.getCoupon_price()>0) {
                holder.quanLayout.setVisibility(View.VISIBLE);
                holder.couponPrice.setText("￥"+CountFormat.format2(stockBean.getCoupon_price(),"#0"));
            }
            // The commission string must be empty or parse as a float. The cashback row shows only
            // when it is above zero, so "0.00" stays hidden.
            if (!TextUtils.isEmpty(stockBean.getCommission_price()) && Float.parseFloat(stockBean.getCommission_price())>0) {
                holder.fanLayout.setVisibility(View.VISIBLE);
                holder.fanPrice.setText("￥"+CountFormat.formatTwoDecimals(stockBean.getCommission_price()));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The StockBean itself goes to the details screen, with its id turned into a
                    // string as the last argument.
                    DetailNavigator.getInstance().startDetailsActivity(context, DetailsActivity.class, stockBean, AppConfig.goodsDetailRecommendAction, stockBean.getId() + "");
                }
            });
        }else {
            // With goods null, a row is bound only when goods_id is set. Otherwise nothing is
            // assigned, and a recycled holder keeps what it showed last, its click listener
            // included.
            if (!TextUtils.isEmpty(items.get(position).getGoods_id())) {
                Glide.with(context).load(items.get(position).getImg()).placeholder(R.drawable.default_git).error(R.mipmap.error_img).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.bigIcon);
                if (items.get(position).getShop_type()==0) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                    SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+items.get(position).getTitle(), drawable);
                }else if (items.get(position).getShop_type()==1) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
                    SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+items.get(position).getTitle(), drawable);
                }else if (items.get(position).getShop_type()==4) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
                    SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+items.get(position).getTitle(), drawable);
                }else if (items.get(position).getShop_type()==5) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
                    SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+items.get(position).getTitle(), drawable);
                }else if (items.get(position).getShop_type()==6) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
                    SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+items.get(position).getTitle(), drawable);
                }else if (items.get(position).getShop_type()==7) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
                    SmileTextHelper.setTextWithSmile(holder.shopTitle, " "+items.get(position).getTitle(), drawable);
                }else {
                    holder.shopTitle.setText(items.get(position).getTitle());
                }
                holder.shopName.setText(items.get(position).getShop_title());
                // Here volume is an int, so there is no string parsing. 150 shows the badge, but
                // 100 does not, since the test is strictly above 100.
                int vol= items.get(position).getVolume();
                holder.shopVolumeBg.setVisibility(View.GONE);
                holder.fanLayout.setVisibility(View.GONE);
                if (vol>100) {
                    holder.shopVolumeBg.setVisibility(View.VISIBLE);
                }
                holder.shopVolume.setText("销量" + CountFormat.abbreviateCount(vol+"") + "+");
                holder.discountPrice.setText(""+CountFormat.format2(items.get(position).getDiscount_price(),"#0.00"));
                holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.price.setText("￥"+CountFormat.format2(items.get(position).getPrice(),"#0.00"));
                // This branch always hides the coupon layout.
                holder.quanLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(items.get(position).getCommission_price()) && Float.parseFloat(items.get(position).getCommission_price())>0) {
                    holder.fanLayout.setVisibility(View.VISIBLE);
                    holder.fanPrice.setText("￥"+CountFormat.formatTwoDecimals(items.get(position).getCommission_price()));
                }
                // The details screen takes a StockBean, so one is built from the flat fields.
                // Prices are stored as strings by appending "", and only goods_id, shop type,
                // prices, coupon flag and commission rate are copied.
                StockBean bean=new StockBean();
                bean.setGoods_id(items.get(position).getGoods_id());
                bean.setShop_type(items.get(position).getShop_type());
                bean.setDiscount_price(items.get(position).getDiscount_price()+"");
                bean.setPrice(items.get(position).getPrice()+"");
                bean.setIs_coupon(items.get(position).getIs_coupon());
                bean.setCommission_rate(items.get(position).getCommission_rate());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty string goes where the goods branch passes the goods id.
                        DetailNavigator.getInstance().startDetailsActivity(context, DetailsActivity.class, bean, AppConfig.goodsDetailRecommendAction, "");
                    }
                });
            }
        }
    }
    /**
     * ButterKnife.bind in the constructor fills these fields, so they are set before any
     * onBindViewHolder call.
     */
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
            ButterKnife.bind(this,itemView);
        }
    }
}
