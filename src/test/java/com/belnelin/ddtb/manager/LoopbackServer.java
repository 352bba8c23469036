package com.belnelin.ddtb.manager;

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
 * A loopback server for the screens' tests: each action answers with the JSON given for it
 * (matched on the end of the path), any other action with a plain failure. The app's hosts are
 * pointed at it through the ddtb.server setting.
 */
public class LoopbackServer {
    public final List<String> paths = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public LoopbackServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            String answer = "{\"success\":false,\"code\":404,\"msg\":\"no\"}";
            for (Map.Entry<String, String> entry : answers.entrySet()) {
                if (path.endsWith(entry.getKey())) {
                    answer = entry.getValue();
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

    public LoopbackServer answer(String action, String json) {
        answers.put(action, json);
        return this;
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
}
