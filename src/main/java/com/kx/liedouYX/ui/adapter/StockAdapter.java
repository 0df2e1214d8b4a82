/*
 * Shows a list of goods in a RecyclerView, one row per StockBean, and opens a details screen when
 * a row is tapped. Callers hand in a list at construction, then grow, replace or empty it through
 * addStocks, setStocks and clearStocks, each of which fires the matching RecyclerView change
 * notice. onCreateViewHolder inflates a row and ButterKnife binds its views once; onBindViewHolder
 * passes each position's stock to bindStock. bindStock fills the image, title with shop icon, shop
 * name, volume, prices, coupon and commission, and sets the tap listener.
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
import com.bumptech.glide.request.RequestOptions;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.log.Logger;
import app.config2.AppConfig;
import app.image.glide.SmileTextHelper;
import app.image.glide.DetailNavigator;
import app.image.glide.CountFormat;

import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied, so the three list methods below change the caller's list in
     * place, and getItemCount reads its size directly.
     */
    public List<StockBean> stocks;
    public Context context;
    public int count;
    public StockAdapter(Context context, List<StockBean> stocks) {
        this.context = context;
        this.stocks = stocks;
    }
    public void addStocks(List<StockBean> stocks){
        this.stocks.addAll(stocks);
        // The start is taken after addAll, so it equals the old size. With 5 old stocks and 3
        // added, size is 8 and the range 5..7 is announced.
        notifyItemRangeInserted(this.stocks.size() - stocks.size(),stocks.size());
    }
    public void setStocks(List<StockBean> stocks){
        // The contents are replaced but the list object stays the same, so the reference kept from
        // the constructor remains the one the adapter reads. Every row may differ afterwards, so a
        // full refresh follows.
        this.stocks.clear();
        this.stocks.addAll(stocks);
        notifyDataSetChanged();
        Logger.error("list  "+this.stocks.size());
    }
    public void clearStocks(){
        // The null check skips a missing list, and an already empty list skips the refresh.
        if(stocks != null && stocks.size() > 0){
            this.stocks.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // RecyclerView passes a position in 0..getItemCount()-1, so get() returns the stock for
        // that row; binding lives in bindStock.
        bindStock(holder,stocks.get(position));
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own params apply. TBListAdapter inflates the same layout, which is why
        // the holder also binds views this adapter never changes.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_tb_list,parent,false);
        return new MyViewHolder(itemView);
    }

    /**
     * Holds the views of one row so they are looked up once per created row, not on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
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
            // Fills every @BindView field from itemView; a missing id in the layout fails here,
            // when the row is created.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Fills one row; its badges are hidden first and shown again for a stock that has them. A
     * null stock leaves the row as it was.
     */
    private void bindStock(MyViewHolder holder,StockBean stock){
        if(stock != null){
            if (!TextUtils.isEmpty(stock.getImg())){
                // Any ".jpg_q60" in the URL becomes ".jpg", so "a.jpg_q60" loads as "a.jpg". The
                // request goes into bigIcon with 10 px rounded corners, the placeholder while
                // loading and error_img on failure.
                String imgUrl = stock.getImg().replace(".jpg_q60",".jpg");
                Logger.error("当前图片链接： "+imgUrl);
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.default_git)
                        .error(R.mipmap.error_img)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(holder.bigIcon);
            }else {
                // With no image URL nothing is loaded, so bigIcon keeps what the recycled row
                // showed before.
                Logger.error("当前图片链接： "+stock.getImg());
            }
            // Each shop type puts a different icon before the title. Types not listed here show
            // the title without an icon.
            if(stock.getShop_type() == 0){
                //淘宝
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tb);
                SmileTextHelper.setTextWithSmile(holder.shopTitle," "+stock.getTitle(),drawable);
            }else  if(stock.getShop_type() == 1){
                //天猫
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tmall);
                SmileTextHelper.setTextWithSmile(holder.shopTitle," "+stock.getTitle(),drawable);
            }else  if(stock.getShop_type() == 4){
                //京东
                Drawable drawable = context.getResources().getDrawable(R.mipmap.jd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle," "+stock.getTitle(),drawable);
            }else  if(stock.getShop_type() == 5){
                //抖音
                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_dy);
                SmileTextHelper.setTextWithSmile(holder.shopTitle," "+stock.getTitle(),drawable);
            }else  if(stock.getShop_type() == 6){
                //拼多多
                Drawable drawable = context.getResources().getDrawable(R.mipmap.pdd_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle," "+stock.getTitle(),drawable);
            }else  if(stock.getShop_type() == 7){
                //唯品会
                Drawable drawable = context.getResources().getDrawable(R.mipmap.wph_icon);
                SmileTextHelper.setTextWithSmile(holder.shopTitle," "+stock.getTitle(),drawable);
            }else {
                holder.shopTitle.setText(stock.getTitle());
            }
            holder.shopName.setText(stock.getShop_title());
            holder.shopVolumeBg.setVisibility(View.GONE);
            holder.quanLayout.setVisibility(View.GONE);
            holder.fanLayout.setVisibility(View.GONE);
            // Volume arrives as an Object of varying type. A String may carry a trailing "+" and
            // the unit "万" (ten thousand); Double, Float and Integer are compared directly. Null
            // or any other type sets no volume text, so the view keeps its earlier text, while the
            // badge stays hidden from the reset above.
            if(stock.getVolume() instanceof String){
                if(!TextUtils.isEmpty((CharSequence) stock.getVolume())){
                    String trim = ((String) stock.getVolume()).replace("+","");
                    String totalStr = trim.replace("万","");
                    if(trim.contains("万")){
                        // The "万" count is scaled back to units: "1.5万+" becomes "1.5万", then
                        // "1.5", then 15000.0, passed on as "15000.0". A count given in "万" always
                        // shows the badge, whatever its size.
                        String totalStr2 =   String.valueOf(Float.parseFloat(totalStr) * 10000);
                        holder.shopVolume.setText("销量"+ CountFormat.abbreviateCount(totalStr2)+"+");
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }else{
                        holder.shopVolume.setText("销量"+CountFormat.abbreviateCount(trim)+"+");
                        // A plain count shows the badge only above 100: "88+" stays hidden, "230"
                        // shows it. A non-numeric string makes parseFloat throw.
                        if(Float.parseFloat(trim) > 100){
                            holder.shopVolumeBg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else{
                if(stock.getVolume() instanceof Double){
                    double aDouble = (Double)stock.getVolume();
                    if(aDouble > 100){
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量"+CountFormat.abbreviateCount(""+aDouble)+"+");
                }
                if(stock.getVolume() instanceof Float){
                    float aFloat = (float)stock.getVolume();
                    if(aFloat > 100){
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量"+CountFormat.abbreviateCount(""+aFloat)+"+");
                }
                if(stock.getVolume() instanceof Integer){
                    int aInt = (int)stock.getVolume();
                    if(aInt > 100){
                        holder.shopVolumeBg.setVisibility(View.VISIBLE);
                    }
                    holder.shopVolume.setText("销量"+CountFormat.abbreviateCount(""+aInt)+"+");
                }
            }
            // The discount price is shown as the bean gives it, unformatted.
            holder.discountPrice.setText(stock.getDiscount_price());
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // original price is drawn crossed out beside the discount.
            holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.price.setText("￥"+CountFormat.formatTwoDecimals(stock.getPrice()));
            // A coupon of zero or less leaves the coupon block hidden from the reset above.
            if(stock.getCoupon_price() > 0){
                holder.quanLayout.setVisibility(View.VISIBLE);
                holder.couponPrice.setText("￥"+ CountFormat.format2(stock.getCoupon_price(),"#0"));
            }

            // A non-numeric commission string makes parseFloat throw. An empty string or a value
            // of zero or less leaves the commission hidden.
            if(!TextUtils.isEmpty(stock.getCommission_price()) && Float.parseFloat(stock.getCommission_price()) > 0){
                holder.fanLayout.setVisibility(View.VISIBLE);
                holder.fanPrice.setText("￥"+ CountFormat.formatTwoDecimals(stock.getCommission_price()));
            }
            if(!TextUtils.isEmpty(stock.getCommission_price()) && Float.parseFloat(stock.getCommission_price()) > 0){
                holder.fanLayout.setVisibility(View.VISIBLE);
                holder.fanPrice.setText("￥"+ CountFormat.formatTwoDecimals(stock.getCommission_price()));
            }

            // A new listener is set on every bind and captures this stock, so a recycled row opens
            // the goods it now shows, passing AppConfig.listAction and "13" to the navigator.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailNavigator.getInstance().startDetailsActivity(context,DetailsActivity.class,
                            stock, AppConfig.listAction,"13");
                }
            });

        }
    }
}
