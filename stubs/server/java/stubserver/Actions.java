/*
 * The server stand-in's actions: each answer is computed from the request and the State, in the
 * shape of the result class that the app parses it into (stubs/server/actions.txt names it).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.Failure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Actions {
    private Actions() {
    }

    static void register(StubServer server) {
        State state = server.state;
        Map<String, StubServer.Action> a = server.actions;
        TaskActions.register(server);
        WelfareActions.register(server);
        InviteActions.register(server);
        AccountActions.register(server);
        AppActions.register(server);
        ZbActions.register(server);
        CyriliaActions.register(server);

        // login and account
        a.put("user/phone/isAllowLogin", call -> null);
        a.put("user/phone/getLoginPhoneCode", call -> {
            state.sendCode(phone(call));
            return null;
        });
        a.put("user/phone/getCode", call -> {
            call.requireUser();
            state.sendCode(phone(call));
            return null;
        });
        a.put("user/loginByPhone", call -> {
            String phone = phone(call);
            if (!state.useCode(phone, call.get("smsCode"))) {
                throw new Failure(StubServer.REFUSED, "验证码错误");
            }
            return user(state.login(phone, call.getInt("recomUserId", 0)));
        });
        a.put("user/get", call -> user(call.requireUser()));
        a.put("user/userLogout", call -> {
            state.logout(call.requireUser());
            return null;
        });

        // config
        a.put("config/get", call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : state.seed.getAsJsonObject("config").entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("contentKey", entry.getKey());
                item.put("contentValue", entry.getValue().getAsString());
                items.add(item);
            }
            return items;
        });
        a.put("config/getList", call -> {
            JsonObject config = state.seed.getAsJsonObject("config");
            List<Map<String, Object>> items = new ArrayList<>();
            for (String key : call.get("keys").split(",")) {
                if (config.has(key.trim())) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("contentKey", key.trim());
                    item.put("contentValue", config.get(key.trim()).getAsString());
                    items.add(item);
                }
            }
            return items;
        });
        a.put("config/version", call -> List.of(state.seed.get("version")));
        a.put("config/getServiceUrl", call -> Map.of("contactQQ_new", state.seed.get("serviceUrl").getAsString()));

        // balance and withdrawals
        a.put("DNaccount/cash/get", call -> {
            call.requireUser();
            return state.seed.get("cashChoices");
        });
        a.put("DNaccount/cash/apply", call -> {
            State.User user = call.requireUser();
            JsonObject choice = null;
            for (JsonElement element : state.seed.getAsJsonArray("cashChoices")) {
                if (element.getAsJsonObject().get("id").getAsInt() == call.getInt("cashId", -1)) {
                    choice = element.getAsJsonObject();
                }
            }
            if (choice == null) {
                throw new Failure(StubServer.REFUSED, "提现档位不存在");
            }
            AccountActions.cash(user, choice.get("id").getAsInt(), choice.get("title").getAsString(), choice.get("needLingqian").getAsFloat());
            return null;
        });
        a.put("DNaccount/userCashList", call -> StubServer.page(call.requireUser().cashRecords, call));
    }

    private static String phone(StubServer.Call call) throws Failure {
        String phone = call.get("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(StubServer.REFUSED, "请输入正确的手机号");
        }
        return phone;
    }

    static Map<String, Object> user(State.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", user.userId);
        data.put("phone", user.phone);
        data.put("nickName", user.nickName);
        data.put("faceUrl", user.faceUrl);
        data.put("appKey", user.appKey);
        data.put("sign", user.sign);
        data.put("channel", user.channel);
        data.put("recomUserId", user.recomUserId);
        data.put("isNew", user.isNew);
        data.put("createTime", user.createTime);
        return data;
    }
}
