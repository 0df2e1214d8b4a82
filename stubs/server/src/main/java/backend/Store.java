/*
 * Loads data.json once, in the constructor. It puts each goods entry in the shelf map or the
 * removed map by its removed flag, numbers the users from 1, and indexes them by phone and by any
 * preset token. It also turns each days_ago into a date counted back from the day the store was
 * built. Later calls change these maps and the lists inside data in place. Ids for withdrawals,
 * favourites and new invite codes share one counter that starts at 1000, and browse records get an
 * increasing seq. orders lists only goods still on the shelf, newest first.
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's data and state: the catalogue, users, orders and texts read from data.json, and what
 * requests change (logins, SMS codes, favourites, browse records, feedback, withdrawals...). Dates in
 * the file are given as days before today, so "today" and "this month" always have data. Callers
 * synchronize on the store.
 */
final class Store {

    /** The layout of data.json. */
    static final class Data {
        List<Category> categories;
        List<Strip> feed_strips;
        List<Banner> banners;
        List<Ad> ads;
        List<HotWord> hot_words;
        List<String> suggestions;
        Version app_version;
        Service service;
        List<String> invite_images;
        Map<String, String> texts;
        List<User> users;
        List<Order> orders;
        List<Withdrawal> withdrawals;
        List<Favorite> favorites;
        List<Record> records;
        List<Feedback> feedback;
        Map<String, Page> pages;
        List<Goods> goods;
    }

    static final class Category {
        int id;
        String name, img;
    }

    static final class Strip {
        int id;
        String name, adv_background_img;
    }

    static final class Banner {
        int id, click_type;
        String photo, click_param, note;
    }

    static final class Ad {
        int id, adv_type, click_type;
        String title, img, click_param;
        long start_time, end_time;
    }

    static final class HotWord {
        String name;
        int color;
    }

    static final class Version {
        String version, version_title, update_function;
    }

    static final class Service {
        String headimgurl, nickname, qrcode, wechat;
        List<String> text;
        Service server_info;
    }

    static final class Page {
        String title, body;
    }

    static final class User {
        int id;
        String phone, token, name, img;
        int sex, user_level;
        String invite_code, parent_code, regist_at;
        double balance;
        String alipay_account, real_name;   // bound Alipay account
        String cert_name, cert_id;          // real-name certification
        boolean tb_auth, pdd_auth;
    }

    static final class Order {
        int id;
        String phone, goods_id, time;
        int days_ago, status;               // status 0 invalid, 1 paid, 2 settled
        transient LocalDateTime created;
        transient LocalDate settled;        // a week after the order, for status 2
    }

    static final class Withdrawal {
        int id;
        String phone;
        double money;
        int days_ago;
        transient LocalDateTime at;
    }

    static final class Favorite {
        int id;
        String phone, goods_id;
    }

    static final class Record {
        String phone, goods_id;
        int days_ago;
        transient LocalDate day;
        transient long seq;
    }

    static final class Feedback {
        String phone, feedback, created_at;
        int days_ago, status;
    }

