/*
 * The server stand-in's account actions: balance and bill, the one-tap withdrawal, ID card,
 * phone and Alipay binding, the payroll agreement and tax, devices, the other login forms,
 * banners, the welfare module and home notices.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.State.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Failure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

/**
 * Holds no state of its own: every action reads and writes the shared State and the calling user,
 * and the class is never instantiated, because the constructor is private and only the static
 * members are used.
 */
final class AccountActions {
    /** The one-yuan withdrawal: paid once, after a passed task, on top of the balance. */
    private static final float ONE_CASH = 1f;

    private AccountActions() {
    }

    /**
     * Each a.put replaces any handler already stored under that path, so when two parts register
     * the same path, the one whose register runs last answers it.
     */
    static void register(StubServer server) {
        State state = server.state;
        Map<String, StubServer.Action> a = server.actions;

        // balance and bill
        a.put("DNaccount/get", call -> map("hulubi", call.requireUser().lingqian, "hulubi_send", call.user.gold));
        // earnings in ten-thousandths of a yuan, as the home and mine tabs read them
        a.put("DNaccount/todayAndAll", call -> map("allIncome", Math.round(state.incomeOn(call.requireUser(), null) * 10000),
                "todayIncome", Math.round(state.incomeOn(call.user, WelfareActions.today()) * 10000)));
        // the bill: credits and withdrawals, newest first
        a.put("DNaccount/goldList", call -> {
            // withdrawals first, so that one comes before the credits of the same second (a withdrawal spends them)
            List<Map<String, Object>> bill = new ArrayList<>();
            // Each withdrawal becomes a bill line with a negative amount to two decimals, so a
            // needLingqian of 1.0 shows as "-1.00"; the cast expects the Float that cash() stores.
            for (Map<String, Object> cash : call.requireUser().cashRecords) {
                bill.add(map("title", "提现" + cash.get("cashTitle"), "createTime", cash.get("createTime"), "gold", String.format("-%.2f", (Float) cash.get("needLingqian"))));
            }
            bill.addAll(call.user.incomes);
            // The sort compares createTime as text, newest first. List.sort is stable, so on equal
            // times the withdrawals added first stay ahead of the credits. Text order matches time
            // order only while every createTime has the same fixed-width layout.
            bill.sort((x, y) -> y.get("createTime").toString().compareTo(x.get("createTime").toString()));
            return StubServer.page(bill, call);
        });
        // Gathers the incomes of every user into one feed, each tagged with its owner's nickname
        // and face.
        a.put("DNaccount/recent", call -> {
            List<Object> recent = new ArrayList<>();
            for (User user : state.users.values()) {
                for (Map<String, Object> income : user.incomes) {
                    recent.add(map("nickName", user.nickName, "faceUrl", user.faceUrl, "title", income.get("title"), "money", income.get("money"), "createTime", income.get("createTime")));
                }
            }
            recent.sort((x, y) -> ((Map<?, ?>) y).get("createTime").toString().compareTo(((Map<?, ?>) x).get("createTime").toString()));
            // Math.min keeps the cap of 20 within range, so seven incomes in all give subList(0,
            // 7).
            return recent.subList(0, Math.min(20, recent.size()));
        });
        a.put("DNaccount/top", call -> {
            // With the default day of 1, since is today. Day 7 reaches six days back, so the
            // window covers seven days including today. Day 0 or below is clamped to today.
            String since = java.time.LocalDate.now().minusDays(Math.max(0, call.getInt("day", 1) - 1)).toString();
            List<Map<String, Object>> top = new ArrayList<>();
            for (User user : state.users.values()) {
                float sum = 0;
                for (Map<String, Object> income : user.incomes) {
                    // An ISO date string sorts at or above since exactly when its day is since or
                    // later, so a createTime that begins with its date counts only inside the
                    // window.
                    sum += income.get("createTime").toString().compareTo(since) >= 0 ? (Float) income.get("money") : 0;
                }
                top.add(map("userId", user.userId, "nickName", user.nickName, "faceUrl", user.faceUrl, "money", sum));
            }
            // Every user is ranked by the window's sum, highest first, including users whose sum
            // is zero.
            top.sort((x, y) -> Float.compare((Float) y.get("money"), (Float) x.get("money")));
            return top;
        });
        a.put("DNaccount/top/detail", call -> {
            // A missing tUserId falls back to -1 and finds no user, so it is refused like an
            // unknown id.
            User user = state.users.get(call.getInt("tUserId", -1));
            if (user == null) {
                throw new Failure(StubServer.REFUSED, "用户不存在");
            }
            List<Object> detail = new ArrayList<>();
            for (Map<String, Object> income : user.incomes) {
                // One row per income of that user, with the user's face as the icon, gold as num
                // and money as numValue.
                detail.add(map("title", income.get("title"), "icon", user.faceUrl, "num", income.get("gold"), "numValue", income.get("money")));
            }
            return detail;
        });

        // the one-tap withdrawal: once, after a passed task
        a.put("DNaccount/oneCash/get", call -> {
            User user = call.requireUser();
            List<String> logos = new ArrayList<>();
            List<Long> rewards = new ArrayList<>();
            // Only task records with at least one passed step count, and each shows the reward of
            // its task's first step, whichever step was passed.
            for (State.TaskRecord record : user.tasks.values()) {
                if (!record.passedSteps.isEmpty()) {
                    logos.add(StubServer.url(state.task(record.adId).get("logo").getAsString()));
                    // The reward goes out in hundredths, truncated to a long, so a first-step
                    // reward of 0.5 becomes 50.
                    rewards.add((long) (state.task(record.adId).getAsJsonArray("steps").get(0).getAsJsonObject().get("reward").getAsFloat() * 100));
                }
            }
            boolean passed = !logos.isEmpty();
            if (!passed) {
                // the page lists the steps, a locked one ("locked" in its logo) included: the first task to do
                JsonObject task = state.seed.getAsJsonArray("tasks").get(0).getAsJsonObject();
                logos.add(StubServer.url(task.get("logo").getAsString().replace(".png", "_locked.png")));
                rewards.add((long) (task.getAsJsonArray("steps").get(0).getAsJsonObject().get("reward").getAsFloat() * 100));
            }
            // 1 can withdraw, 2 withdrawn, -1 a task to do first
            return map("adDOLogo", logos, "reward", rewards, "status", user.oneCashDone ? 2 : passed ? 1 : -1);
        });
        // This withdrawal can be taken once and needs at least one task record with a passed step.
        a.put("DNaccount/oneCash/cash", call -> {
            User user = call.requireUser();
            if (user.oneCashDone) {
                throw new Failure(StubServer.REFUSED, "已提现过");
            }
            if (user.tasks.values().stream().allMatch(record -> record.passedSteps.isEmpty())) {
                throw new Failure(StubServer.REFUSED, "完成一个任务后可提现");
            }
            // The credit comes before cash(), so the balance check in cash() passes even from a
            // zero balance. The bill then shows the one-yuan credit and its withdrawal, and the
            // balance ends where it began.
            state.credit(user, ONE_CASH, "新人1元提现奖励");
            cash(user, 0, "1元", ONE_CASH, 1, 0, "新人1元提现至微信");
            // The flag is set only after cash() returns, so a refusal there leaves the withdrawal
            // still open.
            user.oneCashDone = true;
            return StubServer.said("1元提现申请已提交，1个工作日内到账", null);
        });
        a.put("DNaccount/doExchangeActivityCash", call -> {
            // The handler is looked up at call time, so this uses whatever DNaccount/cash/apply
            // holds then, including the one Actions registers after this part. If it throws,
            // nothing below runs.
            Object done = server.actions.get("DNaccount/cash/apply").answer(call);
            // cash() inserts at index 0, so the record just made is the first one. cashWay 1 moves
            // it into the special records that userCashList filters for.
            call.user.cashRecords.get(0).put("cashWay", 1);
            return done;
        });
        a.put("DNaccount/saveExchangeActivityTaskRecord", call -> {
            // A missing taskId falls back to -1. The record is only printed and nothing is stored.
            if (state.task(call.getInt("taskId", -1)) == null) {
                throw new Failure(StubServer.REFUSED, "任务不存在");
            }
            System.out.println("exchange task " + call.get("taskId") + " of " + call.requireUser().userId + ": " + call.get("title"));
            return null;
        });

        // ID card, the payroll agreement and tax
        // no data until the ID is verified
        a.put("user/idCard/get", call -> call.requireUser().idCard.isEmpty() ? null : map("realName", call.user.realName, "idCard", mask(call.user.idCard)));
        // These two answers are always opposite: bound is a non-empty idCard, and needing
        // verification is an empty one.
        a.put("user/userAlreadyBindIdCard", call -> !call.requireUser().idCard.isEmpty());
        a.put("DNaccount/needIDCardVerify", call -> call.requireUser().idCard.isEmpty());
        // Both paths share one code sender, which checks the phone format and requires a login.
        a.put("user/idCard/getPhoneCode", call -> code(state, call));
        a.put("user/idCard/riskControl/getCode", call -> code(state, call));
        a.put("user/bindIdCard", call -> bindIdCard(state, call));
        a.put("user/riskControl/bindIdCard", call -> bindIdCard(state, call));
        // If bindIdCard throws, the agreement stays unsigned. Its own message is dropped in favour
        // of this combined one.
        a.put("DNaccount/yzh/userBindIdCardAndSign", call -> {
            bindIdCard(state, call);
            call.user.payrollSigned = true;
            return StubServer.said("实名认证成功，协议已签署", null);
        });
        // needSign stays true until one of the signing actions sets payrollSigned.
        a.put("DNaccount/userNeedSignAndUrl", call -> map("needSign", !call.requireUser().payrollSigned,
                "agreementUrl", "{server}/page/payroll-agreement.html?userId=" + call.user.userId, "title", "共享经济合作伙伴协议", "isPaymentOriginal", false));
        // Signing needs a verified ID and answers 10020 otherwise, the same code cash() gives an
        // unverified user.
        a.put("DNaccount/yzh/apiUserSign", call -> {
            if (call.requireUser().idCard.isEmpty()) {
                throw new Failure(10020, "请先完成实名认证");
            }
            call.user.payrollSigned = true;
            return null;
        });
        a.put("DNaccount/yzh/calcTax", call -> {
            call.requireUser();
            float pay;
            try {
                // Text that is not a number is refused with a message rather than failing the
                // request.
                pay = Float.parseFloat(call.get("pay"));
            } catch (NumberFormatException e) {
                throw new Failure(StubServer.REFUSED, "请输入金额");
            }
            // Only the part above 800 is taxed at 20 percent. A pay of 1000 gives 40 tax and 960
            // after tax, and a pay of 500 gives none.
            float personal = pay > 800 ? (pay - 800) * 0.2f : 0;
            return map("afterTaxAmount", pay - personal, "personalTax", personal, "userAdditionalTax", 0f, "userValueAddedTax", 0f);
        });
        a.put("DNaccount/yzh/getCustomerLinkYzh", call -> "{server}/page/payroll-service.html?userId=" + call.requireUser().userId);

        // Alipay account
        // no data while no account is bound
        a.put("user/alipay/get", call -> call.requireUser().payId.isEmpty() ? null : map("payId", call.user.payId, "payName", call.user.payName));
        // A user without a verified name can bind any non-empty name, while a verified user must
        // give that same name.
        a.put("user/alipay/bind", call -> {
            User user = call.requireUser();
            String payId = call.get("payId").trim();
            String payName = call.get("payName").trim();
            // The account must be 11 digits starting with 1, or an address with one @ and a
            // lowercase ending. An empty name is reported before a bad account.
            if (!payId.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[a-z]+") || payName.isEmpty()) {
                throw new Failure(StubServer.REFUSED, payName.isEmpty() ? "请输入真实姓名" : "支付宝账号格式错误");
            }
            if (!user.realName.isEmpty() && !user.realName.equals(payName)) {
                throw new Failure(StubServer.REFUSED, "支付宝姓名与实名认证不一致");
            }
            user.payId = payId;
            user.payName = payName;
            return StubServer.said("支付宝绑定成功", null);
        });
        // A fixed auth string in which only target_id varies, carrying the user id.
        a.put("user/aliPayGetAuthInfo", call -> "apiname=com.alipay.account.auth&app_id=stand-in&method=alipay.open.auth.sdk.code.get&target_id="
                + call.requireUser().userId + "&sign_type=RSA2");

        // phone binding
        a.put("user/phone/riskControl/getCode", call -> code(state, call));
        // A phone that is null or empty both count as needing binding.
        a.put("user/phone/bind/check", call -> map("needBindPhone", call.requireUser().phone == null || call.user.phone.isEmpty()));
        a.put("user/phone/bind", call -> {
            // Both bind paths run the same checks and differ only in their answer: a map here, a
            // message on the other.
            bindPhone(state, call, call.get("code"));
            return map("needBindPhone", false);
        });
        a.put("user/phone/riskControl/bind", call -> {
            bindPhone(state, call, call.get("code"));
            return StubServer.said("手机号绑定成功", null);
        });

        // devices, profile and the other ways in
        a.put("user/device/record", call -> {
            // An empty deviceId is skipped. Each later login on the same device overwrites its
            // owner.
            User user = call.requireUser();
            if (!call.get("deviceId").isEmpty()) {
                state.devices.put(call.get("deviceId"), user.userId);
            }
            return null;
        });
        a.put("user/checkUserByDeviceIfTellChangeAccount", call -> {
            Integer last = state.devices.get(call.get("deviceId"));
            // requireUser runs only when the device already has an owner, so a device never seen
            // answers null even without a login.
            if (last != null && last != call.requireUser().userId) {
                throw new Failure(StubServer.REFUSED, "该设备已登录过账号" + last + "，是否切换账号？");
            }
            return null;
        });
        a.put("user/updateInfo", call -> {
            User user = call.requireUser();
            // getInt with -1 tells an absent sex apart, so only values of 0 or more replace the
            // gender.
            if (call.getInt("sex", -1) >= 0) {
                user.gender = call.getInt("sex", 0);
            }
            return null;
        });
        // the platform (center) login of an app user: its own session for the second host
        a.put("user/userLoginByApp", call -> {
            // The user comes from appUserId, not from the session of the call.
            User user = state.users.get(call.getInt("appUserId", -1));
            if (user == null) {
                throw new Failure(StubServer.REFUSED, "请先登录");
            }
            // The center key and sign are made once, as 32 hex characters each, and kept, so every
            // later platform login returns the same pair.
            if (user.centerKey == null) {
                user.centerKey = java.util.UUID.randomUUID().toString().replace("-", "");
                user.centerSign = java.util.UUID.randomUUID().toString().replace("-", "");
            }
            // Actions.user builds a new map on every call, so adding the center pair changes
            // neither the user nor the normal login answer.
            Map<String, Object> center = Actions.user(user);
            center.put("appKey", user.centerKey);
            center.put("sign", user.centerSign);
            return center;
        });
        a.put("user/userLoginByPassword", call -> {
            // Password login always fails. Only the message differs, depending on whether the
            // account is a phone on record.
            throw new Failure(StubServer.REFUSED, state.phones.containsKey(call.get("account")) ? "该账号未设置密码，请用验证码登录" : "账号不存在");
        });
        a.put("user/clearOldUserAndRegister", call -> {
            User old = state.users.get(call.getInt("userId", -1));
            if (old == null) {
                throw new Failure(StubServer.REFUSED, "用户不存在");
            }
            // The old user's phone entry and record are removed first. The same phone is then
            // logged in afresh with recomUserId, which defaults to 0.
            state.phones.remove(old.phone);
            state.users.remove(old.userId);
            return Actions.user(state.login(old.phone, call.getInt("recomUserId", 0)));
        });

        // banners, welfare module, home notices, mini-game ranking
        a.put("config/bannerList", call -> {
            List<Object> banners = new ArrayList<>();
            for (JsonElement element : state.seed.getAsJsonArray("banners")) {
                JsonObject banner = element.getAsJsonObject();
                // A type of 0, which is also the default, lists every banner. Any other type lists
                // only the banners of that type.
                if (call.getInt("type", 0) == 0 || banner.get("type").getAsInt() == call.getInt("type", 0)) {
                    banners.add(map("id", banner.get("id").getAsInt(), "title", banner.get("title").getAsString(), "imgSrc", banner.get("imgSrc").getAsString(),
                            "aim", banner.get("aim").getAsString(), "aimType", banner.get("aimType").getAsString(), "jumpData", jumpData(banner),
                            "width", banner.get("width").getAsInt(), "height", banner.get("height").getAsInt()));
                }
            }
            return banners;
        });
        a.put("config/welfareModule", call -> {
            User user = call.requireUser();
            List<Object> items = new ArrayList<>();
            for (JsonElement element : state.seed.getAsJsonArray("welfare")) {
                JsonObject item = element.getAsJsonObject();
                // Only the sign item depends on the day: it counts as done once today is among
                // signDays. Every other item can always be done.
                boolean canDo = !"sign".equals(item.get("aim").getAsString()) || !user.signDays.contains(WelfareActions.today());
                // The same config goes out twice: as a JSON string in configData and as the map in
                // configDataEntity.
                Map<String, Object> config = map("tipsMsg", canDo ? item.get("subTitle").getAsString() : "今日已完成", "isCanDo", canDo, "time", 0L,
                        "count", 1, "todayCount", canDo ? 0 : 1);
                items.add(map("id", item.get("id").getAsInt(), "aim", item.get("aim").getAsString(), "aimType", item.get("aimType").getAsString(),
                        "title", item.get("title").getAsString(), "subTitle", item.get("subTitle").getAsString(), "buttonName", item.get("buttonName").getAsString(),
                        "logo", item.get("logo").getAsString(), "dataType", call.get("dataType"), "jumpData", jumpData(item),
                        "configData", new com.google.gson.Gson().toJson(config), "configDataEntity", config));
            }
            return items;
        });
        a.put("user/home/top", call -> {
            User user = call.requireUser();
            // content: "title|text", the withdrawal page's notice bar shows the text
            String latest = "";
            // The broadcast ends with the last user in the map's iteration order who has any
            // income, using the first entry of that user's list. It stays empty when nobody has
            // earned.
            for (User other : state.users.values()) {
                if (!other.incomes.isEmpty()) {
                    latest = "收益播报|" + other.nickName + "刚刚获得" + other.incomes.get(0).get("money") + "元";
                }
            }
            // The balance is shown to two decimals, so 3.5 reads "3.50". The status line reads
            // from cashRecords.get(0), the newest record, because cash() inserts at the front.
            return map("content", latest, "noticeContent", "余额" + String.format("%.2f", user.lingqian) + "元，满"
                    + state.seed.getAsJsonObject("config").get("cash_min").getAsString() + "元可提现",
                    "statusContent", user.cashRecords.isEmpty() ? "" : user.cashRecords.get(0).get("cashTitle") + " " + user.cashRecords.get(0).get("statusName"));
        });
        a.put("nfGame/getGameForRankList", call -> {
            List<Object> games = new ArrayList<>();
            for (User user : state.users.values()) {
                // The score is the user's income over all days, since incomeOn gets a null day.
                games.add(map("nickName", user.nickName, "faceUrl", user.faceUrl, "score", state.incomeOn(user, null)));
            }
            return games;
        });
    }

