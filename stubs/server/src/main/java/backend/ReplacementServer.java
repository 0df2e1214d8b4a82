package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A replacement for the app's real backend, which can't be had, written from the app's own calls
 * (APIService and the screens that read the replies). It serves the 64 API paths
 * on the loopback address, answers from its own data file (backend/data.json) and remembers what
 * requests change. Users are known by the login token in the HTTP header "token" (or a "token"
 * field). Also serves /img/*.png (one plain picture), a few HTML pages under /h5/ and takes the
 * app's crash reports (/api/android/warnReport).
 */
public class ReplacementServer {

    /** The handler of one API path: returns the "rst" part of the reply or throws {@link ApiError}. */
    interface Handler {
        Object handle(Request request);
    }

    /** An error reply: errno other than "0" and a message the app may show. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String errno;

        ApiError(String errno, String err) {
            super(err);
            this.errno = errno;
        }
    }

    /** Query string and form fields of one request, with lenient number parsing. */
    static final class Request {
        final Map<String, String> params;
        final String token;

        Request(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        double number(String name, double def) {
            try {
                return Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int integer(String name, int def) {
            return (int) number(name, def);
        }
    }

    private static final class Route {
        final String method;
        final boolean emptyErr;     // success is errno "0" with err "" instead of "成功"
        final Handler handler;

        Route(String method, boolean emptyErr, Handler handler) {
            this.method = method;
            this.emptyErr = emptyErr;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson ENVELOPE = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> asked = new ConcurrentHashMap<>();   // API path -> requests
    private HttpServer server;
    private ExecutorService executor;
    private Store store;
    private Api api;
    private byte[] png;

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ReplacementServer s = new ReplacementServer().start(port);
        System.out.println("[backend] listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Starts on 127.0.0.1 with fresh state from the data file (port 0 picks a free port). */
    public ReplacementServer start(int port) {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("img.png")) {
            png = in.readAllBytes();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend server cannot start on port " + port, e);
        }
        store = new Store();
        api = new Api(store, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        routes.clear();
        addRoutes();
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to the phone (login, account cancelling or Alipay binding), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** How many requests for the API path this server has had since it started. */
    public int asked(String path) {
        return asked.getOrDefault(path, 0);
    }

    /** The exceptions the app has reported (CrashHandler), oldest first. */
    public List<String> crashReports() {
        synchronized (store) {
            return new ArrayList<>(store.crashReports);
        }
    }

    private void addRoutes() {
        Api a = api;
        route("POST", "/api/v2/users/sendCode", true, a::sendCode);
        route("POST", "/api/v2/users/loginCode", true, a::loginCode);
        route("POST", "/api/v2/users/accountCancel", true, a::accountCancel);
        route("POST", "/api/v2/adzoneCreate/shareCommonGoods", false, a::shareCommonGoods);
        route("POST", "/api/v2/goods/detail", false, a::goodsDetail);
        route("POST", "/api/v2/adzoneCreate/h5CopyOfTheNaughtyPassword", false, a::kouLing);
        route("POST", "/api/v2/users/bindAlipayCheckCode", true, a::bindAlipay);
        route("POST", "/api/v2/users/alipayGetMoney", false, a::withdraw);
        route("POST", "/api/v2/users/bindAlipaySendCode", true, a::bindAlipaySendCode);
        route("GET", "/api/v2/homeact/bannerlist", false, a::banners);
        route("GET", "/api/v2/adv/advByType", false, a::ads);
        route("GET", "/api/category/searchAdvice", false, a::searchAdvice);
        route("GET", "/api/v2/goods/everyoneSearch", false, a::hotWords);
        route("POST", "/api/v2/goods/search", false, a::search);
        route("POST", "/api/v2/goods/searchV2", false, a::searchV2);
        route("POST", "/api/v2/goods/recommendtop", false, a::recommendTop);
        route("POST", "/api/v2/goods/recommendlist", false, a::recommendList);
        route("POST", "/api/v2/goods/goodsAndStockList", false, a::goodsAndStock);
        route("POST", "/api/v2/goods/stockTopCategoryList", false, a::stockTop);
        route("POST", "/api/categoryNew/countBuy", false, a::countBuy);
        route("POST", "/api/v2/goods/stocklistByCategoryId", false, a::stockList);
        route("POST", "/api/v2/adzoneCreate/incomeListNew", false, a::incomeList);
        route("POST", "/api/v2/adzoneCreate/orderListNew", false, a::orderList);
        route("POST", "/api/v2/adzoneCreate/getOrderTop", false, a::orderTop);
        route("POST", "/api/v2/adzoneCreate/commissionListNew", false, a::commissionList);
        route("POST", "/api/v2/adzoneCreate/getTypeOperate", false, a::friends);
        route("POST", "/api/v2/adzoneCreate/getTopNaiv", false, a::friendTypes);
        route("GET", "/api/v2/rankList/commissionRank", false, a::commissionRank);
        route("POST", "/api/v2/channel/groupRoundNew", false, a::categoryIcons);
        route("POST", "/api/v2/goods/addFavorites", false, a::toggleFavorite);
        route("POST", "/api/v2/brower/record", false, a::recordBrowse);
        route("GET", "/api/v2/goods/favoriteslist", false, a::favorites);
        route("POST", "/api/v2/brower/recordList", false, a::browseRecords);
        route("POST", "/api/users/userFeedback", false, a::submitFeedback);
        route("POST", "/api/v2/users/feedbackList", false, a::feedbackList);
        route("POST", "/api/v2/goods/guessYouLike", false, a::guessYouLike);
        route("POST", "/api/v2/adzoneCreate/jdShareCommonGoods", false, a::shareJd);
        route("POST", "/api/v2/adzoneCreate/pddShareCommonGoods", false, a::sharePdd);
        route("POST", "/api/v2/adzoneCreate/belongToYou", false, a::belongToYou);
        route("POST", "/api/v2/jd/goodsDetail", false, a::jdDetail);
        route("GET", "/api/v2/pdd/goodsDetail", false, a::pddDetail);
        route("GET", "/api/v2/jd/goodsRecommend", false, a::jdRecommend);
        route("POST", "/api/v2/jd/goodsListByEliteId", false, a::jdVideoList);
        route("GET", "/api/v2/pdd/goodsRecommend", false, a::pddList);
        route("GET", "/api/v2/pdd/userAuthUrl", false, a::pddAuthUrl);
        route("POST", "/api/v2/vipShop/goodsDetail", false, a::wphDetail);
        route("POST", "/api/v2/vipShop/goodsRecommend", false, a::wphRecommend);
        route("POST", "/api/v2/relationAuth/androidUserToAuth", false, a::taobaoAuth);
        route("POST", "/api/v2/relationAuth/isAuthOrNo", false, a::taobaoAuthState);
        route("POST", "/api/v2/vipShop/vipShopShareCommonGoods", false, a::shareWph);
        route("POST", "/api/v2/users/userInfoNew", false, a::userInfoNew);
        route("POST", "/api/v2/users/userInfo", true, a::userInfo);
        route("GET", "/api/v2/user/myCertification", false, a::certification);
        route("POST", "/api/v2/user/certification", false, a::certify);
        route("POST", "/api/v2/users/inviteFriends", false, a::invite);
        route("POST", "/api/v2/users/myEarnings", false, a::myEarnings);
        route("POST", "/api/v2/users/monthEarnings", false, a::monthEarnings);
        route("POST", "/api/v2/users/alipayGetMoneyPage", false, a::withdrawPage);
        route("POST", "/api/v2/dy/goodsDetail", false, a::dyDetail);
        route("POST", "/api/v2/dy/goodsList", false, a::dyList);
        route("POST", "/api/v2/dy/shareCommonGoods", false, a::shareDy);
        route("POST", "/api/v2/dy/goodsRecommend", false, a::dyRecommend);
        route("GET", "/api/v2/androidApp/versionCheck", false, a::version);
        route("POST", "/api/v2/vipShop/goodsList", false, a::wphList);
        route("POST", "/api/android/warnReport", false, a::warnReport);                   // crash reports
    }

    private void route(String method, String path, boolean emptyErr, Handler handler) {
        routes.put(path, new Route(method, emptyErr, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = params(ex);
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png);
            } else if (path.startsWith("/h5/")) {
                String token = firstNonEmpty(ex.getRequestHeaders().getFirst("token"), params.get("token"));
                String html;
                synchronized (store) {
                    html = api.page(path.substring(4), new Request(params, token));
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path, params);
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        asked.merge(path, 1, Integer::sum);
        Route route = routes.get(path);
        if (route == null) {
            reply(ex, 404, "404", "接口不存在", null);
            return;
        }
        if (!route.method.equals(ex.getRequestMethod())) {
            reply(ex, 405, "405", "请求方式错误", null);
            return;
        }
        String token = firstNonEmpty(ex.getRequestHeaders().getFirst("token"), params.get("token"));
        Object rst;
        try {
            synchronized (store) {
                rst = route.handler.handle(new Request(params, token));
            }
        } catch (ApiError e) {
            System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + e.errno + " " + e.getMessage());
            reply(ex, 200, e.errno, e.getMessage(), null);
            return;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "500", "服务器错误", null);
            return;
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> 0");
        reply(ex, 200, "0", route.emptyErr ? "" : "成功", rst);
    }

    /** The envelope every API reply has: errno, err, rst (null on errors), timestamp. */
    private void reply(HttpExchange ex, int status, String errno, String err, Object rst) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("errno", errno);
        body.addProperty("err", err);
        body.add("rst", rst == null ? JsonNull.INSTANCE : GSON.toJsonTree(rst));
        body.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        send(ex, status, "application/json; charset=utf-8", ENVELOPE.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query string and, for form posts, the url-encoded body (UTF-8); body fields win. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(body);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.contains("x-www-form-urlencoded")) {
            parse(body.toString(StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String firstNonEmpty(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }
}
