/*
 * Opens detail screens through one shared navigator. startDetailsActivity turns a StockBean, plus
 * an action and a category id from the caller, into a DetailRequestParams, puts it and two strings
 * into Intent extras, and starts the given DetailsActivity class. startActivity opens any activity
 * class with no extras. getInstance hands out the single instance, which keeps no other state.
 */
package app.image.glide;

import android.content.Context;
import android.content.Intent;

import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.fragment.detail.DetailRequestParams;

public class DetailNavigator<T> {
    public static DetailNavigator instance;

    /**
     * Creates the instance lazily. The second null check inside the class lock stops two threads
     * that both saw null from each making an instance.
     */
    public static DetailNavigator getInstance() {
        if (instance == null) {
            synchronized (DetailNavigator.class) {
                if (instance == null) {
                    instance = new DetailNavigator();
                }
            }
        }
        return instance;
    }

    /**
     * Both prices are parsed before anything else. A null or non-numeric discount price or price
     * throws (NullPointerException or NumberFormatException) before an Intent is built, so no
     * screen opens. Example: "19.90" gives 19.9f.
     */
    public void startDetailsActivity(Context context, Class<DetailsActivity> cls, StockBean bean,
                                     String action, String category_id) {
        float discountPrice = Float.parseFloat(bean.getDiscount_price());
        float originalPrice = Float.parseFloat(bean.getPrice());
        DetailRequestParams params = new DetailRequestParams();
        params.category_id = category_id;
        params.goods_id = bean.getGoods_id();
        params.shop_type = bean.getShop_type();
        params.coupon_price = bean.getCoupon_price();
        params.discount_price = discountPrice;
        params.price = originalPrice;
        params.is_coupon = bean.getIs_coupon();
        params.commission_rate = bean.getCommission_rate();
        params.coupon_start_time = bean.getCoupon_start_time();
        params.coupon_end_time = bean.getCoupon_end_time();
        Intent intent = new Intent(context, cls);
        intent.putExtra("params", params);
        intent.putExtra("action", action);
        // The shop type goes inside params and also as its own "shopping_type" extra, so the
        // receiving screen can read it either way.
        intent.putExtra("shopping_type", bean.getShop_type());
        context.startActivity(intent);
    }

    public void startActivity(Context context, Class<T> targetActivity) {
        Intent intent = new Intent(context, targetActivity);
        context.startActivity(intent);
    }
}
