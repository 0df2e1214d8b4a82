/*
 * Envelope whose rst is a list of sections. Each section has an int type, an id, a name, an
 * optional background image, a single goods StockBean and a goodsList of them.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class GoodsAndStockBean {

    public String err;
    public String errno;
    public List<RstBean> rst;
    public String timestamp;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public List<RstBean> getRst() {
        return rst;
    }

    public static class RstBean {

        /**
         * Neither goods nor goodsList has a default, so each is null whenever it was not set;
         * check both before use.
         */
        public int type;
        public StockBean goods;
        public String adv_background_img;
        public List<StockBean> goodsList;
        public int id;
        public String name;

        public int getType() {
            return type;
        }

        public StockBean getGoods() {
            return goods;
        }

        public String getAdv_background_img() {
            return adv_background_img;
        }

        public List<StockBean> getGoodsList() {
            return goodsList;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