    final Data data;
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Goods> removed = new HashMap<>();    // goods taken off the shelf
    final Map<String, User> users = new LinkedHashMap<>();   // by phone
    final Map<String, String> tokens = new HashMap<>();      // token -> phone
    final Map<String, String> codes = new HashMap<>();       // phone -> SMS code not yet used
    final Map<String, String> lastCodes = new HashMap<>();   // phone -> last SMS code sent
    final Map<String, Integer> buyCounts = new HashMap<>();
    final List<String> crashReports = new ArrayList<>();      // reported exceptions, oldest first
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private long nextSeq = 1;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/data.json cannot be read", e);
        }
        LocalDate today = LocalDate.now();
        for (Goods g : data.goods) {
            (g.removed ? removed : goods).put(g.goods_id, g);
        }
        int uid = 1;
        for (User u : data.users) {
            u.id = uid++;
            users.put(u.phone, u);
            if (u.token != null) {
                tokens.put(u.token, u.phone);
            }
        }
        for (Order o : data.orders) {
            o.created = LocalDateTime.of(today.minusDays(o.days_ago), LocalTime.parse(o.time));
            o.settled = o.status == 2 ? o.created.toLocalDate().plusDays(7) : null;
        }
        for (Withdrawal w : data.withdrawals) {
            w.id = nextId++;
            w.at = LocalDateTime.of(today.minusDays(w.days_ago), LocalTime.NOON);
        }
        for (Favorite f : data.favorites) {
            f.id = nextId++;
        }
        for (Record r : data.records) {
            r.day = today.minusDays(r.days_ago);
            r.seq = nextSeq++;
        }
        for (Feedback f : data.feedback) {
            f.created_at = today.minusDays(f.days_ago) + " 10:00:00";
        }
    }

    /** An absolute link on this server for a path written relative in the data. */
    static String url(String base, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return base + path;
    }

    User userByToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    /** Sends a new 6-digit code "by SMS": remembered for the phone and printed like a gateway log. */
    String sendCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("[backend SMS] to " + phone + ": 验证码 " + code);
        return code;
    }

    /** True and the code is used up when it is the one sent to the phone (compared as a number). */
    boolean useCode(String phone, String code) {
        String sent = codes.get(phone);
        try {
            if (sent != null && Long.parseLong(code) == Long.parseLong(sent)) {
                codes.remove(phone);
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.phone);
        return token;
    }

    User register(String phone) {
        User u = new User();
        u.id = users.size() + 1;
        u.phone = phone;
        u.name = "用户" + phone.substring(phone.length() - 4);
        u.img = "img/avatar/default.png";
        u.sex = 3;
        u.invite_code = "LD" + phone.substring(phone.length() - 4) + (nextId++);
        u.parent_code = "";
        u.regist_at = LocalDate.now().toString();
        users.put(phone, u);
        return u;
    }

    void delete(User u) {
        users.remove(u.phone);
        tokens.values().removeIf(p -> p.equals(u.phone));
        data.favorites.removeIf(f -> f.phone.equals(u.phone));
        data.records.removeIf(r -> r.phone.equals(u.phone));
    }

    List<Order> orders(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : data.orders) {
            if (o.phone.equals(u.phone) && goods.containsKey(o.goods_id)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> b.created.compareTo(a.created));
        return list;
    }

    List<User> friends(User u) {
        List<User> list = new ArrayList<>();
        for (User f : users.values()) {
            if (u.invite_code.equals(f.parent_code)) {
                list.add(f);
            }
        }
        return list;
    }

    Favorite favorite(User u, String goodsId) {
        for (Favorite f : data.favorites) {
            if (f.phone.equals(u.phone) && f.goods_id.equals(goodsId)) {
                return f;
            }
        }
        return null;
    }

    /** Adds the favourite, or removes it if it is there; true when added. */
    boolean toggleFavorite(User u, String goodsId) {
        Favorite f = favorite(u, goodsId);
        if (f != null) {
            data.favorites.remove(f);
            return false;
        }
        f = new Favorite();
        f.id = nextId++;
        f.phone = u.phone;
        f.goods_id = goodsId;
        data.favorites.add(f);
        return true;
    }

    /** Records a view of the goods today; a second view the same day moves it to the top. */
    void record(User u, String goodsId) {
        LocalDate today = LocalDate.now();
        data.records.removeIf(r -> r.phone.equals(u.phone) && r.goods_id.equals(goodsId) && r.day.equals(today));
        Record r = new Record();
        r.phone = u.phone;
        r.goods_id = goodsId;
        r.day = today;
        r.seq = nextSeq++;
        data.records.add(r);
    }

    void addFeedback(User u, String text, String createdAt) {
        Feedback f = new Feedback();
        f.phone = u.phone;
        f.feedback = text;
        f.created_at = createdAt;
        data.feedback.add(f);
    }

    Withdrawal withdraw(User u, double money) {
        u.balance = Goods.round2(u.balance - money);
        Withdrawal w = new Withdrawal();
        w.id = nextId++;
        w.phone = u.phone;
        w.money = money;
        w.at = LocalDateTime.now().withNano(0);
        data.withdrawals.add(w);
        return w;
    }

    int countBuy(String key) {
        return buyCounts.merge(key, 1, Integer::sum);
    }
}
