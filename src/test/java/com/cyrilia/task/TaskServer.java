package com.cyrilia.task;

import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.login.GetCodeRequest;
import com.belnelin.ddtb.http.request.login.PhoneLoginRequest;
import com.belnelin.ddtb.http.result.UserResult;
import com.cyrilia.task.http.ResultCallback;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The server stand-in for the task module's screens: started on a free port with the app's hosts
 * pointed at it, and a user logged in through the app's SMS login requests.
 */
public class TaskServer {
    public final StubServer server;

    public TaskServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ddtb.server", "http://127.0.0.1:" + server.port());
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", "");
    }

    public void login(String phone) throws InterruptedException {
        boolean[] sent = {false};
        HttpUtils.sendRequest(new GetCodeRequest(phone), new ResultCallback(RuntimeEnvironment.getApplication(), BaseResult.class) {
            @Override
            public void onComplete() {
                sent[0] = true;
            }
        });
        StandIn.waitFor(() -> sent[0]);
        HttpUtils.sendRequest(new PhoneLoginRequest(phone, server.smsCode(phone), "0"), new ResultCallback(RuntimeEnvironment.getApplication(), UserResult.class) {
            @Override
            public void onResult(BaseResult result) {
                SpUtils.getInstance().saveUser(((UserResult) result).data);
            }
        });
        StandIn.waitFor(() -> SpUtils.getInstance().getUser() != null);
    }

    public void stop() {
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", "");
        System.clearProperty("ddtb.server");
        server.stop();
    }
}
