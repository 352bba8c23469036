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

/**
 * A holder for the registration of every action, never instantiated, because the constructor is
 * private.
 */
final class Actions {
    private Actions() {
    }

    static void register(StubServer server) {
        State state = server.state;
        Map<String, StubServer.Action> a = server.actions;
        // The other parts register first and the entries below come after them, so a path put here
        // replaces one of theirs. Actions looked up at call time, such as AccountActions' use of
        // DNaccount/cash/apply, get the handler that ends up in the map.
        TaskActions.register(server);
        WelfareActions.register(server);
        InviteActions.register(server);
        AccountActions.register(server);
        AppActions.register(server);
        ZbActions.register(server);
        CyriliaActions.register(server);

        // login and account
        a.put("user/phone/isAllowLogin", call -> null);
        // The login code needs no session, but getCode below requires a logged-in user. Both
        // validate the phone first.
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
            // The phone and code must pass useCode before login runs. recomUserId defaults to 0.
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
                // getAsString expects each seed config value to be a primitive.
                item.put("contentValue", entry.getValue().getAsString());
                items.add(item);
            }
            return items;
        });
        a.put("config/getList", call -> {
            JsonObject config = state.seed.getAsJsonObject("config");
            List<Map<String, Object>> items = new ArrayList<>();
            // Keys are split on commas and trimmed, and keys missing from the config are skipped,
            // so "a, b" asks for "a" and "b".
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
                // If several choices share the cashId, the last one wins. An unknown or missing
                // cashId (-1) leaves choice null and is refused.
                if (element.getAsJsonObject().get("id").getAsInt() == call.getInt("cashId", -1)) {
                    choice = element.getAsJsonObject();
                }
            }
            if (choice == null) {
                throw new Failure(StubServer.REFUSED, "提现档位不存在");
            }
            // A cashType of 1 means Alipay and needs a bound account. Any other value, including
            // the default 2, goes to WeChat.
            boolean alipay = call.getInt("cashType", 2) == 1;
            if (alipay && user.payId.isEmpty()) {
                throw new Failure(StubServer.REFUSED, "请先绑定支付宝");
            }
            AccountActions.cash(user, choice.get("id").getAsInt(), choice.get("title").getAsString(), choice.get("needLingqian").getAsFloat(), 2, 0,
                    alipay ? "提现至支付宝" + user.payId : "提现至微信");
            return StubServer.said("提现申请已提交，预计1个工作日内到账", null);
        });
        // the records of one type: opeType 1 basic, 2 normal, and with cashWay 1 the special ones
        a.put("DNaccount/userCashList", call -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> record : call.requireUser().cashRecords) {
                // map() boxes the record's numbers to Integer, so equals against the boxed
                // parameters matches. The defaults give normal records with cashWay 0.
                if (record.get("opeType").equals(call.getInt("opeType", 2)) && record.get("cashWay").equals(call.getInt("cashWay", 0))) {
                    records.add(record);
                }
            }
            return StubServer.page(records, call);
        });

        // what a success did, for the other parts' actions whose success msg the app shows
        say(a, "task/giveUp", "已放弃该任务");
        say(a, "task/cpl/account", "暂未获取到游戏账号信息，请进入游戏后再刷新");
        say(a, "treasureBox/openTreasureBox", "宝箱已开启，奖励已到账");
        say(a, "cplDailyRank/getReward", "奖励领取成功");
    }

    /** The msg of the action's success, unless the action says its own. */
    private static void say(Map<String, StubServer.Action> a, String action, String msg) {
        // The handler present at this moment is captured, so say must run after the part that
        // registers the action.
        StubServer.Action handler = a.get(action);
        a.put(action, call -> {
            Object data = handler.answer(call);
            // An answer that already carries its own message passes through unchanged. A Failure
            // thrown by the handler propagates untouched.
            return data instanceof StubServer.Said ? data : StubServer.said(msg, data);
        });
    }

    private static String phone(StubServer.Call call) throws Failure {
        String phone = call.get("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(StubServer.REFUSED, "请输入正确的手机号");
        }
        return phone;
    }

    /**
     * A new LinkedHashMap on each call keeps the keys in this fixed order and lets callers add
     * fields without touching the user.
     */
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