    /**
     * Takes money from the balance into a withdrawal record of the given record type (opeType 1
     * basic, 2 normal; cashWay 1 special); a withdrawal above the balance, or before the ID is
     * verified, is refused.
     */
    static void cash(User user, int cashId, String title, float need, int opeType, int cashWay, String tips) throws Failure {
        // The small tolerance keeps float rounding from refusing a withdrawal equal to the
        // balance. Because the balance is checked first, an unverified user who is also short gets
        // 20004 rather than 10020.
        if (need > user.lingqian + 1e-6f) {
            throw new Failure(20004, "余额不足");
        }
        if (user.idCard.isEmpty()) {
            throw new Failure(10020, "提现前请先完成实名认证");
        }
        user.lingqian = StubServer.cents(user.lingqian - need);
        // Records go in at index 0, so cashRecords stays newest first. Each starts with status 1.
        user.cashRecords.add(0, map("userId", user.userId, "cashId", cashId, "cashTitle", title, "needLingqian", need,
                "status", 1, "statusName", "审核中", "tips", tips, "createTime", StubServer.now(), "opeType", opeType, "cashWay", cashWay));
    }

    /** The jump an entry leads to, as the app's JumpDataEntity reads it. */
    private static String jumpData(JsonObject entry) {
        // A Gson instance is made on each call. Only aim, aimType and title of the entry are kept.
        return new com.google.gson.Gson().toJson(map("aim", entry.get("aim").getAsString(), "aimType", entry.get("aimType").getAsString(),
                "title", entry.get("title").getAsString()));
    }

