package backend;

import backend.ReplacementServer.ApiError;
import backend.ReplacementServer.Request;
import backend.Store.Favorite;
import backend.Store.Feedback;
import backend.Store.Order;
import backend.Store.Record;
import backend.Store.User;
import backend.Store.Withdrawal;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * The answers of the 64 endpoints and the crash report, computed from
 * the store and the request. Each method returns the "rst" part of the reply; errors are thrown as {@link ApiError}.
 * Lists are paged 10 a page (page 0 and 1 are both the first page) unless the app sends page_size.
 */
final class Api {

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    private final String base;

    Api(Store store, String base) {
        this.store = store;
        this.base = base;
    }

    // ---- login, account, Alipay -------------------------------------------------------------

    /** sends a login (or account-cancelling) code to the phone. */
    Object sendCode(Request r) {
        store.sendCode(phone(r));
        return map("success", true, "wait_time", 60);
    }

    /** logs in with the code; an unknown phone is registered. A new token per login. */
    Object loginCode(Request r) {
        String phone = phone(r);
        checkCode(phone, r);
        User u = store.users.get(phone);
        if (u == null) {
            u = store.register(phone);
        }
        return map("token", store.newToken(u));
    }

    /** deletes the account of the phone, code checked. */
    Object accountCancel(Request r) {
        String phone = phone(r);
        User u = store.users.get(phone);
        if (u == null) {
            throw new ApiError("1004", "用户不存在");
        }
        checkCode(phone, r);
        store.delete(u);
        return map("data", "账号已注销");
    }

    /** sends the code for binding Alipay. */
    Object bindAlipaySendCode(Request r) {
        user(r);
        store.sendCode(phone(r));
        return map("success", true, "wait_time", 60);
    }

    /** binds the Alipay account once the code sent to the phone is right. */
    Object bindAlipay(Request r) {
        User u = user(r);
        String phone = phone(r);
        checkCode(phone, r);
        if (r.str("alipay_account").isEmpty() || r.str("real_name").isEmpty()) {
            throw new ApiError("1005", "请填写支付宝账号和真实姓名");
        }
        u.alipay_account = r.str("alipay_account");
        u.real_name = r.str("real_name");
        return map("flag", 1, "msg", "支付宝绑定成功");
    }

    /** withdraws to the bound Alipay account; not more than the balance. */
    Object withdraw(Request r) {
        User u = user(r);
        if (u.alipay_account == null) {
            throw new ApiError("1103", "请先绑定支付宝");
        }
        double money = r.number("money", -1);
        if (money <= 0) {
            throw new ApiError("1102", "提现金额不正确");
        }
        if (money > u.balance + 0.001) {
            throw new ApiError("1101", "余额不足");
        }
        store.withdraw(u, Goods.round2(money));
        return map("flag", 1, "msg", "提现申请已提交，预计1-3个工作日到账");
    }

    Object withdrawPage(Request r) {
        User u = user(r);
        return map("data", map("can_use_money", Goods.money(u.balance),
                "alipay_account", u.alipay_account, "real_name", u.real_name));
    }

    /** errno 1206 while the user is not certified. */
    Object certification(Request r) {
        User u = user(r);
        if (u.cert_name == null) {
            throw new ApiError("1206", "当前登录用户未认证");
        }
        return map("name", u.cert_name, "id_number", mask(u.cert_id, 3, 4));
    }

    /** remembers the certification (the app validates the ID number). */
    Object certify(Request r) {
        User u = user(r);
        if (r.str("name").isEmpty() || r.str("id_number").isEmpty()) {
            throw new ApiError("1207", "请填写姓名和身份证号");
        }
        u.cert_name = r.str("name");
        u.cert_id = r.str("id_number");
        return new ArrayList<>();
    }

    /** the user's UserInfo, with counts and incomes computed from orders and friends. */
    Object userInfo(Request r) {
        User u = user(r);
        List<Order> orders = store.orders(u);
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.now();
        Map<String, Object> m = map("name", u.name, "is_update_name", 1, "img", url(u.img),
                "invite_code", u.invite_code, "sex", u.sex, "phone", u.phone, "user_level", u.user_level,
                "is_have_parent", u.parent_code == null || u.parent_code.isEmpty() ? 0 : 1,
                "parent_code", u.parent_code, "account_balance", Goods.money(u.balance));
        int friends = store.friends(u).size();
        m.put("all_friends", String.valueOf(friends));
        m.put("register_friends", friends);
        m.put("no_register_friends", 0);
        m.put("all_settlement_income", total(orders, o -> o.status == 2).text());
        m.put("this_day_order_count", total(orders, created(today, today)).count);
        m.put("this_day_forecast_income", total(orders, created(today, today)).text());
        m.put("this_month_forecast_income", total(orders, created(month)).text());
        m.put("last_month_forecast_income", total(orders, created(month.minusMonths(1))).text());
        m.put("this_month_settlement_income", total(orders, settled(month)).text());
        m.put("this_month_settlement_income_is_account", 0);
        m.put("last_month_settlement_income", total(orders, settled(month.minusMonths(1))).text());
        m.put("last_month_settlement_income_is_account", 1);
        m.put("becomeAgency", url("h5/contact.html"));
        m.put("common_problems", url("h5/faq.html"));
        m.put("operator_system", url("h5/faq.html"));
        m.put("contact_us", url("h5/contact.html"));
        m.put("flag", u.alipay_account == null ? 0 : 1);
        m.put("ishasWechat", 0);
        int saved = 0;
        for (Order o : orders) {
            saved += o.status == 0 ? 0 : store.goods.get(o.goods_id).coupon_price;
        }
        m.put("allSaveMoney", saved);
        return m;
    }

