package com.belnelin.ddtb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belnelin.ddtb.activity.account.IDAuthActivity;
import com.belnelin.ddtb.http.AnRequestBase;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetMyAccountRequest;
import com.belnelin.ddtb.http.request.login.GetCodeRequest;
import com.belnelin.ddtb.http.request.login.PhoneLoginRequest;
import com.belnelin.ddtb.http.result.AccountResult;
import com.belnelin.ddtb.http.result.UserResult;
import com.belnelin.ddtb.manager.LoginManager;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.SpUtils;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The server stand-in (stubs/server) for the tests that need the app's server: started on a free
 * port with the app's hosts pointed at it (the ddtb.server setting); the state a test needs is
 * reached through the app's own requests.
 */
public class StandIn {
    public final StubServer server;

    public StandIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ddtb.server", "http://127.0.0.1:" + server.port());
        // a new server knows no platform user: none stays stored from another test (as logging out clears it)
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_center_user_bean", "");
        // nor is the config an earlier test stored (as the splash loads it) the new server's
        SpUtils.getInstance().putString("account_config", "");
        // FileProvider keeps the folders it read for the first test's application; each test's application has its own
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    public void stop() {
        System.clearProperty("ddtb.server");
        server.stop();
    }

    /** Logs the phone in through the app's SMS login requests, stores the user and logs it in to the platform, as the login screen does. */
    public UserEntity login(String phone, int inviterId) throws InterruptedException {
        send(new GetCodeRequest(phone), BaseResult.class);
        UserResult result = send(new PhoneLoginRequest(phone, server.smsCode(phone), String.valueOf(inviterId)), UserResult.class);
        SpUtils.getInstance().saveUser(result.data);
        boolean[] platform = new boolean[1];
        LoginManager.getInstance().requestLogin(RuntimeEnvironment.getApplication(), success -> platform[0] = true);
        waitFor(() -> platform[0]);
        return result.data;
    }

    /** Logs the phone in on the login screen as a user does, with the code the server sent or (rightCode false) another one; waits until the screen closes. */
    public LoginActivity loginOnScreen(LoginActivity login, String phone, boolean rightCode) throws InterruptedException {
        login.findViewById(R.id.ll_phone_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_count_down).performClick();
        waitFor(() -> server.smsCode(phone) != null);
        String code = server.smsCode(phone);
        ((EditText) login.findViewById(R.id.et_security_code)).setText(rightCode ? code : String.valueOf(code.charAt(0) == '9' ? 1 : 9) + code.substring(1));
        login.findViewById(R.id.ll_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** Sends one of the app's requests and returns what its handler parsed (null where the app took the answer itself). */
    @SuppressWarnings("unchecked")
    public static <T extends BaseResult> T send(AnRequestBase request, Class<T> resultClass) throws InterruptedException {
        Object[] parsed = new Object[1];
        boolean[] finished = new boolean[1];
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(RuntimeEnvironment.getApplication(), resultClass) {
            @Override
            public void onParsed(BaseResult result) {
                parsed[0] = result;
            }

            @Override
            public void onFinish() {
                finished[0] = true;
            }
        });
        waitFor(() -> finished[0]);
        assertTrue("no answer from the server stand-in", finished[0]);
        return (T) parsed[0];
    }

    /** The logged-in user's balance, as the app's account request reads it. */
    public static float balance() throws InterruptedException {
        return send(new RGetMyAccountRequest(), AccountResult.class).data.getHulubi();
    }

    /**
     * A loopback server, started, that gives every request the one answer, for answers the
     * stand-in never gives; the caller points ddtb.server at it and stops it.
     */
    public static HttpServer answering(int status, String answer) throws IOException {
        HttpServer local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        local.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        local.start();
        return local;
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

    /** Verifies the ID on its screen as a user does: once the agreement shows, the name and ID number, the agreement ticked, then the button. */
    public static void verifyId(IDAuthActivity id) throws InterruptedException {
        CheckBox sign = id.findViewById(R.id.checkbox_sign);
        waitFor(() -> sign.getVisibility() == View.VISIBLE);
        ((EditText) id.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) id.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        sign.setChecked(true);
        id.findViewById(R.id.btn_auth).performClick();
    }

    /** Lays the view out on a 1080 x 4000 screen and joins the texts of its text views, each followed by '|'. */
    public static String texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        StringBuilder out = new StringBuilder();
        collectTexts(view, out);
        return out.toString();
    }

    /**
     * The words a view shows where it sits on the screen, as laid out (the text, or else the hint,
     * of each text view in it that is shown, each followed by '|'); null when the view is hidden,
     * has no size or lies off the screen.
     */
    public static String shownTexts(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        collectShown(view, out);
        return out.toString();
    }

    private static void collectShown(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(text.length() > 0 ? text.getText() : text.getHint() == null ? "" : text.getHint()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