    /**
     * IDs shorter than 8 characters are returned whole. Longer ones keep four characters at each
     * end around ten stars, so an 18-character ID stays 18 characters long.
     */
    private static String mask(String idCard) {
        return idCard.length() < 8 ? idCard : idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4);
    }

    /**
     * Requires a login and an 11-digit phone starting with 1 before any code is sent.
     */
    private static Object code(State state, Call call) throws Failure {
        call.requireUser();
        String phone = call.get("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(StubServer.REFUSED, "请输入正确的手机号");
        }
        state.sendCode(phone);
        return StubServer.said("验证码已发送", null);
    }

    private static Object bindIdCard(State state, Call call) throws Failure {
        User user = call.requireUser();
        // The ID is upper-cased, so a final lowercase x passes the 17-digits-plus-digit-or-X
        // format.
        String idCard = call.get("idCard").trim().toUpperCase();
        String realName = call.get("realName").trim();
        // The name must be 2 to 15 characters from the CJK range or the middle dot. When the ID
        // format is right, the fault reported is the name.
        if (!idCard.matches("\\d{17}[\\dX]") || !realName.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
            throw new Failure(StubServer.REFUSED, idCard.matches("\\d{17}[\\dX]") ? "请输入真实姓名" : "身份证号格式错误");
        }
        if (!user.idCard.isEmpty()) {
            throw new Failure(StubServer.REFUSED, "已完成实名认证");
        }
        // The duplicate check runs on the upper-cased ID and skips the user's own record.
        for (User other : state.users.values()) {
            if (other != user && other.idCard.equals(idCard)) {
                throw new Failure(StubServer.REFUSED, "该身份证已绑定其他账号");
            }
        }
        // the app sends no phone and code for a user with a phone on record
        boolean onRecord = call.get("phone").isEmpty() && user.phone != null && !user.phone.isEmpty();
        // The code check comes last, so a request that fails any earlier rule never reaches
        // useCode.
        if (!onRecord && !state.useCode(call.get("phone"), call.get("phoneCode"))) {
            throw new Failure(StubServer.REFUSED, "验证码错误");
        }
        user.idCard = idCard;
        user.realName = realName;
        return StubServer.said("实名认证成功", null);
    }

    private static void bindPhone(State state, Call call, String code) throws Failure {
        User user = call.requireUser();
        String phone = call.get("phone");
        Integer owner = state.phones.get(phone);
        // A phone already held by another user is refused before the code is checked.
        if (owner != null && owner != user.userId) {
            throw new Failure(StubServer.REFUSED, "该手机号已绑定其他账号");
        }
        if (!state.useCode(phone, code)) {
            throw new Failure(StubServer.REFUSED, "验证码错误");
        }
        // The user's old phone entry is removed before the new one is put, so rebinding the same
        // phone removes it and then restores it.
        state.phones.remove(user.phone);
        user.phone = phone;
        state.phones.put(phone, user.userId);
    }
}
