/*
 * Shows StockBean items as rows with a rounded image, a title, a discounted price and a
 * struck-through original price, and a tap on a row opens the details screen. onCreateViewHolder
 * inflates the row layout, and the holder binds its views through ButterKnife. onBindViewHolder
 * then fills those views from the item at the given position. The context, the list and the source
 * string come from the constructor, and source is passed on unchanged to the detail navigation on
 * each tap.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.config2.AppConfig;
import app.image.glide.CountFormat;
import app.core.base.util.DensityUtil;
import app.image.glide.DetailNavigator;

import java.util.List;

public class RecommendTopAdapter extends RecyclerView.Adapter<RecommendTopAdapter.MyViewHolder> {

    public Context context;
    public List<StockBean> stocks;
    public String source;

    public RecommendTopAdapter(Context context, List<StockBean> stocks, String source) {
        this.context = context;
        this.stocks = stocks;
        this.source = source;
    }

    @Override
    public int getItemCount() {
        // Stocks is used as given, so a null list throws here.
        return stocks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        //加载图片
        RequestOptions options = new RequestOptions();
        // The corner radius is 10 dp, converted to pixels for the device's density before Glide
        // applies it.
        options = options.transform(new RoundedCorners(DensityUtil.dpToPx(context, 10)));
        Glide.with(context).asBitmap().load(stocks.get(position).getImg())
                .placeholder(R.drawable.default_git)
                .error(R.mipmap.error_img)
                .apply(options).into(holder.shopImg);
        //赋值
        holder.shopTitle.setText(stocks.get(position).getTitle());
        // The shown price is "￥" followed by the two-decimal text from CountFormat; the same
        // prefix and format are used for the original price below.
        holder.price.setText("￥"+ CountFormat.formatTwoDecimals(stocks.get(position).getDiscount_price()));
        //中划线
        holder.realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The paint flags are set to strike-through plus anti-aliasing on every bind, so a
        // recycled row gets the same look whichever item it held before.
        holder.realPrice.setText("￥"+CountFormat.formatTwoDecimals(stocks.get(position).getPrice()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from stocks when the tap happens, using the position captured
                // when the row was bound.
                DetailNavigator.getInstance().startDetailsActivity(context, DetailsActivity.class, stocks.get(position), AppConfig.goodsDetailTopRecommendAction, source);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_recommend_top, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_img)
        public WEqualsHImageView shopImg;
        @BindView(R.id.shop_title)
        public TextView shopTitle;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.real_price)
        public TextView realPrice;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