    /** the settings screen's summary (phone, Alipay and Taobao binding). */
    Object userInfoNew(Request r) {
        User u = user(r);
        return map("phone", u.phone, "name", u.name, "img", url(u.img), "user_level", u.user_level,
                "is_bind_alipay", u.alipay_account == null ? 0 : 1, "alipay_account", u.alipay_account,
                "real_name", u.real_name, "is_bind_tb", u.tb_auth ? 1 : 0, "is_auth_pdd", u.pdd_auth ? 1 : 0);
    }

    Object invite(Request r) {
        User u = user(r);
        return map("imgs", urls(store.data.invite_images), "invite_code", u.invite_code, "headimg", url(u.img),
                "nickname", u.name, "share_url", base + "h5/invite?code=" + u.invite_code);
    }

    /** the Taobao authorisation result; empty values fail. */
    Object taobaoAuth(Request r) {
        User u = user(r);
        if (r.str("access_token").isEmpty() || r.str("token").isEmpty()) {
            return map("flag", 0, "msg", "淘宝授权失败");
        }
        u.tb_auth = true;
        return map("flag", 1, "msg", "淘宝授权成功");
    }

    Object taobaoAuthState(Request r) {
        User u = user(r);
        return map("flag", u.tb_auth ? 1 : 0, "msg", u.tb_auth ? "已授权" : "未授权");
    }

    /** the page that authorises the user for Pinduoduo (marks the user when opened). */
    Object pddAuthUrl(Request r) {
        user(r);
        String link = base + "h5/pddAuth?token=" + r.token;
        return map("url", link, "mobile_url", link);
    }

    // ---- home, search, lists ----------------------------------------------------------------

    Object banners(Request r) {
        List<Object> list = new ArrayList<>();
        for (Store.Banner b : store.data.banners) {
            list.add(map("id", b.id, "photo", url(b.photo), "click_type", b.click_type,
                    "click_param", url(b.click_param), "note", b.note, "device", 2, "postion", b.id));
        }
        return map("data", list);
    }

    /** the running ads of the asked type. */
    Object ads(Request r) {
        int type = r.integer("adv_type", 0);
        long now = System.currentTimeMillis() / 1000;
        List<Object> list = new ArrayList<>();
        for (Store.Ad a : store.data.ads) {
            if ((type == 0 || a.adv_type == type) && a.start_time <= now && now <= a.end_time) {
                list.add(map("id", a.id, "adv_type", a.adv_type, "title", a.title, "img", url(a.img),
                        "click_type", a.click_type, "click_param", url(a.click_param), "status", 1,
                        "device_type", 2, "start_time", a.start_time, "end_time", a.end_time));
            }
        }
        return map("data", list);
    }

    /** category icons; url carries the category id. */
    Object categoryIcons(Request r) {
        List<Object> list = new ArrayList<>();
        for (Store.Category c : store.data.categories) {
            list.add(map("name", c.name, "img", url(c.img), "url", String.valueOf(c.id)));
        }
        return map("data", list);
    }

    Object hotWords(Request r) {
        List<Object> list = new ArrayList<>();
        for (Store.HotWord w : store.data.hot_words) {
            list.add(map("name", w.name, "color", w.color));
        }
        return list;
    }

    /** suggestion words, then goods titles, that contain the typed text. */
    Object searchAdvice(Request r) {
        String name = r.str("name");
        Set<String> words = new LinkedHashSet<>();
        if (!name.isEmpty()) {
            for (String s : store.data.suggestions) {
                if (s.contains(name)) {
                    words.add(s);
                }
            }
            for (Goods g : store.goods.values()) {
                if (g.title.contains(name)) {
                    words.add(g.title);
                }
            }
        }
        return map("data", new ArrayList<>(words).subList(0, Math.min(10, words.size())));
    }

    /** title search; shop_type 0 = every platform, else that platform. */
    Object search(Request r) {
        return search(r, r.integer("shop_type", 0));
    }

    /** the same for the search screen's platform tabs, which ask 5 for Pinduoduo and 6 for Douyin. */
    Object searchV2(Request r) {
        int code = r.integer("shop_type", 0);
        return search(r, code == 5 ? 6 : code == 6 ? 5 : code);
    }

    private Object search(Request r, int shopType) {
        String keyword = r.str("keyword");
        List<Goods> found = new ArrayList<>();
        for (Goods g : store.goods.values()) {
            if ((shopType == 0 || g.shop_type == shopType) && matches(g.title, keyword)) {
                found.add(g);
            }
        }
        found = sorted(coupons(found, r), r.integer("sort", 1));
        return map("data", stocks(page(found, r.integer("page", 1), PAGE_SIZE)));
    }

    /** the Taobao feed; a category strip after the 4th goods on the first pages. */
    Object goodsAndStock(Request r) {
        int category = r.integer("category_id", 0);
        boolean known = category(category) != null;
        List<Goods> feed = new ArrayList<>();
        for (Goods g : platform(0)) {
            if (!known || g.category == category) {
                feed.add(g);
            }
        }
        int page = Math.max(1, r.integer("page", 1));
        List<Object> items = new ArrayList<>();
        List<Goods> rows = page(feed, page, PAGE_SIZE);
        for (int i = 0; i < rows.size(); i++) {
            Goods g = rows.get(i);
            items.add(map("type", 1, "id", g.id, "name", g.title, "goods", g.stock(base)));
            if (i == 3 && page <= store.data.feed_strips.size()) {
                Store.Strip s = store.data.feed_strips.get(page - 1);
                List<Goods> strip = sorted(inCategory(s.id), 2);
                items.add(map("type", 2, "id", s.id, "name", s.name, "adv_background_img", url(s.adv_background_img),
                        "goodsList", stocks(strip.subList(0, Math.min(8, strip.size())))));
            }
        }
        return items;
    }

