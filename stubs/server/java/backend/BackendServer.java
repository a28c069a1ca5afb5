/*
 * Serves HTTP on the loopback address only. Paths under files/ return raw files from the data
 * folder. Any other path names an endpoint, which gets a {code, msg, data} JSON reply, a 404 if no
 * endpoint has that name, or a 400 when handling throws a runtime exception, such as for a body
 * that is not a JSON object. Paged lists are filtered by their tab field and cut into PAGE_SIZE
 * pages, and the other endpoints return data files with {base} replaced by this server's address.
 * Users and orders live only in the two maps, reached through the synchronized answer, and VIP
 * state is summed from paid orders on each query.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (named cloud functions that answer {code, msg, data}), which
 * cannot be had. It answers every endpoint the app posts to, from the JSON lists, pictures and
 * font in its data folder, and keeps users and orders in memory. Orders stay unpaid: nothing here
 * marks one paid (only test code may, through {@link #orders}).
 *
 * Alone: java -cp CLASSPATH backend.BackendServer [port [data folder]] (README shows the command).
 */
public final class BackendServer {
    /** The port of the app's R.string.base_url. */
    public static final int PORT = 18411;
    public static final int PAGE_SIZE = 10;

    /**
     * Lists served a page at a time: endpoint, data file, the request field that picks the category
     * and, where the app counts pages from 0 (DialogText.INITIAL_PAGE), the first page's number.
     * That list's chain of pages ends only on an error, so past its last page it answers one.
     */
    private static final String[][] LISTS = {
            {"get_emo_tab", "emo_tab.json", null},
            {"get_emo_list", "emo_list.json", "objectId"},
            {"get_filter_tab2", "filter_tab.json", null},
            {"get_filter_list2", "filter_list.json", "objectId"},
            {"getFilterImgLis2", "filter_images.json", "objectId"},
            {"get_texiao_tab2", "texiao_tab.json", null},
            {"get_texiao_tab3", "texiao_tab.json", null},
            {"get_texiao_list3", "texiao_list.json", "objectId"},
            {"get_pframe_tab", "pframe_tab.json", null},
            {"get_pframe_list", "pframe_list.json", "objectId"},
            {"getSkinColorTab", "skincolor_tab.json", null},
            {"getSkinColorList", "skincolor_list.json", "objectId"},
            {"get_font_tab", "font_tab.json", null},
            {"get_font_list", "font_list.json", "objectId"},
            {"get_text_temTab", "text_template_tab.json", null},
            {"get_text_temList", "text_template_list.json", "objectId"},
            {"getTextTemLists", "text_template_list.json", null, "0"},
    };

    /** A signed-in user, by the identity its sign-in provider gave. */
    public static final class User {
        public String objectId;
        public String userId;
        public String token;
        public String openId;
        public String loginType;
        public String nickname;
    }

    /** An order of VIP months; paid stays false here. */
    public static final class Order {
        public String orderId;
        public String userId;
        public int months;
        public String price;
        public long createdAt;
        public boolean paid;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    private final HttpServer http;
    private final Path data;
    private final String base;
    private final Gson gson = new Gson();
    private int nextUserId = 100001;

