// Stand-in for the app's novel server, which is not to be had: a small HTTP server on 127.0.0.1
// that does the server's work from books.json beside it, with users, SMS codes and orders kept in
// memory. Start it alone with: mvn -B -q compile exec:java -Dexec.mainClass=server.NovelServer
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers each form POST with {"code", "info", "msg", "cp", "token"}, code 0 for success, and
 * serves solid-colour PNG covers, banners and user icons under /cover, /banner and /icon.
 */
public class NovelServer {
    private static HttpServer sServer;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject mData;
    private final List<JsonObject> mBooks = new ArrayList<>();
    private final Map<String, User> mUsers = new LinkedHashMap<>();
    private final Set<String> mUsedAuthCodes = new HashSet<>();
    private final Map<String, String[]> mOrders = new HashMap<>();

    private static class User {
        String user_id;
        String user_name;
        String user_icon;
        int user_sex;
        String user_phone = "";
        String vip_time = "";
        transient String password;
        transient String openId;
    }

    private NovelServer() {
        mData = GSON.fromJson(new InputStreamReader(NovelServer.class.getResourceAsStream("books.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement book : mData.getAsJsonArray("books")) {
            mBooks.add(book.getAsJsonObject());
        }
    }

    /** Starts the server on 127.0.0.1:port once a process; later calls do nothing. */
    public static synchronized void start(int port) throws IOException {
        if (sServer != null) return;
        final NovelServer novels = new NovelServer();
        sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        sServer.createContext("/", exchange -> {
            try {
                novels.handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        sServer.start();
        System.out.println("Novel server on http://127.0.0.1:" + port + "/");
    }

    /** Stops the server, as when the network is down; start brings up a fresh one. */
    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    /** SMS codes by use (register, bind, login) and phone until they are used. */
    private static final Map<String, String> CODES = Collections.synchronizedMap(new HashMap<>());

    /** The code last sent to phone for use, as the phone would show it. */
    public static String sentCode(String use, String phone) {
        return CODES.get(use + ":" + phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (path.endsWith(".png")) {
            byte[] png = png(path.hashCode());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Map<String, Object> answer;
        synchronized (this) {
            answer = answer(path, form, host);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] json = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private static Map<String, Object> ok(String info, Object msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("info", info);
        answer.put("msg", msg);
        return answer;
    }

    private static Map<String, Object> error(int code, String info) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("info", info);
        return answer;
    }

    private static int num(Map<String, String> form, String name) {
        try {
            return Integer.parseInt(form.getOrDefault(name, "0"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Books of sex (0: all) that pass filter, as the app sees them. */
    private List<JsonObject> books(int sex, Predicate<JsonObject> filter, String host) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject book : mBooks) {
            if ((sex == 0 || book.get("book_sex").getAsInt() == sex) && filter.test(book)) {
                JsonObject shown = new JsonObject();
                for (String key : Arrays.asList("book_id", "book_name", "book_author", "book_brief", "book_type", "book_status")) {
                    shown.add(key, book.get(key));
                }
                shown.addProperty("book_cover", host + "cover/" + book.get("book_id").getAsInt() + ".png");
                shown.add("listType", book.get("list_type"));
                list.add(shown);
            }
        }
        return list;
    }

    private JsonObject book(int bookId) {
        for (JsonObject book : mBooks) {
            if (book.get("book_id").getAsInt() == bookId) return book;
        }
        return null;
    }

    /** Checks and uses up the SMS code sent to phone for use. */
    private boolean checkCode(String use, String phone, String code) {
        String sent = CODES.get(use + ":" + phone);
        return sent != null && sent.equals(code) && CODES.remove(use + ":" + phone) != null;
    }

    private User userByPhone(String phone) {
        for (User user : mUsers.values()) {
            if (phone.equals(user.user_phone)) return user;
        }
        return null;
    }

    private User newUser(String name, int sex, String host) {
        User user = new User();
        user.user_id = String.valueOf(10000 + mUsers.size() + 1);
        user.user_name = name;
        user.user_sex = sex;
        user.user_icon = host + "icon/" + user.user_id + ".png";
        mUsers.put(user.user_id, user);
        return user;
    }

    private static Map<String, Object> account(String info, User user) {
        Map<String, Object> answer = ok(info, Collections.singletonMap("user_id", user.user_id));
        answer.put("cp", "");
        answer.put("token", Long.toHexString(RANDOM.nextLong()));
        return answer;
    }

    private Map<String, Object> answer(String path, Map<String, String> form, String host) {
        int sex = num(form, "sex");
        String phone = form.getOrDefault("phone", "");
        switch (path) {
            case "banner": {
                List<Map<String, String>> banners = new ArrayList<>();
                for (JsonObject book : books(sex, b -> b.get("list_type").getAsInt() == 1, host)) {
                    Map<String, String> banner = new LinkedHashMap<>();
                    banner.put("ban_book", book.get("book_id").getAsString());
                    banner.put("ban_img", host + "banner/" + book.get("book_id").getAsInt() + ".png");
                    banners.add(banner);
                }
                return ok("", banners);
            }
            case "recommend":
                return ok("", books(sex, b -> true, host));
            case "lookmore":
                return ok("", books(sex, b -> b.get("list_type").getAsInt() == num(form, "key"), host));
            case "finish":
                return ok("", books(sex, b -> b.get("book_status").getAsInt() == 1, host));
            case "category": {
                JsonArray categories = new JsonArray();
                for (JsonElement category : mData.getAsJsonArray("categories")) {
                    if (sex == 0 || category.getAsJsonObject().get("sex").getAsInt() == sex) categories.add(category);
                }
                return ok("", categories);
            }
            case "category/books":
                return ok("", books(sex, b -> b.get("category_id").getAsString().equals(form.get("category_id")), host));
            case "rank": {
                final String count = num(form, "type") == 2 ? "popularity" : "hot";
                List<JsonObject> ranked = new ArrayList<>(mBooks);
                ranked.sort(Comparator.comparingInt((JsonObject b) -> b.get(count).getAsInt()).reversed());
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject book : ranked) {
                    list.addAll(books(sex, b -> b == book, host));
                }
                return ok("", list);
            }
            case "youlike": {
                final List<String> likes = Arrays.asList(form.getOrDefault("likes", "0").split(","));
                List<JsonObject> list = books(sex, b -> likes.contains("0") || likes.contains(b.get("category_id").getAsString()), host);
                return list.isEmpty() ? error(1, "暂无数据") : ok("", list);
            }
            case "novel": {
                final int bookId = num(form, "book_id");
                List<JsonObject> list = books(0, b -> b.get("book_id").getAsInt() == bookId, host);
                return list.isEmpty() ? error(2, "书籍不存在") : ok("", list);
            }
            case "chapter": {
                JsonObject book = book(num(form, "book_id"));
                if (book == null) return error(2, "书籍不存在");
                List<Map<String, Object>> chapters = new ArrayList<>();
                JsonArray all = book.getAsJsonArray("chapters");
                for (int i = 0; i < all.size(); i++) {
                    Map<String, Object> chapter = new LinkedHashMap<>();
                    chapter.put("chapter_id", book.get("book_id").getAsInt() * 1000 + i + 1);
                    chapter.put("chapter_bookid", book.get("book_id").getAsInt());
                    chapter.put("chapter_chapterId", i + 1);
                    chapter.put("chapter_type", book.get("book_type").getAsInt());
                    chapter.put("chapter_name", all.get(i).getAsJsonObject().get("name").getAsString());
                    chapters.add(chapter);
                }
                if (num(form, "sort") == 2) Collections.reverse(chapters);
                return ok("", chapters);
            }
            case "chapter/content": {
                JsonObject book = book(num(form, "book_id"));
                int chapterId = num(form, "chapter_id");
                if (book == null || chapterId < 1 || chapterId > book.getAsJsonArray("chapters").size()) {
                    return error(404, "章节不存在");
                }
                JsonElement text = book.getAsJsonArray("chapters").get(chapterId - 1).getAsJsonObject().get("text");
                if (text.isJsonNull()) return error(404, "章节暂未更新");
                return ok("", Collections.singletonMap("content_content", text.getAsString()));
            }
            case "code": {
                String use = form.getOrDefault("use", "");
                if (!phone.matches("1[3-9]\\d{9}")) return error(3, "手机号码格式有误");
                if (use.equals("register") && userByPhone(phone) != null) return error(3, "该手机号已注册");
                if (use.equals("login") && userByPhone(phone) == null) return error(3, "该手机号未注册");
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                CODES.put(use + ":" + phone, code);
                System.out.println("[SMS] " + phone + " (" + use + "): " + code);
                return ok("验证码已发送", null);
            }
            case "register": {
                if (userByPhone(phone) != null) return error(3, "该手机号已注册");
                if (!checkCode("register", phone, form.get("code"))) return error(4, "验证码错误");
                User user = newUser("书友" + phone.substring(7), sex, host);
                user.user_phone = phone;
                user.password = form.get("password");
                return account("注册成功", user);
            }
            case "login": {
                User user = userByPhone(phone);
                if (user == null || user.password == null || !user.password.equals(form.get("password"))) {
                    return error(5, "手机号或密码错误");
                }
                return account("登录成功", user);
            }
            case "login/code": {
                User user = userByPhone(phone);
                if (user == null) return error(3, "该手机号未注册");
                if (!checkCode("login", phone, form.get("code"))) return error(4, "验证码错误");
                return account("登录成功", user);
            }
            case "login/wx": {
                String authCode = form.getOrDefault("auth_code", "");
                int colon = authCode.indexOf(':');
                if (colon < 1 || !mUsedAuthCodes.add(authCode)) return error(6, "微信授权失败");
                String openId = authCode.substring(0, colon);
                for (User user : mUsers.values()) {
                    if (openId.equals(user.openId)) return account("登录成功", user);
                }
                User user = newUser("微信用户" + (mUsers.size() + 1), 0, host);
                user.openId = openId;
                return account("登录成功", user);
            }
            case "bindphone": {
                User user = mUsers.get(form.get("user_id"));
                if (user == null) return error(7, "用户不存在");
                User owner = userByPhone(phone);
                if (owner != null && owner != user) return error(3, "该手机号已被绑定");
                if (!checkCode("bind", phone, form.get("code"))) return error(4, "验证码错误");
                user.user_phone = phone;
                return ok("绑定成功", null);
            }
            case "user": {
                User user = mUsers.get(form.get("user_id"));
                if (user == null) return error(7, "用户不存在");
                if (!user.vip_time.isEmpty() && LocalDate.parse(user.vip_time).isBefore(LocalDate.now())) user.vip_time = "";
                return ok("", user);
            }
            case "member":
                return ok("", mData.get("plans"));
            case "order": {
                User user = mUsers.get(form.get("user_id"));
                int planId = num(form, "plan_id");
                if (user == null) return error(7, "用户不存在");
                if (planId < 1 || planId > mData.getAsJsonArray("plans").size()) return error(8, "套餐不存在");
                String orderId = "ZI" + System.currentTimeMillis() + (mOrders.size() + 1);
                mOrders.put(orderId, new String[]{user.user_id, String.valueOf(planId), form.get("pay_type")});
                return ok("订单已创建", orderId);
            }
            default:
                return null;
        }
    }

    /** A 120 x 160 PNG of one colour taken from seed. */
    private static byte[] png(int seed) {
        int width = 120, height = 160;
        byte[] pixel = {(byte) (80 + (seed & 0x7f)), (byte) (80 + (seed >> 8 & 0x7f)), (byte) (80 + (seed >> 16 & 0x7f))};
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                System.arraycopy(pixel, 0, raw, y * (1 + width * 3) + 1 + x * 3, 3);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            data.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", data.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
