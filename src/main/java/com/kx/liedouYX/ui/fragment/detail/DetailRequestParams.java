/*
 * Serializable set of values describing one product for a detail request: ids, prices, the coupon
 * time window, a coupon flag, shop type and commission rate.
 */
package com.kx.liedouYX.ui.fragment.detail;

import java.io.Serializable;

public class DetailRequestParams implements Serializable {
    public String category_id; //分类ID
    public String goods_id;    //商品的ID
    public float price;    //商品价格
    public float coupon_price;    //优惠卷价格
    public float discount_price;    //价格减去优惠卷
    public String coupon_start_time;    //优惠开始时间
    public String coupon_end_time;    //优惠结束时间
    public float is_coupon;    //是否有优惠券
    public int shop_type;    //商品平台类型
    public float commission_rate;
}
