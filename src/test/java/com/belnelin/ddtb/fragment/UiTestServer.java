package com.belnelin.ddtb.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A loopback server for the ui tests: answers each action path with the JSON given for it (other
 * paths get a failure), records the paths asked, and points the app's hosts at itself.
 */
public class UiTestServer {
    public final List<String> paths = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public UiTestServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            String answer = "{\"success\":false,\"code\":404,\"msg\":\"no\"}";
            for (Map.Entry<String, String> e : answers.entrySet()) {
                if (path.endsWith(e.getKey())) {
                    answer = e.getValue();
                }
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("ddtb.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public UiTestServer answer(String action, String json) {
        answers.put(action, json);
        return this;
    }

    public boolean asked(String action) {
        return paths.stream().anyMatch(p -> p.endsWith(action));
    }

    public void stop() {
        System.clearProperty("ddtb.server");
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (or about five seconds pass). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets answers already on their way reach the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
