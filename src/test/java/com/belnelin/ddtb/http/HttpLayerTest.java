package com.belnelin.ddtb.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.belnelin.ddtb.activity.DialogNoMoneyActivity;
import com.belnelin.ddtb.http.request.RGetConfigRequest;
import com.belnelin.ddtb.http.request.RGetHongbaoListRequest;
import com.belnelin.ddtb.http.request.TaskChannelRequest;
import com.belnelin.ddtb.http.result.HongbaoListResult;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.SignUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The data layer through the app's own request classes, HttpUtils and ApiResponseHandler, against a
 * loopback server that records each call and answers what the test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    private HttpServer server;
    private volatile String path;
    private volatile Map<String, String> params;
    private volatile int status = 200;
    private volatile String answer = "{\"success\":true,\"code\":200}";

    /** Records what the handler was given. */
    private static class Recorder extends ApiResponseHandler<BaseResult> {
        BaseResult parsed;
        boolean failed;
        boolean errorHook;
        int finished;

        Recorder(android.content.Context context, Class<?> resultClass) {
            super(context, resultClass);
        }

        @Override
        public void onParsed(BaseResult result) {
            parsed = result;
        }

        @Override
        public void onFailure() {
            super.onFailure();
            failed = true;
        }

        @Override
        public void onError() {
            errorHook = true;
        }

        @Override
        public void onFinish() {
            finished++;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : ((query == null ? "" : query) + "&" + readAll(exchange.getRequestBody())).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            params = form;
            path = exchange.getRequestURI().getPath();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("ddtb.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("ddtb.server");
        server.stop(0);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private static UserEntity user(int userId, String appKey, String sign) {
        UserEntity user = new UserEntity();
        user.userId = userId;
        user.appKey = appKey;
        user.sign = sign;
        user.channel = "c1";
        return user;
    }

    private Recorder send(AnRequestBase request, Class<?> resultClass) throws InterruptedException {
        return send(request, resultClass, RuntimeEnvironment.getApplication());
    }

    private Recorder send(AnRequestBase request, Class<?> resultClass, android.content.Context context) throws InterruptedException {
        Recorder recorder = new Recorder(context, resultClass);
        HttpUtils.sendByPlatform(request, recorder);
        waitFor(() -> recorder.finished > 0);
        // The client's own finish message follows the answer; it must not reach onFinish again.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    private String expectedSign(String key, String action) {
        return SignUtils.getSign(key + params.get("timeStamp") + action + params.get("utdId"));
    }

    @Test
    public void sessionCallIsSignedWithTheUsersKeyAndParsed() throws Exception {
        SpUtils.getInstance().saveUser(user(42, "key42", "acc42"));
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_android_utdid", "utd1");
        answer = "{\"success\":true,\"code\":200,\"data\":[{\"hongbaoId\":5,\"lingqian\":1.5,\"status\":0}]}";

        Recorder recorder = send(new RGetHongbaoListRequest(2, 20), HongbaoListResult.class);

        assertEquals("/user/hongbao/get", path);
        assertEquals("user/hongbao/get", params.get("req"));
        assertEquals("2", params.get("pageIndex"));
        assertEquals("20", params.get("pageSize"));
        assertEquals("42", params.get("userId"));
        assertEquals("acc42", params.get("acc_sign"));
        assertEquals("utd1", params.get("utdId"));
        assertEquals(expectedSign("key42", "user/hongbao/get"), params.get("sign"));
        HongbaoListResult result = (HongbaoListResult) recorder.parsed;
        assertTrue(result.isSuccess());
        assertEquals(5, result.data.get(0).hongbaoId);
        assertEquals(1.5f, result.data.get(0).lingqian, 0f);
        assertEquals(1, recorder.finished);
    }

    @Test
    public void callWithoutSessionIsSignedWithTheFixedKey() throws Exception {
        SpUtils.getInstance().saveUser(user(42, "key42", "acc42"));

        send(new RGetConfigRequest(), BaseResult.class);

        assertEquals("/config/get", path);
        assertNull(params.get("acc_sign"));
        assertEquals(expectedSign("YOUR_SIGN_KEY", "config/get"), params.get("sign"));
    }

    @Test
    public void secondHostCallCarriesThePlatformUser() throws Exception {
        SpUtils.getInstance().saveUser(user(42, "key42", "acc42"));
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_center_user_bean", new Gson().toJson(user(7, "key7", "acc7")));

        send(new TaskChannelRequest(3), BaseResult.class);

        assertEquals("/adIllegalUser/isIllegalUserForThisAd", path);
        assertEquals("3", params.get("adId"));
        assertEquals("5", params.get("appId"));
        assertEquals("42", params.get("appUserId"));
        assertEquals("7", params.get("userId"));
        assertEquals("acc7", params.get("acc_sign"));
        assertEquals(13, params.get("timeStamp").length());
        assertEquals(expectedSign("key7", "adIllegalUser/isIllegalUserForThisAd"), params.get("sign"));
    }

    @Test
    public void hostsStayWithoutTheSetting() {
        System.clearProperty("ddtb.server");

        assertEquals("https://api.main.example/config/get", new RGetConfigRequest().getUrl());
        assertEquals("https://api.second.example/adIllegalUser/isIllegalUserForThisAd", new TaskChannelRequest(3).getUrl());
    }

    @Test
    public void refusedAnswerStillReachesTheCaller() throws Exception {
        answer = "{\"success\":false,\"code\":1,\"msg\":\"余额不足\"}";

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class);

        assertFalse(recorder.parsed.isSuccess());
        assertEquals("余额不足", recorder.parsed.msg);
    }

    @Test
    public void jsonpAnswerIsUnwrapped() throws Exception {
        answer = "({\"success\":true,\"code\":200,\"msg\":\"ok\"})";

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class);

        assertEquals("ok", recorder.parsed.msg);
    }

    @Test
    public void reloginCodeOpensLoginInsteadOfTheCaller() throws Exception {
        answer = "{\"success\":false,\"code\":8003,\"msg\":\"\"}";
        Application app = RuntimeEnvironment.getApplication();

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class);

        assertNull(recorder.parsed);
        assertEquals(1, recorder.finished);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void noMoneyCodeOpensItsDialog() throws Exception {
        answer = "{\"success\":false,\"code\":20005,\"msg\":\"\"}";
        Application app = RuntimeEnvironment.getApplication();

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class);

        assertNull(recorder.parsed);
        assertEquals(DialogNoMoneyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindPhoneCodeAsksToBindInsteadOfTheCaller() throws Exception {
        answer = "{\"success\":false,\"code\":10023,\"msg\":\"请先绑定手机号\"}";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class, activity);

        assertNull(recorder.parsed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void serverErrorReachesTheFailureHooks() throws Exception {
        status = 500;

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class);

        assertNull(recorder.parsed);
        assertTrue(recorder.failed);
        assertTrue(recorder.errorHook);
        assertEquals(1, recorder.finished);
    }
}
