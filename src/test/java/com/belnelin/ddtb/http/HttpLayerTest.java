/*
 * Tests the app's HTTP data layer against the StandIn server, using the app's own request classes,
 * HttpUtils and ApiResponseHandler. Each test sends one request through send(), which hands a
 * Recorder to HttpUtils.sendByPlatform. It then pumps the main looper until onFinish has run and
 * reads back what the handler hooks recorded. Some answers StandIn never gives: a JSONP body, a
 * broken body and a 500 status. For those, answerLocally starts a loopback server and points the
 * ddtb.server property at it. Special result codes are checked by the screen or dialog they open,
 * and by onParsed never being reached.
 */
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

import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.DialogNoMoneyActivity;
import com.belnelin.ddtb.http.request.RGoCashRequest;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.request.UserLogoutRequest;
import com.belnelin.ddtb.http.request.RGetConfigRequest;
import com.belnelin.ddtb.http.request.RGetHongbaoListRequest;
import com.belnelin.ddtb.http.request.TaskChannelRequest;
import com.belnelin.ddtb.http.result.HongbaoListResult;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.landario.common_dealer.http.BaseResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * The data layer through the app's own request classes, HttpUtils and ApiResponseHandler, against
 * the server stand-in, which checks each call's signature with the app's rule (a wrongly signed
 * call is answered 8003) and answers from its state.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    /**
     * The StandIn session for each test, created in startServer and stopped in stopServer.
     */
    private StandIn standIn;
    /**
     * Set only by answerLocally; stays null in tests that talk to StandIn alone, which is why
     * stopServer checks it.
     */
    private HttpServer local;

    /** Records what the handler was given. */
    private static class Recorder extends ApiResponseHandler<BaseResult> {
        /**
         * Stays null when the layer handles the answer itself (relogin, no money, bind ID) or when
         * the answer cannot be read.
         */
        BaseResult parsed;
        boolean failed;
        boolean errorHook;
        /**
         * A count rather than a flag, so tests can assert that onFinish ran exactly once.
         */
        int finished;

        Recorder(android.content.Context context, Class<?> resultClass) {
            // resultClass is the class the answer body is parsed into; the tests cast parsed back
            // to it.
            super(context, resultClass);
        }

        @Override
        public void onParsed(BaseResult result) {
            parsed = result;
        }

        @Override
        public void onFailure() {
            // Keeps the base handler's own failure handling before recording that the hook was
            // reached.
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

    /**
     * Every test starts with a fresh server and a logged-in user, so signed session calls have a
     * key.
     */
    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        standIn.login("13800000013", 0);
    }

    @After
    public void stopServer() {
        standIn.stop();
        // Only tests that called answerLocally have a loopback server to stop.
        if (local != null) {
            local.stop(0);
        }
    }

    /**
     * A loopback answer the stand-in never gives (it always answers 200 with a JSON envelope), for
     * the tests of how the client takes a JSONP body, an unreadable body and an HTTP error.
     */
    private void answerLocally(int status, String answer) throws Exception {
        local = StandIn.answering(status, answer);
        // The request classes take their host from this property; hostsStayWithoutTheSetting shows
        // the hosts used once it is cleared.
        System.setProperty("ddtb.server", "http://127.0.0.1:" + local.getAddress().getPort());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits up to 10 seconds. Each pass idles the main looper so posted handler callbacks run,
        // then sleeps 10 ms so the network thread can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails here with a message rather than
        // later with a null.
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private Recorder send(AnRequestBase request, Class<?> resultClass) throws InterruptedException {
        return send(request, resultClass, RuntimeEnvironment.getApplication());
    }

    private Recorder send(AnRequestBase request, Class<?> resultClass, android.content.Context context) throws InterruptedException {
        // A new Recorder for each call, so no hook state carries over between sends in the same
        // test.
        Recorder recorder = new Recorder(context, resultClass);
        HttpUtils.sendByPlatform(request, recorder);
        waitFor(() -> recorder.finished > 0);
        // The client's own finish message follows the answer; it must not reach onFinish again.
        Thread.sleep(100);
        // This idle runs whatever the 100 ms sleep let through, so a second onFinish would show up
        // in finished.
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void sessionCallIsSignedWithTheUsersKeyAndParsed() throws Exception {
        // a new user has one red packet; pages of one
        Recorder recorder = send(new RGetHongbaoListRequest(1, 1), HongbaoListResult.class);

        // Safe to cast because the answer was parsed into HongbaoListResult.class. An assertEquals
        // delta of 0 demands the seed's 0.5 exactly.
        HongbaoListResult result = (HongbaoListResult) recorder.parsed;
        assertTrue(result.isSuccess());
        assertEquals(0.5f, result.data.get(0).lingqian, 0f);
        assertEquals(1, recorder.finished);
        // With a page size of 1 and a single red packet, page 2 must come back empty.
        assertTrue(((HongbaoListResult) send(new RGetHongbaoListRequest(2, 1), HongbaoListResult.class).parsed).data.isEmpty());
    }

    @Test
    public void callWithoutSessionIsSignedWithTheFixedKey() throws Exception {
        // StandIn answers 8003 to a wrongly signed call, so success here means the signature
        // without a user key was accepted.
        assertTrue(send(new RGetConfigRequest(), BaseResult.class).parsed.isSuccess());
    }

    @Test
    public void secondHostCallCarriesThePlatformUser() throws Exception {
        // the user is logged in to the platform as the login screen does it (StandIn.login)
        assertTrue(send(new TaskChannelRequest(101), BaseResult.class).parsed.isSuccess());
    }

    @Test
    public void hostsStayWithoutTheSetting() {
        // Cleared so the request classes fall back to their built-in hosts.
        System.clearProperty("ddtb.server");

        assertEquals("https://api.main.example/config/get", new RGetConfigRequest().getUrl());
        assertEquals("https://api.second.example/adIllegalUser/isIllegalUserForThisAd", new TaskChannelRequest(3).getUrl());
    }

    @Test
    public void refusedAnswerStillReachesTheCaller() throws Exception {
        // The first claim of task 101 takes it; the second one below is refused.
        send(new RReceiveUploadTaskRequest(101), BaseResult.class);

        Recorder recorder = send(new RReceiveUploadTaskRequest(101), BaseResult.class);

        assertFalse(recorder.parsed.isSuccess());
        // The refusal arrives as a parsed result with success false and the server's message, not
        // through onFailure.
        assertEquals("任务已领取", recorder.parsed.msg);
    }

    @Test
    public void jsonpAnswerIsUnwrapped() throws Exception {
        // A JSON object wrapped in parentheses; the expected msg "ok" shows the wrapper was
        // stripped before parsing.
        answerLocally(200, "({\"success\":true,\"code\":200,\"msg\":\"ok\"})");

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class);

        assertEquals("ok", recorder.parsed.msg);
    }

    @Test
    public void reloginCodeOpensLoginInsteadOfTheCaller() throws Exception {
        // logged out on the server, while the app still holds the old session
        send(new UserLogoutRequest(), BaseResult.class);
        Application app = RuntimeEnvironment.getApplication();

        // After the logout the stored session is stale. The expected result is LoginActivity
        // started from the application context, with onParsed skipped but onFinish still called
        // once.
        Recorder recorder = send(new RGetHongbaoListRequest(1, 20), HongbaoListResult.class);

        assertNull(recorder.parsed);
        assertEquals(1, recorder.finished);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void noMoneyCodeOpensItsDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // 5 yuan (the seed's second choice) from a new user's 0.3
        Recorder recorder = send(new RGoCashRequest(2, 2), BaseResult.class);

        // The no-money code is taken by the layer, which opens DialogNoMoneyActivity instead of
        // passing the result on.
        assertNull(recorder.parsed);
        assertEquals(DialogNoMoneyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindIdCodeAsksToBindInsteadOfTheCaller() throws Exception {
        // A dialog needs an activity window, so this call is sent with an activity context instead
        // of the application.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // withdrawing (the new user's 0.3, to WeChat) before the ID is verified
        Recorder recorder = send(new RGoCashRequest(1, 2), BaseResult.class, activity);

        assertNull(recorder.parsed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void unreadableAnswerReachesTheFailureHooks() throws Exception {
        // A truncated JSON body that cannot be parsed.
        answerLocally(200, "{\"code\":");

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class);

        assertNull(recorder.parsed);
        // A broken body reaches onFailure, and onFinish still runs once; onError is not asserted
        // here.
        assertTrue(recorder.failed);
        assertEquals(1, recorder.finished);
    }

    @Test
    public void serverErrorReachesTheFailureHooks() throws Exception {
        // An HTTP 500 is expected to reach onFailure and onError as well as onFinish.
        answerLocally(500, "{}");

        Recorder recorder = send(new RGetConfigRequest(), BaseResult.class);

        assertNull(recorder.parsed);
        assertTrue(recorder.failed);
        assertTrue(recorder.errorHook);
        assertEquals(1, recorder.finished);
    }
}
