// Stand-in for the app's API server: JDK HttpServer + Gson, content from a JSON data file, state in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class ApiServer {
    public static class User {
        public String id, code, nickName, vipEndTime;
        public boolean vip, reviewed;
    }

    public static class Browse {
        public String comicId;
        public int no;
        public long time;

        public Browse(String comicId, int no, long time) {
            this.comicId = comicId;
            this.no = no;
            this.time = time;
        }
    }

    public static class Order {
        public String id, userId, vipType, prepayId, state = "UNPAID";
        public int amount;
        public long createdAt;
    }

    // Loaded data.json; read on every request, so tests may change it.
    public JsonObject data;
    public final Map<String, User> users = new LinkedHashMap<>();          // user id -> user
    public final Map<String, String> tokens = new HashMap<>();             // token -> user id
    public final Map<String, Order> orders = new LinkedHashMap<>();        // order id -> order
    public final Map<String, LocalDate> checkIns = new HashMap<>();        // user id -> last check-in day
    public final Map<String, List<Browse>> browses = new HashMap<>();      // user id -> browses, oldest first
    public final Map<String, Map<String, Long>> watchPositions = new HashMap<>(); // user id or "anonymous" -> video id -> ms

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'i', 's', 'o', '2'};
    private static final Map<String, String> PAGES = Map.of(
            "comic/v1/system-conf/privacy-agreement", "隐私协议",
            "comic/v1/system-conf/user-service-agreement", "用户协议",
            "comic/v1/system-conf/recharge-agreement", "充值服务协议",
            "comic/v1/system-conf/questionnaire", "问卷调查");
    private static final Comparator<JsonObject> BY_ID =
            Comparator.comparing((JsonObject o) -> str(o, "id").length()).thenComparing(o -> str(o, "id"));

    private final HttpServer http;
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private int nextUserId = 10001, nextOrderId = 1;

    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    record Route(String method, Handler h) {}

    static class Req {
        String base, token;
        User user;
        Map<String, String> query;
        JsonObject body;
    }

    public static ApiServer start(int port) throws IOException {
        return start(port, Path.of("stubs/server/data.json"));
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        return new ApiServer(port, dataFile);
    }

    private ApiServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::dispatch);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String url() {
        return baseUrl() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("ApiServer listening on " + start(port, file).url());
    }

    private void route(String method, String path, Handler h) {
        routes.put(path, new Route(method, h));
    }

    private void registerRoutes() {
        route("GET", "comic/v1/system-conf/config-info", r -> abs(data.get("config"), r.base, null));
        route("GET", "comic/v1/advertising/is-open", r -> new JsonPrimitive(bool(data, "adOpen")));
        route("POST", "comic/v1/system-conf/system-menu-list", this::menuList);
        route("GET", "comic/v1/home", this::home);
        route("POST", "comic/v1/comic-book/page", this::comicPage);
        route("GET", "comic/v1/comic-book/detail", this::comicDetail);
        route("POST", "comic/v1/comic-book-chapter/browse", this::browse);
        route("POST", "comic/v1/review", r -> {
            need(r).reviewed = true;
            return new JsonPrimitive(true);
        });
        route("POST", "comic/v1/user/vip-list", this::vipList);
        route("POST", "comic/v1/user/open-vip", this::openVip);
        route("POST", "access/v1/user-comment/page", this::commentPage);
        route("POST", "access/v1/user/login", this::login);
        route("GET", "access/v1/user/info", r -> userJson(need(r), r.base));
        route("POST", "access/v1/user/logout", r -> {
            need(r);
            tokens.remove(r.token);
            return JsonNull.INSTANCE;
        });
        route("POST", "access/v1/user/delete", this::deleteUser);
        route("GET", "comic/v1/system-conf/check-in", this::checkIn);
        route("POST", "comic/v1/comic-video/page", this::videoPage);
        route("GET", "comic/v1/comic-video/play-url", this::playUrl);
        route("POST", "comic/v1/comic-video/watch-info", this::watchInfo);
    }

    // ---- dispatch ----

    private synchronized void dispatch(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), raw = ex.getRequestURI().getPath();
            String path = raw.replaceAll("^/+|/+$", "");
            if (raw.startsWith("/img/") || raw.startsWith("/media/")) {
                if (!method.equals("GET")) send(ex, 405, "text/plain", "Method Not Allowed");
                else if (raw.startsWith("/img/")) send(ex, 200, "image/png", PNG);
                else send(ex, 200, "video/mp4", MP4);
            } else if (path.equals("oauth/client_token")) {
                if (!method.equals("POST")) send(ex, 405, "text/plain", "Method Not Allowed");
                else sendJson(ex, clientToken(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
            } else if (PAGES.containsKey(path)) {
                if (!method.equals("GET")) send(ex, 405, "text/plain", "Method Not Allowed");
                else send(ex, 200, "text/html; charset=utf-8", html(PAGES.get(path)));
            } else if (!routes.containsKey(path)) {
                send(ex, 404, "text/plain", "Not Found");
            } else if (!routes.get(path).method().equals(method)) {
                send(ex, 405, "text/plain", "Method Not Allowed");
            } else {
                sendJson(ex, call(ex, routes.get(path), method));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Internal Server Error: " + e);
        } finally {
            ex.close();
        }
    }

    private JsonObject call(HttpExchange ex, Route route, String method) throws Exception {
        JsonObject out = new JsonObject();
        try {
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + http.getAddress().getPort() : host);
            r.query = parseForm(ex.getRequestURI().getRawQuery());
            String t = ex.getRequestHeaders().getFirst("token");
            r.token = t == null || t.isBlank() ? null : t.trim();
            r.user = r.token == null || !tokens.containsKey(r.token) ? null : users.get(tokens.get(r.token));
            r.body = method.equals("POST") ? parseBody(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : new JsonObject();
            JsonElement d = route.h().handle(r);
            out.addProperty("status", 200);
            out.addProperty("message", "success");
            out.add("data", d == null ? JsonNull.INSTANCE : d);
        } catch (ApiError e) {
            out = new JsonObject();
            out.addProperty("status", e.status);
            out.addProperty("message", e.getMessage());
            out.add("data", JsonNull.INSTANCE);
        }
        return out;
    }

    private static JsonObject parseBody(String s) {
        if (s.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
        }
        throw bad();
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    private static void sendJson(HttpExchange ex, JsonElement e) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(e));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static String html(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>这是" + title + "的测试页面。</p></body></html>";
    }

    // ---- helpers ----

    static ApiError bad() {
        return new ApiError(400, "参数错误");
    }

    private User need(Req r) {
        if (r.user == null) throw new ApiError(401, "请先登录");
        return r.user;
    }

    static JsonElement get(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null) return null;
        if (!e.isJsonPrimitive()) throw bad();
        return e.getAsString();
    }

    static Integer intOf(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null) return null;
        try {
            return new BigDecimal(s.trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw bad();
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String img(String base, String name) {
        return base + "/img/" + name + ".png";
    }

    // Copy with "/..." strings under *Url / link keys made absolute.
    static JsonElement abs(JsonElement e, String base, String key) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), abs(en.getValue(), base, en.getKey()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(abs(x, base, key));
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        boolean urlKey = key != null && (key.endsWith("Url") || key.equals("link"));
        return urlKey && p.isString() && p.getAsString().startsWith("/") ? new JsonPrimitive(base + p.getAsString()) : p;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(data, key)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String key, String id) {
        for (JsonObject o : list(key)) if (Objects.equals(str(o, "id"), id)) return o;
        return null;
    }

    private List<JsonObject> comics() {
        List<JsonObject> l = list("comics");
        l.sort(BY_ID);
        return l;
    }

    private Map<String, String> themeLabels() {
        Map<String, String> m = new HashMap<>();
        for (JsonObject t : list("themes")) m.put(str(t, "dictValue"), str(t, "dictLabel"));
        return m;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static int[] pageArgs(JsonObject body) {
        Integer num = intOf(body, "pageNum"), size = intOf(body, "pageSize");
        if (num == null || size == null || num < 1 || size < 1) throw bad();
        return new int[]{num, size};
    }

    static JsonObject page(List<JsonObject> items, int num, int size, Function<JsonObject, JsonElement> f) {
        JsonArray recs = new JsonArray();
        long from = (long) (num - 1) * size, to = Math.min(items.size(), from + size);
        for (long i = from; i < to; i++) recs.add(f.apply(items.get((int) i)));
        JsonObject p = new JsonObject();
        p.add("records", recs);
        p.addProperty("total", items.size());
        p.addProperty("size", size);
        p.addProperty("current", num);
        p.addProperty("pages", (items.size() + (long) size - 1) / size);
        return p;
    }

    private JsonObject record(JsonObject c, String base, Map<String, String> labels) {
        String id = str(c, "id");
        JsonObject o = new JsonObject();
        o.addProperty("coverImageId", "cover_" + id);
        o.addProperty("coverImageUrl", img(base, "cover_" + id));
        o.addProperty("name", str(c, "name"));
        o.addProperty("author", str(c, "author"));
        JsonArray themes = new JsonArray(), labelArr = new JsonArray();
        for (JsonElement t : arr(c, "themes")) {
            themes.add(t.getAsString());
            labelArr.add(labels.getOrDefault(t.getAsString(), t.getAsString()));
        }
        o.add("comicBookThemes", themes);
        o.add("comicBookThemesStr", labelArr);
        o.addProperty("id", id);
        return o;
    }

    private JsonObject userJson(User u, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickName", u.nickName);
        o.addProperty("portraitFileUrl", img(base, "avatar_" + u.id));
        o.addProperty("portraitFileId", "avatar_" + u.id);
        o.addProperty("vip", u.vip);
        o.addProperty("vipEndTime", u.vipEndTime);
        return o;
    }

    // ---- endpoints ----

    private JsonElement menuList(Req r) {
        JsonElement dto = get(r.body, "systemMenuListDTO");
        JsonElement types = dto != null && dto.isJsonObject() ? get(dto.getAsJsonObject(), "types") : null;
        if (types == null || !types.isJsonArray()) throw bad();
        Set<String> ts = new HashSet<>();
        for (JsonElement t : types.getAsJsonArray()) ts.add(t.getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(data.getAsJsonObject("config"), "menus")) {
            JsonObject m = e.getAsJsonObject();
            if (!ts.contains(str(m, "type"))) continue;
            JsonObject b = new JsonObject();
            for (String k : new String[]{"name", "type", "code"}) b.addProperty(k, str(m, k));
            b.add("iconUrl", abs(m.get("iconUrl"), r.base, "iconUrl"));
            b.addProperty("hidden", bool(m, "hidden"));
            b.addProperty("sort", m.has("sort") ? intOf(m, "sort") : 0);
            out.add(b);
        }
        return out;
    }

    private JsonElement home(Req r) {
        Map<String, String> labels = themeLabels();
        List<JsonObject> all = comics();
        JsonObject h = new JsonObject();
        h.add("comicBookPage", page(all, 1, 9, c -> record(c, r.base, labels)));
        JsonArray hot = new JsonArray(), boutique = new JsonArray(), seen = new JsonArray(), themes = new JsonArray();
        for (JsonObject c : all) {
            if (bool(c, "vip")) hot.add(record(c, r.base, labels));
            if (bool(c, "boutique")) boutique.add(record(c, r.base, labels));
        }
        if (r.user != null) {
            List<Browse> l = browses.getOrDefault(r.user.id, List.of());
            Set<String> done = new HashSet<>();
            for (int i = l.size() - 1; i >= 0; i--) {
                Browse b = l.get(i);
                JsonObject c = find("comics", b.comicId);
                if (c == null || !done.add(b.comicId)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("coverImageId", "cover_" + b.comicId);
                o.addProperty("coverImageUrl", img(r.base, "cover_" + b.comicId));
                o.addProperty("id", b.comicId);
                o.addProperty("name", str(c, "name"));
                o.addProperty("no", "第" + b.no + "话");
                seen.add(o);
            }
        }
        for (JsonObject t : list("themes")) {
            JsonObject o = new JsonObject();
            o.addProperty("dictValue", str(t, "dictValue"));
            o.addProperty("dictLabel", str(t, "dictLabel"));
            o.addProperty("isDefault", bool(t, "isDefault"));
            o.addProperty("iconUrl", img(r.base, "theme_" + str(t, "dictValue")));
            themes.add(o);
        }
        h.add("hotComicBook", hot);
        h.add("boutiqueComicBook", boutique);
        h.add("comicBookBrowses", seen);
        h.add("comicBookThemes", themes);
        return h;
    }

    private JsonElement comicPage(Req r) {
        int[] pg = pageArgs(r.body);
        String kw = Objects.requireNonNullElse(str(r.body, "keyword"), "");
        String theme = Objects.requireNonNullElse(str(r.body, "comicBookTheme"), "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : comics()) {
            boolean kwOk = kw.isEmpty() || str(c, "name").contains(kw) || str(c, "author").contains(kw);
            boolean themeOk = theme.isEmpty() || arr(c, "themes").contains(new JsonPrimitive(theme));
            if (kwOk && themeOk) l.add(c);
        }
        Comparator<JsonObject> cmp = null;
        JsonElement orders = get(r.body, "orders");
        if (orders != null) {
            if (!orders.isJsonArray()) throw bad();
            for (JsonElement e : orders.getAsJsonArray()) {
                if (!e.isJsonObject()) throw bad();
                JsonObject o = e.getAsJsonObject();
                String col = str(o, "column");
                Comparator<JsonObject> c;
                if ("popularity".equals(col)) c = Comparator.comparingLong(x -> x.get("popularity").getAsLong());
                else if ("id".equals(col)) c = BY_ID;
                else throw bad();
                if (get(o, "asc") != null && !bool(o, "asc")) c = c.reversed();
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
        }
        l.sort(cmp == null ? BY_ID : cmp.thenComparing(BY_ID));
        Map<String, String> labels = themeLabels();
        return page(l, pg[0], pg[1], c -> record(c, r.base, labels));
    }

    private JsonElement comicDetail(Req r) {
        String id = r.query.get("id");
        if (id == null || id.isEmpty()) throw bad();
        JsonObject c = find("comics", id);
        if (c == null) throw new ApiError(404, "漫画不存在");
        JsonObject rec = record(c, r.base, themeLabels());
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(c, "name"));
        o.addProperty("author", str(c, "author"));
        o.add("coverImageUrl", rec.get("coverImageUrl"));
        o.addProperty("brief", str(c, "brief"));
        o.add("comicBookThemesStr", rec.get("comicBookThemesStr"));
        o.addProperty("totalChapter", intOf(c, "chapters"));
        return o;
    }

    private JsonElement browse(Req r) {
        String cid = str(r.body, "comicBookId");
        if (cid == null || cid.isEmpty()) throw bad();
        JsonObject c = find("comics", cid);
        if (c == null) throw new ApiError(404, "漫画不存在");
        Integer no = intOf(r.body, "no");
        if (no == null) {
            no = 1;
            List<Browse> hist = r.user == null ? List.of() : browses.getOrDefault(r.user.id, List.of());
            for (int i = hist.size() - 1; i >= 0; i--) {
                if (hist.get(i).comicId.equals(cid)) {
                    no = hist.get(i).no;
                    break;
                }
            }
        }
        if (no < 1 || no > intOf(c, "chapters")) throw new ApiError(404, "没有更多章节了");
        if (r.user != null) browses.computeIfAbsent(r.user.id, k -> new ArrayList<>()).add(new Browse(cid, no, System.currentTimeMillis()));
        boolean paid = bool(c, "vip") && no > 3;
        JsonObject o = new JsonObject();
        o.addProperty("id", cid + "-" + no);
        o.addProperty("name", "第" + no + "话");
        o.addProperty("no", no);
        o.addProperty("paidVip", paid);
        o.addProperty("rewardVip", paid);
        o.addProperty("watchAd", false);
        JsonArray files = new JsonArray();
        for (int i = 1; i <= 3; i++) files.add(img(r.base, "page_" + cid + "_" + no + "_" + i));
        o.add("comicFileUrls", files);
        return o;
    }

    private JsonElement vipList(Req r) {
        JsonObject priv = abs(data.get("vipPrivilege"), r.base, null).getAsJsonObject();
        for (JsonElement b : arr(priv, "banners")) {
            JsonObject bo = b.getAsJsonObject();
            bo.addProperty("bannerImageUrl", img(r.base, str(bo, "bannerImageId")));
        }
        JsonArray comics = new JsonArray();
        for (JsonObject c : comics()) {
            if (!bool(c, "vip")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("comicId", str(c, "id"));
            o.addProperty("comicName", str(c, "name"));
            o.addProperty("comicCoverImageId", "cover_" + str(c, "id"));
            o.addProperty("comicCoverImageUrl", img(r.base, "cover_" + str(c, "id")));
            comics.add(o);
        }
        priv.add("comics", comics);
        JsonArray out = new JsonArray();
        for (JsonObject p : list("vipPlans")) {
            JsonObject o = p.deepCopy();
            o.add("privilege", priv.deepCopy());
            out.add(o);
        }
        return out;
    }

    private JsonElement openVip(Req r) throws Exception {
        User u = need(r);
        String type = str(r.body, "vipType");
        JsonObject plan = null;
        for (JsonObject p : list("vipPlans")) if (Objects.equals(str(p, "type"), type)) plan = p;
        if (type == null || plan == null) throw new ApiError(400, "会员类型错误");
        String appId = str(data, "wxAppId");
        if (!Objects.equals(str(r.body, "platformKey"), appId)) throw new ApiError(400, "platformKey错误");
        Order o = new Order();
        o.id = String.valueOf(nextOrderId++);
        o.userId = u.id;
        o.vipType = type;
        o.amount = intOf(plan, "currentPrice");
        o.prepayId = "wx" + randomHex(14);
        o.createdAt = System.currentTimeMillis();
        orders.put(o.id, o);
        String nonce = randomHex(16), ts = String.valueOf(o.createdAt / 1000), partner = str(data, "partnerId");
        String s = "appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + o.prepayId + "&timestamp=" + ts + "&key=" + str(data, "payKey");
        JsonObject w = new JsonObject();
        w.addProperty("partnerId", partner);
        w.addProperty("prepayId", o.prepayId);
        w.addProperty("nonceStr", nonce);
        w.addProperty("timestamp", ts);
        w.addProperty("sign", HexFormat.of().withUpperCase().formatHex(
                MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        return w;
    }

    private JsonElement commentPage(Req r) {
        int[] pg = pageArgs(r.body);
        List<JsonObject> all = list("comments"), recs = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            JsonObject o = all.get(i).deepCopy();
            o.addProperty("portraitFileUrl", img(r.base, "comment_avatar_" + (i + 1)));
            recs.add(o);
        }
        return page(recs, pg[0], pg[1], o -> o);
    }

    private JsonElement login(Req r) {
        String code = str(r.body, "code");
        if (code == null || code.isBlank()) throw new ApiError(400, "code不能为空");
        User u = users.values().stream().filter(x -> code.equals(x.code)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(nextUserId++);
            u.code = code;
            u.nickName = "漫友" + String.format("%04d", rnd.nextInt(10000));
            users.put(u.id, u);
        }
        String t = randomHex(16);
        tokens.put(t, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("token", t);
        o.add("user", userJson(u, r.base));
        return o;
    }

    private JsonElement deleteUser(Req r) {
        String id = need(r).id;
        users.remove(id);
        tokens.values().removeIf(id::equals);
        browses.remove(id);
        checkIns.remove(id);
        return JsonNull.INSTANCE;
    }

    private JsonElement checkIn(Req r) {
        User u = need(r);
        LocalDate today = LocalDate.now();
        if (today.equals(checkIns.get(u.id))) throw new ApiError(400, "今日已签到");
        checkIns.put(u.id, today);
        return new JsonPrimitive(true);
    }

    private JsonElement videoPage(Req r) {
        int[] pg = pageArgs(r.body);
        String kw = Objects.requireNonNullElse(str(r.body, "keyword"), "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : list("videos")) if (kw.isEmpty() || str(v, "name").contains(kw) || str(v, "author").contains(kw)) l.add(v);
        l.sort(BY_ID);
        return page(l, pg[0], pg[1], v -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(v, "id"));
            o.addProperty("name", str(v, "name"));
            o.addProperty("coverImageUrl", img(r.base, "video_" + str(v, "id")));
            o.addProperty("likeNum", intOf(v, "likeNum"));
            o.addProperty("portraitFileUrl", img(r.base, "video_author_" + str(v, "id")));
            o.addProperty("author", str(v, "author"));
            return o;
        });
    }

    private JsonElement playUrl(Req r) {
        String id = r.query.get("id");
        if (id == null || id.isEmpty()) throw bad();
        JsonObject v = find("videos", id);
        if (v == null) throw new ApiError(404, "视频不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(v, "name"));
        o.addProperty("url", r.base + "/media/" + id + ".mp4");
        o.addProperty("coverImageUrl", img(r.base, "video_" + id));
        return o;
    }

    private JsonElement watchInfo(Req r) {
        String id = str(r.body, "id"), pos = str(r.body, "position");
        if (id == null || id.isEmpty()) throw bad();
        if (find("videos", id) == null) throw new ApiError(404, "视频不存在");
        long ms;
        try {
            ms = Long.parseLong(pos == null ? "" : pos.trim());
        } catch (NumberFormatException e) {
            throw bad();
        }
        if (ms < 0) throw bad();
        watchPositions.computeIfAbsent(r.user == null ? "anonymous" : r.user.id, k -> new HashMap<>()).put(id, ms);
        return JsonNull.INSTANCE;
    }

    private JsonObject clientToken(Map<String, String> f) {
        String key = f.get("client_key"), secret = f.get("client_secret"), grant = f.get("grant_type");
        int code;
        String desc;
        if (key == null || key.isEmpty() || secret == null || secret.isEmpty() || !"client_credential".equals(grant)) {
            code = 10002;
            desc = "参数错误";
        } else if (!key.equals(str(data, "clientKey"))) {
            code = 10003;
            desc = "client_key不存在";
        } else if (!secret.equals(str(data, "clientSecret"))) {
            code = 10013;
            desc = "client_key或client_secret错误";
        } else {
            code = 0;
            desc = "";
        }
        JsonObject d = new JsonObject();
        d.addProperty("access_token", code == 0 ? "clt." + randomHex(20) : "");
        d.addProperty("expires_in", code == 0 ? intOf(data, "tokenExpiresIn") : 0);
        d.addProperty("error_code", code);
        d.addProperty("description", desc);
        JsonObject o = new JsonObject();
        o.addProperty("message", code == 0 ? "success" : "error");
        o.add("data", d);
        return o;
    }
}