    /**
     * a category's three best sellers (first page only) and the rest, sorted and paged; the
     * app shows them as one list, so the coupon filter applies to both and none is in both.
     */
    Object stockTop(Request r) {
        int page = r.integer("page", 1);
        List<Goods> rest = coupons(inCategory(r.integer("category_id", 0)), r);
        List<Goods> top = sorted(rest, 2).subList(0, Math.min(3, rest.size()));
        rest.removeAll(top);
        List<Goods> list = page(sorted(rest, r.integer("sort", 1)), page, PAGE_SIZE);
        return map("data", map("top", stocks(page <= 1 ? top : new ArrayList<>()), "list", stocks(list)));
    }

    Object stockList(Request r) {
        List<Goods> all = sorted(coupons(inCategory(r.integer("category_id", 0)), r), r.integer("sort", 1));
        return map("data", stocks(page(all, r.integer("page", 1), PAGE_SIZE)));
    }

    /** counts buy clicks per screen and category. */
    Object countBuy(Request r) {
        int n = store.countBuy(r.str("path") + "/" + r.str("category_id"));
        return map("data", map("code", r.str("source"), "data", String.valueOf(n)));
    }

    /** best sellers the user has not favourited. */
    Object guessYouLike(Request r) {
        User u = store.userByToken(r.token);
        List<Goods> list = new ArrayList<>();
        for (Goods g : sorted(new ArrayList<>(store.goods.values()), 2)) {
            if (u == null || store.favorite(u, g.goods_id) == null) {
                list.add(g);
            }
        }
        int page = Math.max(1, r.integer("page", 1));
        return map("pageInfo", pageInfo(page, list.size(), PAGE_SIZE), "data", stocks(page(list, page, PAGE_SIZE)));
    }

