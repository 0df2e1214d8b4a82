package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One goods entry of the catalogue in data.json, with the shapes the app reads for it. Prices are
 * derived: the price after the coupon and the rebate (commission) are computed here, not stored.
 */
final class Goods {
    int id;
    String goods_id;
    int shop_type;      // 0 Taobao, 1 Tmall, 4 JD, 5 Douyin, 6 Pinduoduo, 7 Vipshop
    int category;
    String title;
    String shop_title;
    String img;
    double price;
    int coupon_price;   // whole yuan; 0 = no coupon
    int commission_rate; // percent
    int volume;
    String score;
    String coupon_start_time;
    String coupon_end_time;
    String video;       // JD only
    boolean removed;    // off the shelf: out of every list, still known to the favourites that hold it

    boolean hasCoupon() {
        return coupon_price > 0;
    }

    double discount() {
        return round2(price - coupon_price);
    }

    double commission() {
        return round2(discount() * commission_rate / 100);
    }

    /** Taobao and Tmall goods are one platform for searches, feeds and recommendations. */
    int platform() {
        return shop_type == 1 ? 0 : shop_type;
    }

    /** The goods page on this server that stands in for the shop's own page. */
    String link(String base, String inviteCode) {
        return base + "h5/goods?id=" + goods_id + (inviteCode == null ? "" : "&code=" + inviteCode);
    }

    /** Main picture first, then two more views of the same goods. */
    List<String> images(String base) {
        List<String> list = new ArrayList<>();
        list.add(Store.url(base, img));
        list.add(Store.url(base, img.replace(".png", "_2.png")));
        list.add(Store.url(base, img.replace(".png", "_3.png")));
        return list;
    }

    /** The goods card (StockBean) used by every list. */
    Map<String, Object> stock(String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("goods_id", goods_id);
        m.put("shop_type", shop_type);
        m.put("category_id", category);
        m.put("title", title);
        m.put("img", Store.url(base, img));
        m.put("shop_title", shop_title);
        m.put("volume", volume);
        m.put("price", money(price));
        m.put("discount_price", money(discount()));
        m.put("coupon_price", coupon_price);
        m.put("commission_price", money(commission()));
        m.put("commission_rate", commission_rate);
        m.put("is_coupon", hasCoupon() ? 1 : 0);
        m.put("coupon_start_time", coupon_start_time);
        m.put("coupon_end_time", coupon_end_time);
        if (shop_type == 4) {
            m.put("coupon_url", link(base, null));
            m.put("video_list", videos(base));
        }
        return m;
    }

    /** The card with its fields also at the top level, as the JD/PDD/Douyin/Vipshop lists send it. */
    Map<String, Object> listItem(String base) {
        Map<String, Object> m = stock(base);
        Map<String, Object> item = new LinkedHashMap<>(m);
        item.put("goods", m);
        return item;
    }

    private List<Map<String, Object>> videos(String base) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String playType : new String[]{"low", "high"}) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("videoType", 1);
            v.put("playType", playType);
            v.put("playUrl", Store.url(base, playType.equals("low") ? video : video.replace(".mp4", "_hd.mp4")));
            v.put("imageUrl", Store.url(base, img));
            list.add(v);
        }
        return list;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
