/*
 * Shows a list of products plus one extra "more" row after the last product. Every row uses the
 * adapter_hori_list layout, which holds both a product section and a more section, and
 * onBindViewHolder shows one and hides the other according to position. Tapping a product opens
 * DetailsActivity through DetailNavigator; tapping the final row opens SortActivity. Both
 * listeners read categoryId when tapped, and the more row also reads shopTypeName, so values
 * stored later by setCategory apply to rows that are already bound.
 */
package com.kx.liedouYX.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.kx.liedouYX.ui.activity.sort.SortActivity;

import app.config2.AppConfig;
import app.image.glide.CountFormat;
import app.image.glide.DetailNavigator;
import app.image.glide.RoundedBitmapTransform;

import java.util.List;

public class HoriListAdapter extends RecyclerView.Adapter<HoriListAdapter.MyViewHolder> {
    public Context context;
    public List<StockBean> stocks;
    /**
     * Zero until setCategory runs. Both click paths send it as a string, so an unset category goes
     * out as "0".
     */
    public int categoryId;
    public String shopTypeName;

    public HoriListAdapter(Context context, List<StockBean> stocks) {
        this.context = context;
        this.stocks = stocks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One more than the product count. With three stocks there are four rows: positions 0 to 2
        // are products and 3 is the more row. An empty list still shows the more row.
        return stocks.size() + 1;
    }

    /**
     * Only stores the two values without rebinding; the listeners pick them up at their next tap.
     */
    public void setCategory(int categoryId, String shopTypeName) {
        this.categoryId = categoryId;
        this.shopTypeName = shopTypeName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one view type and layout, so any holder can be recycled into either role;
        // this is why each branch sets the visibility of both containers.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hori_list, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions 0 to size-1 are products, and position size is the more row.
        if (position < stocks.size()) {
            holder.normalListLayout.setVisibility(View.VISIBLE);
            holder.homeMoreLayout.setVisibility(View.GONE);
            final StockBean stock = stocks.get(position);
            // For a null entry, the product views keep whatever this holder showed before, and the
            // click listener still passes the null stock on.
            if (stock != null) {
                String imgUrl = stock.getImg();
                //商品图片
                if (imgUrl != null) {
                    Glide.with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.default_git)//加载中默认显示图片
                            .error(R.mipmap.error_img)//加载失败显示图片
                            .apply(RequestOptions.bitmapTransform(new RoundedBitmapTransform(5)))
                            .into(holder.shopImg);
                }
                String goodsTitle = stock.getTitle();
                //商品标题
                if (!TextUtils.isEmpty(goodsTitle)) {
                    holder.shopTitle.setText(goodsTitle);
                }
                String price = stock.getDiscount_price();
                if (!TextUtils.isEmpty(price)) {
                    //商品价格
                    holder.price.setText("￥" + CountFormat.formatTwoDecimals(price));
                }

                //商品券
                float couponPrice = stock.getCoupon_price();
                // Coupon shown only when above zero, hidden otherwise. Pattern "#0" drops
                // decimals, so 5.6 shows as 6.
                holder.quanLayout.setVisibility(View.GONE);
                if (couponPrice > 0) {
                    holder.quanLayout.setVisibility(View.VISIBLE);
                    holder.couponPrice.setText("￥" + CountFormat.format2(couponPrice, "#0") + "元");
                }
                String commissionPrice = stock.getCommission_price();
                // parseDouble throws on a non-numeric commission string.
                holder.redDirectTv.setVisibility(View.GONE);
                // Empty strings are skipped before parsing. "0" or a negative value keeps the view
                // hidden, while "1.5" shows it with the formatted amount.
                if (!TextUtils.isEmpty(commissionPrice) && Double.parseDouble(commissionPrice) > 0) {
                    holder.redDirectTv.setVisibility(View.VISIBLE);
                    holder.redDirectTv.setText("赚￥" + CountFormat.formatTwoDecimals(commissionPrice));

                }

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stock passed on is the one read at bind time, while categoryId is read
                    // when the tap happens.
                    DetailNavigator.getInstance().startDetailsActivity(context, DetailsActivity.class, stock, AppConfig.advFourListAction, categoryId + "");

                }
            });
        } else {
            holder.normalListLayout.setVisibility(View.GONE);
            holder.homeMoreLayout.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SortActivity.class);
                    // category_id goes as a string built from the int, e.g. 12 becomes "12", and
                    // shop_type_name is null if setCategory never ran.
                    intent.putExtra("goods_top_list", 1);
                    //将栏目id，和栏目名称传给sortactivity
                    intent.putExtra("category_id", categoryId + "");
                    intent.putExtra("shop_type_name", shopTypeName);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Serves both row roles. ButterKnife fills all nine fields in the constructor, so they are set
     * as soon as the holder exists.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_img)
        public ImageView shopImg;
        @BindView(R.id.shop_title)
        public TextView shopTitle;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.coupon_price)
        public TextView couponPrice;
        @BindView(R.id.quan_layout)
        public LinearLayout quanLayout;
        @BindView(R.id.red_direct_tv)
        public TextView redDirectTv;
        @BindView(R.id.normal_list_layout)
        public RelativeLayout normalListLayout;
        @BindView(R.id.more_img)
        public ImageView moreImg;
        @BindView(R.id.home_more_layout)
        public RelativeLayout homeMoreLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
