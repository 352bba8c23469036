package com.yj.zbsdk;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A loopback server for the task SDK's tests: fixed answers by path, and the requests it got. */
class ZbServer {
    final Map<String, String> answers = new HashMap<>();
    final List<String> requests = new ArrayList<>();
    private final HttpServer server;

    ZbServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (requests) {
                requests.add(path + " " + body);
            }
            String answer = answers.getOrDefault(path, "{\"code\":404,\"msg\":\"no such action\"}");
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("ddtb.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    void answer(String action, String data) {
        answers.put("/zb/" + action, "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    boolean got(String action) {
        synchronized (requests) {
            return requests.stream().anyMatch(r -> r.startsWith("/zb/" + action));
        }
    }

    void stop() {
        server.stop(0);
        System.clearProperty("ddtb.server");
    }
}
