/*
 * Stand-in for the app's server (which can't be had): a small working replacement on the JDK's
 * HTTP server, for this machine only. It answers the actions listed in stubs/server/actions.txt
 * at http://127.0.0.1:PORT/<action>, where the app's setting -Dddtb.server points both of its
 * hosts. Each request's signature is checked with the app's own rule, and every answer is the
 * envelope the app's result classes read: {"success", "code", "msg", "data"}, computed from the
 * request and the state kept while it runs (State), seeded from stubs/server/seed.json.
 * The same server answers the Kotlin screens' Retrofit API (app/..., AppActions) and the task
 * SDK's API (zb/..., stubs/server/zbsdk-actions.txt, ZbActions), and serves pictures, small
 * pages (page/NAME.html, their titles in the seed's "pages") and files (file/NAME). "{server}" in
 * an answer stands for the address the request came to (the host the ddtb.server setting names),
 * so the pictures, pages and files it points at are absolute URLs on the stand-in itself.
 *
 * Alone: java -cp target/test-classes:<gson> stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    /** The fixed keys of the two hosts, signing calls made with no session (mode 1). */
    static final String MAIN_KEY = "YOUR_SIGN_KEY";
    static final String SECOND_KEY = "YOUR_SIGN_KEY_NEW";
    /** The code of a plain refusal: one that no app-wide rule takes, so the app shows its msg. */
    public static final int REFUSED = 10002;

    /** An action's answer: the data, or a failure with a code and message. */
    public interface Action {
        Object answer(Call call) throws Failure;
    }

    /** A refused request: success false with the app's code and message. */
    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success's answer with the msg the app shows for it. */
    static final class Said {
        final String msg;
        final Object data;

        Said(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static Said said(String msg, Object data) {
        return new Said(msg, data);
    }

    /** One request: its parameters, its uploaded file, the signed-in user if any, and the address it came to. */
    public static class Call {
        public final String action;
        public final Map<String, String> params;
        public final byte[] file;
        public State.User user;
        /** http://HOST:PORT, as the request named it. */
        public String server = "";

        Call(String action, Map<String, String> params, byte[] file) {
            this.action = action;
            this.params = params;
            this.file = file;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user; a call without a session is refused as the app expects (8003). */
        public State.User requireUser() throws Failure {
            if (user == null) {
                throw new Failure(8003, "登录已失效，请重新登录");
            }
            return user;
        }
    }

    /** Every float the stand-in sends is money in yuan: it goes out in cents, as the app shows it (sums of floats carry noise). */
    private static final JsonSerializer<Number> CENTS = (money, type, context) -> new JsonPrimitive(cents(money.doubleValue()));
    private final Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapter(Float.class, CENTS).registerTypeAdapter(Double.class, CENTS).create();
    private final Map<String, String[]> listed = new HashMap<>();
    final Map<String, Action> actions = new HashMap<>();
    final State state;
    private HttpServer http;

    public StubServer(Path folder) throws IOException {
        for (String line : Files.readAllLines(folder.resolve("actions.txt"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] columns = line.split("\t");
            listed.put(columns[0], columns);
        }
        state = State.load(folder.resolve("seed.json"));
        Actions.register(this);
    }

    /** Starts a server on the given port (0: any free port) and returns it. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer server = new StubServer(folder());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newFixedThreadPool(4));
        server.http.start();
        return server;
    }

    /** The SMS code last sent to a phone (the server's log prints it too), for the app's tests that log in. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.codes.get(phone);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    static Path folder() {
        Path path = Paths.get("stubs/server");
        return Files.isDirectory(path) ? path : Paths.get(System.getProperty("user.dir"), "stubs/server");
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("server stand-in listening on http://127.0.0.1:" + server.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = exchange.getRequestHeaders().getFirst("Host");
        String server = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        if (action.matches(".*\\.(png|jpg|html)") || action.startsWith("zb/web/") || action.startsWith("file/") && !action.equals("file/upload")) {
            page(exchange, action);
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        byte[] file = null;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            file = parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params);
        } else if (type != null && type.contains("json")) {
            params.put("body", new String(body, StandardCharsets.UTF_8));
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Action handler = actions.get(action);
            if (handler == null && action.matches("zb/.*/\\d+")) {
                // the task SDK's paths that end in an id
                params.put("pathId", action.substring(action.lastIndexOf('/') + 1));
                handler = actions.get(action.substring(0, action.lastIndexOf('/')));
            }
            if (handler == null || !listed.containsKey(action) && !action.startsWith("app/") && !action.startsWith("zb/")) {
                throw new Failure(404, "no such action: " + action);
            }
            String authorization = exchange.getRequestHeaders().getFirst("authorization");
            if (authorization != null) {
                params.putIfAbsent("authorization", authorization);
            }
            Call call = new Call(action, params, file);
            call.server = server;
            synchronized (state) {
                if (listed.containsKey(action)) {
                    check(call, listed.get(action));
                } else {
                    session(call);
                }
                Object data = handler.answer(call);
                answer.put("success", true);
                answer.put("code", 200);
                answer.put("msg", data instanceof Said ? ((Said) data).msg : "操作成功");
                data = data instanceof Said ? ((Said) data).data : data;
                if (data instanceof TopLevel) {
                    answer.putAll(((TopLevel) data).fields);
                } else {
                    answer.put("data", data);
                }
            }
        } catch (Failure failure) {
            answer.put("success", false);
            answer.put("code", failure.code);
            answer.put("msg", failure.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("success", false);
            answer.put("code", 500);
            answer.put("msg", "服务器错误");
        }
        System.out.println(action + " " + params.get("userId") + " -> " + answer.get("code"));
        byte[] out = gson.toJson(answer).replace("{server}", server).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /**
     * Pictures, pages and files: an uploaded picture (upload/N.jpg) as it was sent, any other
     * picture path as a small image of a colour taken from its name, a page (the task SDK's, or
     * page/NAME.html with its title and text from the seed's "pages", {recomUserId} there the link's) as
     * HTML naming what it shows, a file (file/NAME) as a few bytes naming it.
     */
    private void page(HttpExchange exchange, String path) throws IOException {
        byte[] out;
        String type;
        java.util.regex.Matcher upload = java.util.regex.Pattern.compile("(?:zb/)?upload/(\\d+)\\.jpg").matcher(path);
        if (upload.matches() && Integer.parseInt(upload.group(1)) <= state.files.size()) {
            out = state.files.get(Integer.parseInt(upload.group(1)) - 1);
            type = "image/jpeg";
        } else if (path.startsWith("zb/web/") || path.endsWith(".html")) {
            String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
            com.google.gson.JsonElement page = state.seed.getAsJsonObject("pages").get(name);
            String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
            String[] text = (page == null ? (path.startsWith("zb/web/") ? path.substring(7) : name) : page.getAsString())
                    .replace("{recomUserId}", query.replaceAll(".*recomUserId=(\\d+).*|.*", "$1")).split("\\|", 2);
            out = ("<html><head><meta charset=\"utf-8\"><title>" + text[0] + "</title></head><body><h1>" + text[0] + "</h1>"
                    + (text.length > 1 ? "<p>" + text[1] + "</p>" : "") + "</body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.startsWith("file/")) {
            out = ("stand-in file " + path.substring(5)).getBytes(StandardCharsets.UTF_8);
            type = "application/octet-stream";
        } else {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics graphics = image.getGraphics();
            graphics.setColor(new java.awt.Color(path.hashCode() & 0xffffff));
            graphics.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            out = png.toByteArray();
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** An answer whose fields stand beside code instead of inside data (the task SDK's paged lists). */
    static class TopLevel {
        final Map<String, Object> fields;

        TopLevel(Map<String, Object> fields) {
            this.fields = fields;
        }
    }

    /**
     * The other APIs' sessions: the Kotlin screens' Retrofit calls send userId and appKey in the
     * query; the task SDK sends the token of its user/login as authorization.
     */
    private void session(Call call) {
        if (call.action.startsWith("zb/")) {
            call.user = state.users.get(state.tokens.get(call.get("authorization")));
        } else {
            State.User user = state.users.get(call.getInt("userId", -1));
            call.user = user != null && user.appKey.equals(call.get("appKey")) ? user : null;
        }
        if (call.user != null) {
            state.review(call.user);
        }
    }

    /**
     * The app's rule (TaskDataManager.signRequestParams): sign = md5(key + timeStamp + action +
     * utdId), the key being the user's appKey for a mode-0 call with a user, else the host's key.
     * On the second host the user is the platform (center) user of user/userLoginByApp, with its
     * own appKey and sign.
     */
    private void check(Call call, String[] columns) throws Failure {
        boolean second = "second".equals(columns[1]) || call.params.containsKey("appId");
        String userId = call.get("userId");
        if (!userId.isEmpty()) {
            call.user = state.users.get(Integer.parseInt(userId));
        }
        String key;
        if (!columns[2].equals("1") && call.user != null && call.params.containsKey("acc_sign")) {
            key = second ? call.user.centerKey : call.user.appKey;
        } else {
            key = second ? SECOND_KEY : MAIN_KEY;
        }
        String expected = md5(key + call.get("timeStamp") + call.action + call.get("utdId"));
        if (!expected.equals(call.get("sign"))) {
            call.user = null;
            throw new Failure(8003, "签名错误，请重新登录");
        }
        if (call.user != null && call.params.containsKey("acc_sign") && !call.get("acc_sign").equals(second ? call.user.centerSign : call.user.sign)) {
            call.user = null;
        }
        if (call.user != null) {
            state.review(call.user);
        }
    }

    static String md5(String source) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
    }

    /** Reads the text parts into params and returns the bytes of the file part, if any. */
    private static byte[] parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** A JSON object of the given names and values, in order. */
    static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    /** A picture or page path of the stand-in's own as an absolute URL on it; a URL stays as it is. */
    static String url(String path) {
        return path.isEmpty() || path.startsWith("http") || path.startsWith("{server}") ? path : "{server}/" + path;
    }

    /** The app's date and time, always with its seconds (the app parses them with this pattern). */
    static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return java.time.LocalDateTime.now().format(TIME);
    }

    /** An amount in yuan rounded to cents. */
    static float cents(double money) {
        return Math.round(money * 100) / 100f;
    }

    /** A page of a list by the app's pageIndex (from 1) and pageSize. */
    static <T> List<T> page(List<T> all, Call call) {
        int size = Math.max(1, call.getInt("pageSize", 20));
        int index = Math.max(1, call.getInt("pageIndex", call.getInt("Index", 1)));
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
