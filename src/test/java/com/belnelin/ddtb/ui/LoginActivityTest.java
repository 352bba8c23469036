package com.belnelin.ddtb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.landario.common_dealer.utils.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Logs in against a small loopback server that sends "1234" as every SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String USER = "com.belnelin.ddtbsp_user_bean";
    private HttpServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        SpUtils.getInstance().putString(USER, "");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery() + "&" + readAll(exchange.getRequestBody());
            paths.add(path);
            String answer;
            if (path.endsWith("user/phone/getLoginPhoneCode")) {
                answer = "{\"success\":true,\"code\":200,\"msg\":\"ok\"}";
            } else if (path.endsWith("user/loginByPhone")) {
                answer = query.contains("smsCode=1234")
                        ? "{\"success\":true,\"code\":200,\"data\":{\"userId\":9,\"appKey\":\"k9\",\"phone\":\"13800000000\",\"isNew\":true}}"
                        : "{\"success\":false,\"code\":1,\"msg\":\"验证码错误\"}";
            } else {
                answer = "{\"success\":false,\"code\":404,\"msg\":\"no\"}";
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

    @After
    public void stopServer() {
        SpUtils.getInstance().putString(USER, "");
        System.clearProperty("ddtb.server");
        server.stop(0);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LoginActivity loginWithCode(String code) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_phone_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        login.findViewById(R.id.tv_count_down).performClick();
        waitFor(() -> paths.stream().anyMatch(p -> p.endsWith("getLoginPhoneCode")));
        ((EditText) login.findViewById(R.id.et_security_code)).setText(code);
        login.findViewById(R.id.ll_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> paths.stream().anyMatch(p -> p.endsWith("loginByPhone")));
        waitFor(() -> login.isFinishing());
        return login;
    }

    @Test
    public void smsCodeLoginStoresTheUserAndOpensTheTabs() throws Exception {
        LoginActivity login = loginWithCode("1234");

        assertTrue(SpUtils.getInstance().getString(USER).contains("\"userId\":9"));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(broadcasts.stream().anyMatch(i -> "com.belnelin.ddtb.action_login_changed".equals(i.getAction())));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(TabsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isNew", false));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginActivity login = loginWithCode("0000");

        assertTrue(TextUtils.isEmpty(SpUtils.getInstance().getString(USER)));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
