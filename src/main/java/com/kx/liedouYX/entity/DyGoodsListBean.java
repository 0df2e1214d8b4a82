/*
 * Holds a paged list response made of top-level err, errno and timestamp strings and an rst object
 * carrying a PageInfoBean and a list of DataBean entries. Callers read pageInfo for the paging
 * counters and iterate rst.data for the items. Both can be null when never set, and each getter
 * returns the stored object itself. Every entry field also appears on DyDetailBean's rst with the
 * same name and type, except available_coupons, which is an Object here instead of a List<?>.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class DyGoodsListBean {

    public String err;
    public String errno;
    public RstBean rst;
    public String timestamp;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public RstBean getRst() {
        return rst;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public void setRst(RstBean rst) {
        this.rst = rst;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Both fields stay null until set, so a missing page block or item list must be handled before
     * reading counters or iterating.
     */
    public static class RstBean {

        public PageInfoBean pageInfo;
        public List<DataBean> data;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * total, size, pages and page are plain ints stored as given; nothing here checks that
         * they agree with each other or with the length of data, and each reads 0 when never set.
         */
        public static class PageInfoBean {

            public int total;
            public int size;
            public int pages;
            public int page;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }

        public static class DataBean {

            /**
             * Typed Object, so it can hold a list, a map or any other value that was stored; check
             * its type with instanceof before use.
             */
            public Object available_coupons;
            public double commission;
            public String shop_title;
            /**
             * Amounts in this entry are doubles, but commission_price further down is a string, so
             * comparing it with commission or price means parsing it first.
             */
            public double super_commission_price;
            public int volume;
            public double discount_price;
            public int third_cid;
            public String title;
            public int commission_rate;
            public double price;
            public String img;
            public int shop_type;
            public String commission_price;
            public int is_high_commission;
            public String goods_id;
            /**
             * is_coupon, is_high_commission and shop_type are ints rather than booleans; an unset
             * one reads 0, exactly like an explicit 0.
             */
            public int is_coupon;
            public String red_active_status;

            public Object getAvailable_coupons() {
                return available_coupons;
            }

            public void setAvailable_coupons(Object available_coupons) {
                this.available_coupons = available_coupons;
            }

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public String getShop_title() {
                return shop_title;
            }

            public void setShop_title(String shop_title) {
                this.shop_title = shop_title;
            }

            public double getSuper_commission_price() {
                return super_commission_price;
            }

            public void setSuper_commission_price(double super_commission_price) {
                this.super_commission_price = super_commission_price;
            }

            public int getVolume() {
                return volume;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public double getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(double discount_price) {
                this.discount_price = discount_price;
            }

            public int getThird_cid() {
                return third_cid;
            }

            public void setThird_cid(int third_cid) {
                this.third_cid = third_cid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCommission_rate() {
                return commission_rate;
            }

            public void setCommission_rate(int commission_rate) {
                this.commission_rate = commission_rate;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getShop_type() {
                return shop_type;
            }

            public void setShop_type(int shop_type) {
                this.shop_type = shop_type;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public void setCommission_price(String commission_price) {
                this.commission_price = commission_price;
            }

            public int getIs_high_commission() {
                return is_high_commission;
            }

            public void setIs_high_commission(int is_high_commission) {
                this.is_high_commission = is_high_commission;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public int getIs_coupon() {
                return is_coupon;
            }

            public void setIs_coupon(int is_coupon) {
                this.is_coupon = is_coupon;
            }

            public String getRed_active_status() {
                return red_active_status;
            }

            public void setRed_active_status(String red_active_status) {
                this.red_active_status = red_active_status;
            }
        }
    }
}