    /** the JD video feed. */
    Object jdVideoList(Request r) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : sorted(platform(4), 2)) {
            if (g.video != null) {
                list.add(g);
            }
        }
        return map("data", items(page(list, r.integer("page", 1), r.integer("page_size", PAGE_SIZE))));
    }

    /** Pinduoduo goods (other than goods_id). */
    Object pddList(Request r) {
        List<Goods> list = sorted(platform(6), 2);
        list.removeIf(g -> g.goods_id.equals(r.str("goods_id")));
        return map("data", items(page(list, r.integer("page", 1), r.integer("page_size", PAGE_SIZE))));
    }

    /** Douyin goods of the given category ids (any of the three lists), or all. */
    Object dyList(Request r) {
        Set<Integer> ids = ids(r.str("first_cids") + "," + r.str("second_cids") + "," + r.str("third_cids"));
        List<Goods> list = new ArrayList<>();
        for (Goods g : platform(5)) {
            if (ids.isEmpty() || ids.contains(g.category)) {
                list.add(g);
            }
        }
        int page = Math.max(1, r.integer("page", 1));
        int size = r.integer("page_size", PAGE_SIZE);
        size = size > 0 ? size : PAGE_SIZE;
        Map<String, Object> info = map("total", list.size(), "size", size,
                "pages", (list.size() + size - 1) / size, "page", page);
        return map("pageInfo", info, "data", items(page(list, page, size)));
    }

    Object wphList(Request r) {
        return map("data", items(page(platform(7), r.integer("page", 1), r.integer("page_size", PAGE_SIZE))));
    }

    // ---- details and recommendations --------------------------------------------------------

    /** Taobao / Tmall detail. */
    Object goodsDetail(Request r) {
        Goods g = goods(r, "goods_id");
        User u = store.userByToken(r.token);
        Map<String, Object> d = map("goods_id", g.goods_id, "is_coupon", g.hasCoupon() ? "1" : "0",
                "coupon_price", String.valueOf(g.coupon_price), "discount_price", Goods.money(g.discount()),
                "price", Goods.money(g.price), "title", g.title, "volume", g.volume, "shop_type", g.shop_type,
                "commission_rate", String.valueOf(g.commission_rate), "commission_price", Goods.money(g.commission()),
                "detail_url", g.link(base, null), "is_favorites", favorite(u, g) ? 1 : 0,
                "user_level", u == null ? 0 : u.user_level,
                "coupon_start_time", g.coupon_start_time, "coupon_end_time", g.coupon_end_time,
                "small_img", g.images(base), "detail_pic", g.images(base));
        d.put("shop", map("title", g.shop_title, "nick", g.shop_title, "pic_path", url("img/shop/" + g.category + ".png"),
                "shop_url", g.link(base, null), "item_score", g.score, "service_score", g.score, "delivery_score", g.score));
        return map("data", d);
    }

    Object jdDetail(Request r) {
        Goods g = goods(r, "goods_id");
        List<Object> imgs = new ArrayList<>();
        for (String s : g.images(base)) {
            imgs.add(map("url", s));
        }
        return map("data", map("goods_id", Long.parseLong(g.goods_id), "is_coupon", g.hasCoupon() ? 1 : 0,
                "coupon_price", g.coupon_price, "price", g.price, "discount_price", g.discount(),
                "commission_rate", g.commission_rate, "coupon_start_time", g.coupon_start_time,
                "coupon_end_time", g.coupon_end_time, "img_list", imgs, "cid3", g.category,
                "coupon_url", g.link(base, null), "volume", g.volume, "commission_price", Goods.money(g.commission()),
                "shop_type", g.shop_type, "title", g.title, "shop_title", g.shop_title, "detail_pic", g.images(base),
                "is_favorites", favorite(store.userByToken(r.token), g) ? 1 : 0));
    }

    /** is_auth tells whether the user has authorised Pinduoduo (the pdd/userAuthUrl page). */
    Object pddDetail(Request r) {
        Goods g = goods(r, "goods_id");
        User u = store.userByToken(r.token);
        String link = g.link(base, null);
        return map("data", map("goods_id", g.goods_id, "title", g.title, "volume", String.valueOf(g.volume),
                "price", g.price, "discount_price", g.discount(), "coupon_price", g.coupon_price,
                "commission_price", Goods.money(g.commission()), "img", url(g.img), "is_coupon", g.hasCoupon() ? 1 : 0,
                "commission_rate", g.commission_rate, "is_auth", u != null && u.pdd_auth ? 1 : 0,
                "is_favorites", favorite(u, g) ? 1 : 0, "shop_type", g.shop_type,
                "coupon_start_time", g.coupon_start_time, "coupon_end_time", g.coupon_end_time,
                "shop_title", g.shop_title, "item_score", g.score, "service_score", g.score, "delivery_score", g.score,
                "user_level", u == null ? 0 : u.user_level, "img_list", g.images(base),
                "url_info", map("mobile_url", link, "short_url", link, "url", link, "mobile_short_url", link)));
    }

    /** sales of ten thousand and more as "N万+", the only form the app writes out. */
    Object wphDetail(Request r) {
        Goods g = goods(r, "goods_id");
        return map("data", map("goods_id", g.goods_id, "is_coupon", g.hasCoupon() ? 1 : 0, "coupon_price", g.coupon_price,
                "price", Goods.money(g.price), "discount_price", g.discount(), "commission_rate", g.commission_rate,
                "img_list", g.images(base), "url_info", map("vipQuickAppUrl", g.link(base, null), "url", g.link(base, null)),
                "volume", g.volume >= 10000 ? Math.round(g.volume / 1000.0) / 10.0 + "万+" : String.valueOf(g.volume),
                "commission_price", g.commission(), "shop_type", g.shop_type,
                "title", g.title, "shop_title", g.shop_title,
                "is_favorites", favorite(store.userByToken(r.token), g) ? 1 : 0));
    }

    /** the item itself is rst. */
    Object dyDetail(Request r) {
        Goods g = goods(r, "product_id");
        User u = store.userByToken(r.token);
        String link = g.link(base, null);
        return map("goods_id", g.goods_id, "title", g.title, "img", url(g.img), "price", g.price,
                "discount_price", g.discount(), "coupon_price", g.coupon_price, "is_coupon", g.hasCoupon() ? 1 : 0,
                "commission_rate", g.commission_rate, "commission_price", Goods.money(g.commission()),
                "commission", g.commission(), "volume", g.volume, "third_cid", g.category, "shop_type", g.shop_type,
                "shop_title", g.shop_title, "item_score", g.score, "service_score", g.score, "delivery_score", g.score,
                "is_favorites", favorite(u, g), "user_level", u == null ? 0 : u.user_level,
                "img_list", g.images(base), "detail_pic", g.images(base),
                "url_info", map("dy_deeplink", link, "dy_zlink", link, "share_link", link,
                        "qr_code", map("url", url("img/qrcode/" + g.goods_id + ".png"), "width", 64, "height", 64)));
    }

    /** six goods like this one (same category first). */
    Object recommendTop(Request r) {
        List<Goods> list = related(goods(r, "goods_id"));
        return map("data", stocks(list.subList(0, Math.min(6, list.size()))));
    }

    Object recommendList(Request r) {
        return map("data", stocks(page(related(goods(r, "goods_id")), r.integer("page", 1), PAGE_SIZE)));
    }

    /** JD goods of the cid3 category first. */
    Object jdRecommend(Request r) {
        List<Goods> list = categoryFirst(platform(4), ids(r.str("cid3")));
        return map("data", stocks(list.subList(0, Math.min(6, list.size()))));
    }

    Object wphRecommend(Request r) {
        List<Object> list = new ArrayList<>();
        for (Goods g : related(goods(r, "goods_id"))) {
            if (list.size() < 6) {
                list.add(map("goods", g.stock(base)));
            }
        }
        return list;
    }

    /** Douyin goods of the given categories first. */
    Object dyRecommend(Request r) {
        List<Goods> list = categoryFirst(platform(5), ids(r.str("third_cids")));
        return stocks(list.subList(0, Math.min(6, list.size())));
    }

    /** a Taobao password text; the app copies what comes before " http". */
    Object kouLing(Request r) {
        Goods g = goods(r, "goods_id");
        String code = Integer.toString(Math.abs(g.goods_id.hashCode()), 36).toUpperCase();
        return map("data", "【" + g.title + "】￥" + code + "￥ " + g.link(base, null));
    }

    // ---- sharing ----------------------------------------------------------------------------

    /** Taobao / Tmall share; auth_url is set while the user has not authorised Taobao. */
    Object shareCommonGoods(Request r) {
        User u = user(r);
        Goods g = goods(r, "goods_id");
        String auth = u.tb_auth ? "" : base + "h5/taobaoAuth?token=" + r.token + "&h5=applet";
        return map("auth_url", auth, "data", map("title", g.title, "price", Goods.money(g.price),
                "discount_price", g.discount(), "url", g.link(base, u.invite_code), "img", url(g.img),
                "small_images", g.images(base), "userinfo", sharer(u)));
    }

    Object shareJd(Request r) {
        User u = user(r);
        Goods g = goods(r, "goods_id");
        String link = g.link(base, u.invite_code);
        List<Object> imgs = new ArrayList<>();
        for (String s : g.images(base)) {
            imgs.add(map("url", s));
        }
        return map("data", map("title", g.title, "coupon_price", g.coupon_price, "price", g.price, "img", url(g.img),
                "is_coupon", g.hasCoupon() ? 1 : 0, "self_commission", Goods.money(g.commission()),
                "shop_type", g.shop_type, "discount_price", g.discount(), "url", link, "goods_id", g.goods_id,
                "flag", 1, "url_info", map("shortURL", link, "weChatShortLink", link),
                "userinfo", sharer(u), "small_images", imgs));
    }

    Object sharePdd(Request r) {
        User u = user(r);
        Goods g = goods(r, "goods_id");
        String link = g.link(base, u.invite_code);
        return map("data", map("title", g.title, "coupon_price", g.coupon_price, "price", g.price,
                "discount_price", g.discount(), "img", url(g.img), "is_coupon", g.hasCoupon() ? 1 : 0,
                "self_commission", Goods.money(g.commission()), "shop_type", g.shop_type, "url", link,
                "url_info", map("mobile_url", link, "short_url", link, "url", link), "goods_id", g.goods_id,
                "flag", 1, "userinfo", sharer(u), "small_images", g.images(base)));
    }

    Object shareWph(Request r) {
        User u = user(r);
        Goods g = goods(r, "goods_id");
        String link = g.link(base, u.invite_code);
        return map("data", map("title", g.title, "price", Goods.money(g.price),
                "discount_price", (int) Math.round(g.discount()), "coupon_price", g.coupon_price, "img", url(g.img),
                "is_coupon", g.hasCoupon() ? 1 : 0, "self_commission", Goods.money(g.commission()),
                "shop_type", g.shop_type, "goods_id", g.goods_id, "url", link, "flag", 1,
                "url_info", map("url", link, "longUrl", link), "userinfo", sharer(u), "small_images", g.images(base)));
    }

    /** the item itself is rst. */
    Object shareDy(Request r) {
        User u = user(r);
        Goods g = goods(r, "product_id");
        String link = g.link(base, u.invite_code);
        return map("title", g.title, "price", g.price, "discount_price", g.discount(), "img", url(g.img),
                "small_images", g.images(base), "url_info", map("dy_zlink", link, "share_link", link),
                "userinfo", sharer(u));
    }

    // ---- favourites, history, feedback ------------------------------------------------------

    /** toggles; "收藏成功" when added, "取消收藏成功" when removed. */
    Object toggleFavorite(Request r) {
        User u = user(r);
        Goods g = goods(r, "goods_id");
        boolean added = store.toggleFavorite(u, g.goods_id);
        return map("msg", added ? "收藏成功" : "取消收藏成功", "data", g.goods_id);
    }

    /** newest first; goods taken off the shelf stay, with an empty full_goods_id. */
    Object favorites(Request r) {
        User u = user(r);
        List<Object> list = new ArrayList<>();
        for (int i = store.data.favorites.size() - 1; i >= 0; i--) {
            Favorite f = store.data.favorites.get(i);
            Goods g = store.goods.get(f.goods_id);
            String full = g == null ? "" : f.goods_id;
            g = g == null ? store.removed.get(f.goods_id) : g;
            if (f.phone.equals(u.phone) && g != null) {
                boolean expired = g.hasCoupon() && LocalDate.parse(g.coupon_end_time).isBefore(LocalDate.now());
                list.add(map("id", f.id, "goods_id", g.goods_id, "full_goods_id", full, "is_expire", expired ? 1 : 0,
                        "img", url(g.img), "title", g.title, "shop_type", g.shop_type, "coupon_end_time", g.coupon_end_time,
                        "discount_price", g.discount(), "price", g.price, "coupon_price", g.coupon_price,
                        "is_coupon", g.hasCoupon() ? 1 : 0, "commission_rate", g.commission_rate));
            }
        }
        int page = Math.max(1, r.integer("page", 1));
        return map("pageInfo", pageInfo(page, list.size(), PAGE_SIZE), "data", page(list, page, PAGE_SIZE));
    }

    Object recordBrowse(Request r) {
        User u = user(r);
        store.record(u, goods(r, "goods_id").goods_id);
        return map("data", "浏览记录已保存");
    }

    /** one list per day, newest day and newest view first. */
    Object browseRecords(Request r) {
        User u = user(r);
        List<Record> mine = new ArrayList<>();
        for (Record rec : store.data.records) {
            if (rec.phone.equals(u.phone) && store.goods.containsKey(rec.goods_id)) {
                mine.add(rec);
            }
        }
        mine.sort(Comparator.comparing((Record rec) -> rec.day).thenComparingLong(rec -> rec.seq).reversed());
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        for (Record rec : mine) {
            Map<String, Object> m = store.goods.get(rec.goods_id).stock(base);
            m.put("add_time", rec.day.toString());
            days.computeIfAbsent(rec.day, d -> new ArrayList<>()).add(m);
        }
        return map("data", new ArrayList<>(days.values()));
    }

    Object submitFeedback(Request r) {
        User u = user(r);
        if (r.str("user_feedback").isEmpty()) {
            throw new ApiError("2002", "反馈内容不能为空");
        }
        store.addFeedback(u, r.str("user_feedback"), LocalDateTime.now().format(TIME));
        return map("msg", "反馈成功，感谢您的意见", "data", "");
    }

    /** newest first. */
    Object feedbackList(Request r) {
        User u = user(r);
        List<Object> list = new ArrayList<>();
        for (int i = store.data.feedback.size() - 1; i >= 0; i--) {
            Feedback f = store.data.feedback.get(i);
            if (f.phone.equals(u.phone)) {
                list.add(map("feedback", f.feedback, "platform", "Android", "source", "APP",
                        "created_at", f.created_at, "status", f.status));
            }
        }
        return map("data", list);
    }

    // ---- orders, earnings, team -------------------------------------------------------------

    /** type 1 = settled (by settling date), else estimated (by order date). */
    Object incomeList(Request r) {
        User u = user(r);
        boolean settled = r.integer("type", 0) == 1;
        LocalDate[] range = range(r.str("yearMonthDay"));
        List<Order> list = new ArrayList<>();
        for (Order o : store.orders(u)) {
            LocalDate day = settled ? o.settled : o.created.toLocalDate();
            if (ptype(o, r.integer("ptype", 0)) && (settled ? o.status == 2 : o.status != 0)
                    && (range == null || !day.isBefore(range[0]) && !day.isAfter(range[1]))) {
                list.add(o);
            }
        }
        Total t = total(list, o -> true);
        return map("num", t.count, "allRebate", t.text(), "data", incomes(page(list, r.integer("page", 1), PAGE_SIZE)));
    }

    /** type 4 = every status, else the status (0 invalid, 1 paid, 2 settled). */
    Object orderList(Request r) {
        int type = r.integer("type", 4);
        List<Order> list = new ArrayList<>();
        for (Order o : orders(r)) {
            if (type == 4 || o.status == type) {
                list.add(o);
            }
        }
        return map("data", incomes(page(list, r.integer("page", 1), PAGE_SIZE)));
    }

    /** the order counts per status (the order screen's menu). */
    Object orderTop(Request r) {
        List<Order> list = orders(r);
        List<Object> top = new ArrayList<>();
        top.add(map("title", "全部订单", "count", list.size(), "type", 4));
        String[] titles = {"已失效", "已付款", "已结算"};
        for (int status : new int[]{1, 2, 0}) {
            top.add(map("title", titles[status], "count", total(list, o -> o.status == status).count, "type", status));
        }
        return map("data", top);
    }

    /** settled orders credited and withdrawals, newest first. */
    Object commissionList(Request r) {
        User u = user(r);
        List<Object[]> rows = new ArrayList<>();     // {time, row}
        double income = 0;
        double withdrawn = 0;
        for (Order o : store.orders(u)) {
            if (o.status == 2) {
                Goods g = store.goods.get(o.goods_id);
                income += g.commission();
                rows.add(new Object[]{o.settled.atTime(1, 0), map("id", o.id, "rebate", "+" + Goods.money(g.commission()),
                        "type", 1, "mode", 1, "create_time", o.settled.atTime(1, 0).format(TIME), "title", "订单结算",
                        "message", g.title, "img", url(g.img), "problem_url", url("h5/faq.html"))});
            }
        }
        for (Withdrawal w : store.data.withdrawals) {
            if (w.phone.equals(u.phone)) {
                withdrawn += w.money;
                rows.add(new Object[]{w.at, map("id", w.id, "rebate", "-" + Goods.money(w.money), "type", 2, "mode", 2,
                        "create_time", w.at.format(TIME), "title", "支付宝提现", "message", "提现到支付宝 " + mask(u.alipay_account, 3, 4),
                        "img", url("img/alipay.png"), "problem_url", url("h5/faq.html"))});
            }
        }
        rows.sort((a, b) -> ((LocalDateTime) b[0]).compareTo((LocalDateTime) a[0]));
        List<Object> list = new ArrayList<>();
        for (Object[] row : page(rows, r.integer("page", 1), 20)) {
            list.add(row[1]);
        }
        return map("data", map("rebate_account_yj", Goods.money(income), "rebate_account_tx", Goods.money(withdrawn),
                "commsionList", list));
    }

    Object myEarnings(Request r) {
        User u = user(r);
        List<Order> orders = store.orders(u);
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.now();
        Map<String, Object> m = new LinkedHashMap<>();
        Total day = total(orders, created(today, today));
        Total lastDay = total(orders, created(today.minusDays(1), today.minusDays(1)));
        Total thisMonth = total(orders, created(month));
        Total lastMonth = total(orders, created(month.minusMonths(1)));
        Total settledThis = total(orders, settled(month));
        Total settledLast = total(orders, settled(month.minusMonths(1)));
        Total settledAll = total(orders, o -> o.status == 2);
        m.put("account_balance", Goods.money(u.balance));
        m.put("this_day_forecast_income", day.text());
        m.put("this_day_order_count", day.count);
        m.put("last_day_forecast_income", lastDay.text());
        m.put("last_day_order_count", lastDay.count);
        m.put("this_month_forecast_income", thisMonth.text());
        m.put("this_month_order_count", thisMonth.count);
        m.put("last_month_forecast_income", lastMonth.text());
        m.put("last_month_order_count", lastMonth.count);
        m.put("this_month_settlement_income", settledThis.text());
        m.put("this_month_settlement_order_count", settledThis.count);
        m.put("last_month_settlement_income", settledLast.text());
        m.put("last_month_settlement_order_count", settledLast.count);
        m.put("all_settlement_income", settledAll.text());
        m.put("all_settlement_order_count", settledAll.count);
        m.put("forecast_income_text", store.data.texts.get("forecast_income_text"));
        m.put("settlement_income_text", store.data.texts.get("settlement_income_text"));
        return m;
    }

    /** per month, newest first; type 2 = settled (by settling month), else estimated. */
    Object monthEarnings(Request r) {
        User u = user(r);
        boolean settled = r.integer("type", 1) == 2;
        TreeMap<YearMonth, Total> months = new TreeMap<>(Comparator.reverseOrder());
        for (Order o : store.orders(u)) {
            if (settled ? o.status == 2 : o.status != 0) {
                YearMonth m = YearMonth.from(settled ? o.settled : o.created);
                Total t = months.computeIfAbsent(m, k -> new Total());
                t.count++;
                t.money += store.goods.get(o.goods_id).commission();
            }
        }
        List<Object> list = new ArrayList<>();
        months.forEach((m, t) -> list.add(map("yearAndMonth", m.toString(), "rebateMoney", t.text(), "totalOrder", t.count)));
        return list;
    }

    /** the friend groups by level with their counts. */
    Object friendTypes(Request r) {
        List<User> friends = store.friends(user(r));
        String[] names = {"全部好友", "VIP好友", "SVIP好友", "运营商"};
        List<Object> groups = new ArrayList<>();
        for (int type = 0; type < names.length; type++) {
            int count = 0;
            for (User f : friends) {
                count += type == 0 || f.user_level == type ? 1 : 0;
            }
            groups.add(map("count", count, "top_name", names[type], "top_type", type));
        }
        return map("data", map("top_message", store.data.texts.get("top_message"), "top_friend", groups));
    }

    /** the friends of a group (type 0 = all, else the level), 20 a page. */
    Object friends(Request r) {
        int type = r.integer("type", 0);
        List<Object> list = new ArrayList<>();
        for (User f : store.friends(user(r))) {
            if (type == 0 || f.user_level == type) {
                list.add(map("id", f.id, "img", url(f.img), "name", f.name, "phone", mask(f.phone, 3, 4),
                        "regist_at", f.regist_at, "level", f.user_level));
            }
        }
        int page = Math.max(1, r.integer("page", 1));
        return map("data", page(list, page, 20), "page", String.valueOf(page), "count", list.size());
    }

    /** users ranked by the commission of their valid orders made in the period. */
    Object commissionRank(Request r) {
        LocalDate from = day(r.str("start_date"), LocalDate.MIN);
        LocalDate to = day(r.str("end_date"), LocalDate.MAX);
        List<Object[]> ranked = new ArrayList<>();
        for (User u : store.users.values()) {
            Total t = total(store.orders(u), created(from, to));
            if (t.money > 0) {
                ranked.add(new Object[]{t.money, map("img", url(u.img), "name", u.name, "sum_rebate", t.text(), "user_id", u.id)});
            }
        }
        ranked.sort((a, b) -> Double.compare((Double) b[0], (Double) a[0]));
        List<Object> list = new ArrayList<>();
        for (Object[] row : ranked) {
            list.add(row[1]);
        }
        return list;
    }

    // ---- service, version -------------------------------------------------------------------

    Object belongToYou(Request r) {
        Store.Service s = store.data.service;
        Store.Service p = s.server_info;
        return map("headimgurl", url(s.headimgurl), "nickname", s.nickname, "qrcode", url(s.qrcode), "wechat", s.wechat,
                "text", s.text, "server_info", map("headimgurl", url(p.headimgurl), "nickname", p.nickname,
                        "qrcode", url(p.qrcode), "wechat", p.wechat));
    }

    Object version(Request r) {
        Store.Version v = store.data.app_version;
        return map("version", v.version, "version_title", v.version_title, "update_function", v.update_function);
    }

    /** The app's crash report (CrashHandler): printed and kept. */
    Object warnReport(Request r) {
        System.out.println("[backend] crash report from " + r.str("device_id") + " " + r.str("version")
                + " (sign " + r.str("sign") + "):\n" + r.str("exception"));
        store.crashReports.add(r.str("exception"));
        return map("data", "");
    }

    // ---- HTML pages under /h5/ --------------------------------------------------------------

    /** The page for /h5/{name}, or null when there is none. */
    String page(String name, Request r) {
        if (name.endsWith(".html") && store.data.pages.containsKey(name.substring(0, name.length() - 5))) {
            Store.Page p = store.data.pages.get(name.substring(0, name.length() - 5));
            return html(p.title, "<p>" + p.body + "</p>");
        }
        User u = store.userByToken(r.token);
        switch (name) {
            case "taobaoAuth":
                if (u != null) {
                    u.tb_auth = true;
                }
                return html("淘宝授权", u == null ? "<p>授权失败：请先登录</p>" : "<p>淘宝授权成功，请返回应用</p>");
            case "pddAuth":
                if (u != null) {
                    u.pdd_auth = true;
                }
                return html("拼多多授权", u == null ? "<p>授权失败：请先登录</p>" : "<p>拼多多授权成功，请返回应用</p>");
            case "goods":
                Goods g = store.goods.get(r.str("id"));
                if (g == null) {
                    return null;
                }
                String code = r.str("code").isEmpty() ? "" : "<p>邀请码：" + escape(r.str("code")) + "</p>";
                return html(g.title, "<img src=\"" + url(g.img) + "\" width=\"200\"><p>" + g.shop_title + "</p><p>券后价 ￥"
                        + Goods.money(g.discount()) + "　原价 ￥" + Goods.money(g.price)
                        + (g.hasCoupon() ? "　优惠券 " + g.coupon_price + " 元" : "") + "</p>" + code);
            case "invite":
                return html("邀请好友", "<p>一起来省钱！注册时填写邀请码：" + escape(r.str("code")) + "</p>");
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** The user of the request's token, else the not-logged-in error. */
    private User user(Request r) {
        User u = store.userByToken(r.token);
        if (u == null) {
            throw new ApiError("1001", "用户未登录，请先登录");
        }
        return u;
    }

    private static String phone(Request r) {
        String phone = r.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("1002", "手机号格式不正确");
        }
        return phone;
    }

    private void checkCode(String phone, Request r) {
        if (!store.useCode(phone, r.str("code"))) {
            throw new ApiError("1003", "验证码错误");
        }
    }

    private Goods goods(Request r, String field) {
        Goods g = store.goods.get(r.str(field));
        if (g == null) {
            throw new ApiError("2001", "商品不存在");
        }
        return g;
    }

    private boolean favorite(User u, Goods g) {
        return u != null && store.favorite(u, g.goods_id) != null;
    }

    private Map<String, Object> sharer(User u) {
        return map("headimg", url(u.img), "nickname", u.name, "invite_code", u.invite_code);
    }

    private String url(String path) {
        return Store.url(base, path);
    }

    private List<String> urls(List<String> paths) {
        List<String> list = new ArrayList<>();
        for (String p : paths) {
            list.add(url(p));
        }
        return list;
    }

    private Store.Category category(int id) {
        for (Store.Category c : store.data.categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** Goods of a platform (0 = Taobao and Tmall) in catalogue order. */
    private List<Goods> platform(int platform) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : store.goods.values()) {
            if (g.platform() == platform) {
                list.add(g);
            }
        }
        return list;
    }

    private List<Goods> inCategory(int category) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : store.goods.values()) {
            if (g.category == category) {
                list.add(g);
            }
        }
        return list;
    }

    /** The same platform's other goods: same category first, then best sellers. */
    private List<Goods> related(Goods g) {
        List<Goods> list = categoryFirst(platform(g.platform()), new HashSet<>(Arrays.asList(g.category)));
        list.remove(g);
        return list;
    }

    private static List<Goods> categoryFirst(List<Goods> list, Set<Integer> categories) {
        List<Goods> sorted = sorted(list, 2);
        sorted.sort(Comparator.comparing(g -> categories.contains(g.category) ? 0 : 1));
        return sorted;
    }

    /** Matches a title: it contains the keyword, the keyword contains it, or it has every word. */
    private static boolean matches(String title, String keyword) {
        if (keyword.isEmpty() || title.contains(keyword) || keyword.contains(title)) {
            return true;
        }
        for (String word : keyword.split("\\s+")) {
            if (!title.toLowerCase().contains(word.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    /** is_has_coupon 1 keeps goods with a coupon only. */
    private static List<Goods> coupons(List<Goods> list, Request r) {
        List<Goods> kept = new ArrayList<>(list);
        if (r.integer("is_has_coupon", 0) == 1) {
            kept.removeIf(g -> !g.hasCoupon());
        }
        return kept;
    }

    /** sort 2 sales, 3 price high to low, 4 price low to high, else catalogue order (综合). */
    private static List<Goods> sorted(List<Goods> list, int sort) {
        List<Goods> s = new ArrayList<>(list);
        if (sort == 2) {
            s.sort(Comparator.comparingInt((Goods g) -> g.volume).reversed());
        } else if (sort == 3) {
            s.sort(Comparator.comparingDouble(Goods::discount).reversed());
        } else if (sort == 4) {
            s.sort(Comparator.comparingDouble(Goods::discount));
        }
        return s;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * (size > 0 ? size : PAGE_SIZE);
        int to = Math.min(all.size(), from + (size > 0 ? size : PAGE_SIZE));
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    private static Map<String, Object> pageInfo(int page, int total, int size) {
        return map("page", String.valueOf(page), "hasNext", page * size < total);
    }

    private List<Object> stocks(List<Goods> list) {
        List<Object> out = new ArrayList<>();
        for (Goods g : list) {
            out.add(g.stock(base));
        }
        return out;
    }

    private List<Object> items(List<Goods> list) {
        List<Object> out = new ArrayList<>();
        for (Goods g : list) {
            out.add(g.listItem(base));
        }
        return out;
    }

    private static Set<Integer> ids(String csv) {
        Set<Integer> ids = new HashSet<>();
        for (String s : csv.split(",")) {
            try {
                ids.add((int) Double.parseDouble(s.trim()));
            } catch (NumberFormatException e) {
                // empty or not a number: no category
            }
        }
        return ids;
    }

    /** The user's orders of the platform (ptype) and day (yearMonthDay) asked, newest first. */
    private List<Order> orders(Request r) {
        LocalDate[] range = range(r.str("yearMonthDay"));
        List<Order> list = new ArrayList<>();
        for (Order o : store.orders(user(r))) {
            LocalDate day = o.created.toLocalDate();
            if (ptype(o, r.integer("ptype", 0)) && (range == null || !day.isBefore(range[0]) && !day.isAfter(range[1]))) {
                list.add(o);
            }
        }
        return list;
    }

    /** ptype 0 all, 1 Taobao and Tmall, 4 and 6 Pinduoduo (the order screen's tabs), else that shop_type. */
    private boolean ptype(Order o, int ptype) {
        int shopType = store.goods.get(o.goods_id).shop_type;
        if (ptype == 0) {
            return true;
        } else if (ptype == 1) {
            return shopType == 0 || shopType == 1;
        } else if (ptype == 4 || ptype == 6) {
            return shopType == 6;
        }
        return shopType == ptype;
    }

    private List<Object> incomes(List<Order> orders) {
        List<Object> list = new ArrayList<>();
        for (Order o : orders) {
            Goods g = store.goods.get(o.goods_id);
            list.add(map("id", o.id, "img", url(g.img), "shop_type", g.shop_type, "ptype", g.platform() == 0 ? 1 : g.shop_type,
                    "name", g.title, "order_create_at", o.created.format(TIME), "money", Goods.money(g.discount()),
                    "status", o.status, "rebate", Goods.money(g.commission()),
                    "order_balance_at", o.settled == null ? "" : o.settled.toString()));
        }
        return list;
    }

    /** Count and commission of orders. */
    private static final class Total {
        int count;
        double money;

        String text() {
            return Goods.money(money);
        }
    }

    private Total total(List<Order> orders, Predicate<Order> p) {
        Total t = new Total();
        for (Order o : orders) {
            if (p.test(o)) {
                t.count++;
                t.money += store.goods.get(o.goods_id).commission();
            }
        }
        return t;
    }

    /** Valid (not invalid) orders made between the days. */
    private static Predicate<Order> created(LocalDate from, LocalDate to) {
        return o -> o.status != 0 && !o.created.toLocalDate().isBefore(from) && !o.created.toLocalDate().isAfter(to);
    }

    private static Predicate<Order> created(YearMonth m) {
        return created(m.atDay(1), m.atEndOfMonth());
    }

    private static Predicate<Order> settled(YearMonth m) {
        return o -> o.status == 2 && YearMonth.from(o.settled).equals(m);
    }

    /** A day ("yyyy-M-d") or month ("yyyy-M") as a range of days; null when empty or unreadable. */
    private static LocalDate[] range(String s) {
        String[] p = s.split("-");
        try {
            if (p.length == 3) {
                LocalDate d = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].trim()));
                return new LocalDate[]{d, d};
            } else if (p.length == 2) {
                YearMonth m = YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1].trim()));
                return new LocalDate[]{m.atDay(1), m.atEndOfMonth()};
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static LocalDate day(String s, LocalDate def) {
        LocalDate[] r = range(s);
        return r == null ? def : r[0];
    }

    private static String mask(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) {
            return s;
        }
        return s.substring(0, head) + "****" + s.substring(s.length() - tail);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