    private BackendServer(int port, Path data) throws IOException {
        this.data = data;
        this.base = "http://127.0.0.1:" + port + "/";
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port, Path data) throws IOException {
        return new BackendServer(port, data);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, data);
        System.out.println("[backend] serving " + data.toAbsolutePath() + " at http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        try (InputStream in = exchange.getRequestBody()) {
            if (name.startsWith("files/")) {
                Path file = data.resolve(name).normalize();
                if (!file.startsWith(data.resolve("files")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, new byte[0], "text/plain");
                } else {
                    send(exchange, 200, Files.readAllBytes(file), "application/octet-stream");
                }
                return;
            }
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonObject reply = answer(name, request);
            if (reply == null) {
                send(exchange, 404, new byte[0], "text/plain");
            } else {
                send(exchange, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply to one endpoint, or null for an endpoint that does not exist. */
    private synchronized JsonObject answer(String name, JsonObject request) throws IOException {
        for (String[] list : LISTS) {
            if (list[0].equals(name)) {
                JsonArray page = page(list[1], list[2] == null ? null : string(request, list[2]), request.get("page"), list.length > 3 ? 0 : 1);
                return list.length > 3 && page.size() == 0 ? error("no more pages") : ok(page);
            }
        }
        switch (name) {
            case "get_ad_params":
                return ok(read("ad_params.json"));
            case "apk_update":
                return ok(read("apk_update.json"));
            case "get_vip_price":
                return ok(read("vip_price.json"));
            case "get_wx_id":
                return ok(read("wx_id.json"));
            case "login":
                return ok(state(login(request)));
            case "verify_token": {
                User user = users.get(string(request, "objectId"));
                JsonObject valid = new JsonObject();
                valid.addProperty("isValid", user != null && user.token.equals(string(request, "token")));
                return ok(valid);
            }
            case "diregister":
                return users.remove(string(request, "objectId")) == null ? error("no such user") : ok(null);
            case "queryOrder": {
                User user = byUserId(string(request, "userId"));
                return user == null ? error("no such user") : ok(state(user));
            }
            case "getOrderStr_wx":
            case "getOrderStr_ali": {
                if (byUserId(string(request, "userId")) == null) {
                    return error("no such user");
                }
                Order order = order(request);
                return ok(name.endsWith("_wx") ? wxPay(order) : aliPay(order, string(request, "body")));
            }
            default:
                return null;
        }
    }

    /** Creates the user of this identity, or updates it; either way with a new session token. */
    private User login(JsonObject request) {
        String openId = string(request, "openId");
        String loginType = string(request, "loginType");
        User user = null;
        for (User u : users.values()) {
            if (u.openId.equals(openId) && u.loginType.equals(loginType)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User();
            user.objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            user.userId = String.valueOf(nextUserId++);
            user.openId = openId;
            user.loginType = loginType;
            users.put(user.objectId, user);
        }
        user.nickname = string(request, "nickname");
        user.token = UUID.randomUUID().toString();
        return user;
    }

    private User byUserId(String userId) {
        for (User u : users.values()) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    /** The user with its VIP state, summed from its paid orders: months from the first payment on. */
    private JsonObject state(User user) throws IOException {
        int months = 0;
        long since = 0;
        for (Order o : orders.values()) {
            if (o.paid && o.userId.equals(user.userId)) {
                months += o.months;
                since = since == 0 ? o.createdAt : Math.min(since, o.createdAt);
            }
        }
        int forever = read("vip_price.json").getAsJsonObject().get("foreverMonths").getAsInt();
        Calendar expire = Calendar.getInstance();
        expire.setTimeInMillis(since);
        expire.add(Calendar.MONTH, months);
        boolean expired = months > 0 && months < forever && expire.getTimeInMillis() < System.currentTimeMillis();
        JsonObject state = new JsonObject();
        state.addProperty("objectId", user.objectId);
        state.addProperty("userId", user.userId);
        state.addProperty("token", user.token);
        state.addProperty("vip", months > 0 && !expired);
        state.addProperty("svip", months >= forever);
        state.addProperty("vipExpired", expired);
        state.addProperty("vipMonths", months);
        state.addProperty("expireDate", months == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(expire.getTime()));
        return state;
    }

    private Order order(JsonObject request) {
        Order order = new Order();
        order.orderId = UUID.randomUUID().toString().replace("-", "");
        order.userId = string(request, "userId");
        order.months = request.get("months").getAsInt();
        order.price = string(request, "price");
        order.createdAt = System.currentTimeMillis();
        orders.put(order.orderId, order);
        return order;
    }

    /** WeChat's PayReq fields for the order, signed with a digest of them. */
    private JsonObject wxPay(Order order) throws IOException {
        JsonObject wx = read("wx_id.json").getAsJsonObject();
        JsonObject pay = new JsonObject();
        pay.addProperty("appId", wx.get("appId").getAsString());
        pay.addProperty("partnerId", wx.get("partnerId").getAsString());
        pay.addProperty("prepayId", order.orderId);
        pay.addProperty("packageValue", "Sign=WXPay");
        pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timeStamp", String.valueOf(order.createdAt / 1000));
        pay.addProperty("sign", digest(pay.toString()));
        return pay;
    }

    private JsonObject aliPay(Order order, String subject) {
        JsonObject pay = new JsonObject();
        pay.addProperty("orderInfo", "out_trade_no=" + order.orderId + "&total_amount=" + order.price + "&subject=" + subject);
        return pay;
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A list's entries of one category (its "tab" field), PAGE_SIZE a page from page first; past the
     * end a page is empty. Without a page, the whole list.
     */
    private JsonArray page(String file, String category, JsonElement page, int first) throws IOException {
        JsonArray all = new JsonArray();
        for (JsonElement e : read(file).getAsJsonArray()) {
            if (category == null || category.equals(string(e.getAsJsonObject(), "tab"))) {
                all.add(e);
            }
        }
        if (page == null) {
            return all;
        }
        JsonArray result = new JsonArray();
        int from = Math.max(page.getAsInt() - first, 0) * PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            result.add(all.get(i));
        }
        return result;
    }

    /** A data file, its "{base}" standing for this server's address. */
    private JsonElement read(String file) throws IOException {
        String text = new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", base));
    }

    private static String string(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", msg);
        return reply;
    }
}
