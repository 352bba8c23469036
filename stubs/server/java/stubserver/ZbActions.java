/*
 * The server stand-in's answers to the embedded task SDK's API (com.yj.zbsdk ApiConfig, paths
 * zb/..., listed in stubs/server/zbsdk-actions.txt): its session (user/login of an app user), the
 * catalogue's upload tasks as its ZB tasks (and those with a package as ASO tasks, the game tasks
 * as CPL), the user's SDK task orders handed in for review, appeals, messages, uploads and VIP.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.State.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Failure;
import stubserver.StubServer.TopLevel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.map;
import static stubserver.TaskActions.total;

final class ZbActions {
    private static final int PAGE = 10;
    /** Apps that must be removed before doing tasks (task/check_apps). */
    private static final List<String> REFUSED_APPS = List.of("de.robv.android.xposed.installer", "com.topjohnwu.magisk");

    private ZbActions() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer server) {
        State state = server.state;
        Map<String, StubServer.Action> a = server.actions;

        a.put("zb/user/login", call -> {
            User user = state.users.get(call.getInt("user_id", -1));
            if (user == null) {
                throw new Failure(400, "用户不存在");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            state.tokens.put(token, user.userId);
            return map("token", token, "has_service", true, "check_app", true);
        });
        a.put("zb/task/tabs", call -> {
            List<Object> tabs = new ArrayList<>();
            for (JsonElement tab : state.seed.getAsJsonArray("zbTabs")) {
                tabs.add(map("name", tab.getAsJsonObject().get("name").getAsString(), "id", tab.getAsJsonObject().get("id").getAsInt()));
            }
            // the SDK puts its fixed picture host before an entry's img: "@HOST:PORT/..." makes the
            // whole a URL of the stand-in (that host standing as the user part)
            String here = "@" + call.server.substring(call.server.indexOf("//") + 2);
            return map("priority", 1, "entry1", map("img", here + "/zb/rank.png", "jump_id", "1"), "entry2", map("img", here + "/zb/aso.png", "jump_id", "2"), "tabs", tabs);
        });
        a.put("zb/task/list", call -> page(rows(state, me(state, call), call.getInt("id", 1), ""), call, false));
        a.put("zb/task/more", call -> page(rows(state, me(state, call), call.getInt("id", 1), ""), call, false));
        a.put("zb/task/zb_list", call -> page(rows(state, me(state, call), 1, call.get("keywords")), call, false));
        a.put("zb/task/top", call -> {
            List<Map<String, Object>> rows = rows(state, me(state, call), 1, "");
            rows.sort((x, y) -> Float.compare((Float) y.get("price"), (Float) x.get("price")));
            return map("tasks", rows.subList(0, Math.min(3, rows.size())));
        });
        a.put("zb/task/aso_list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : rows(state, me(state, call), 1, call.get("keywords"))) {
                JsonObject task = state.task((Integer) row.get("id"));
                if (!task.get("packageId").getAsString().isEmpty()) {
                    rows.add(map("id", row.get("id"), "title", row.get("title"), "app_name", task.get("title").getAsString(), "head_img", row.get("head_img"),
                            "price", row.get("price"), "is_coin", 0, "balance_count", row.get("balance_count")));
                }
            }
            return page(rows, call, false);
        });
        a.put("zb/task/red_dot", call -> {
            User user = me(state, call);
            return map("unpass", orders(user).stream().anyMatch(o -> "5".equals(o.get("status"))),
                    "complete", orders(user).stream().anyMatch(o -> "3".equals(o.get("status"))),
                    "appeal", user.appeals.stream().anyMatch(x -> "0".equals(x.get("status"))));
        });
        a.put("zb/task/check_apps", call -> {
            me(state, call);
            for (String app : call.get("app_names").split(",")) {
                if (REFUSED_APPS.contains(app.trim())) {
                    return map("pass", false, "name", app.trim());
                }
            }
            return map("pass", true, "name", "");
        });
        a.put("zb/task/new", call -> {
            for (Map<String, Object> order : orders(me(state, call))) {
                if ("1".equals(order.get("status"))) {
                    long left = state.seed.get("taskSeconds").getAsLong() - (System.currentTimeMillis() - (Long) order.get("received")) / 1000;
                    return map("has", true, "count_down", Math.max(0, left), "task_id", order.get("task_id"), "price", order.get("price"), "is_coin", 0);
                }
            }
            return map("has", false, "count_down", 0, "task_id", 0, "price", 0f, "is_coin", 0);
        });
        a.put("zb/task/my_list", call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> order : orders(me(state, call))) {
                if (call.get("status").isEmpty() || call.get("status").equals(order.get("status"))) {
                    mine.add(order);
                }
            }
            return page(mine, call, false);
        });
        a.put("zb/task/zb_details", call -> details(state, me(state, call), call));
        a.put("zb/task/aso_details", call -> {
            Map<String, Object> details = details(state, me(state, call), call);
            details.put("keyword", details.get("app_name"));
            return details;
        });
        a.put("zb/task/cpl_details", call -> {
            User user = me(state, call);
            Map<String, Object> order = call.getInt("mode", 0) == 1 ? order(user, call.getInt("task_id", -1)) : null;
            JsonObject task = state.task(order != null ? (Integer) order.get("task_id") : call.getInt("task_id", -1));
            if (task == null || task.get("dataType").getAsInt() != 1) {
                throw new Failure(400, "任务不存在");
            }
            State.TaskRecord record = user.tasks.get(task.get("adId").getAsInt());
            List<Object> steps = new ArrayList<>();
            for (JsonElement element : task.getAsJsonArray("steps")) {
                JsonObject step = element.getAsJsonObject();
                boolean got = record != null && record.passedSteps.contains(step.get("title").getAsString());
                steps.add(map("name", step.get("title").getAsString(), "price", step.get("reward").getAsFloat(), "desc", step.get("title").getAsString(), "status", got ? 1 : 0));
            }
            return map("id", task.get("adId").getAsInt(), "title", task.get("title").getAsString(), "icon", task.get("logo").getAsString(), "dayBalance", 100,
                    "device_no", "", "price", total(task), "is_coin", 0, "has_get", record != null, "amount", "0", "game_info", task.get("describle").getAsString(),
                    "download_link", task.get("downUrl").getAsString(), "pack_name", task.get("packageId").getAsString(),
                    "status", record == null || record.status == 5 ? 0 : record.status == 3 ? 3 : 1,
                    "user_info", List.of(map("name", "用户ID", "value", String.valueOf(user.userId))),
                    "steps", List.of(map("name", "任务奖励", "type", 1, "desc", task.get("describle").getAsString(), "steps", steps)));
        });
        a.put("zb/task/receive", call -> {
            User user = me(state, call);
            JsonObject task = state.task(call.getInt("task_id", -1));
            if (task == null) {
                throw new Failure(400, "任务不存在");
            }
            if (task.get("dataType").getAsInt() == 1) {
                call.params.put("adId", call.get("task_id"));
                call.user = user;
                server.actions.get("task/receive").answer(call);
                return map();
            }
            for (Map<String, Object> order : orders(user)) {
                if (order.get("task_id").equals(task.get("adId").getAsInt()) && !"4".equals(order.get("status"))) {
                    throw new Failure(400, "已领取过该任务");
                }
            }
            user.zbOrders.add(0, map("id", user.zbOrders.size() + 1, "task_id", task.get("adId").getAsInt(), "task_kind", task.get("packageId").getAsString().isEmpty() ? "1" : "2",
                    "title", task.get("title").getAsString(), "price", total(task), "is_coin", 0, "status", "1", "received", System.currentTimeMillis(),
                    "answers", "[]", "task_no", "ZB" + task.get("adId").getAsInt()));
            return map();
        });
        a.put("zb/task/submit", call -> {
            Map<String, Object> order = order(me(state, call), call.getInt("user_task_id", -1));
            if (!"1".equals(order.get("status")) && !"5".equals(order.get("status"))) {
                throw new Failure(400, "该任务不能提交");
            }
            JsonArray answers = JsonParser.parseString(call.get("answers").isEmpty() ? "[]" : call.get("answers")).getAsJsonArray();
            int steps = steps(state.task((Integer) order.get("task_id"))).size();
            if ("1".equals(order.get("task_kind")) && answers.size() < steps) {
                throw new Failure(400, "请完成所有步骤");
            }
            order.put("answers", answers.toString());
            order.put("status", "2");
            order.put("submitted", System.currentTimeMillis());
            return map("audit_time", System.currentTimeMillis() / 1000 + state.seed.get("reviewSeconds").getAsLong());
        });
        a.put("zb/task/give_up", call -> giveUp(me(state, call), call.getInt("user_task_id", -1)));
        a.put("zb/task/cancel", call -> giveUp(me(state, call), call.getInt("pathId", -1)));
        a.put("zb/task/comments", call -> {
            List<Map<String, Object>> comments = new ArrayList<>();
            for (User user : state.users.values()) {
                for (Map<String, Object> order : user.zbOrders) {
                    if (String.valueOf(order.get("task_id")).equals(call.get("pathId")) && "3".equals(order.get("status"))) {
                        comments.add(map("id", comments.size() + 1, "content", "已完成，奖励已到账", "created_at", StubServer.now(), "user", person(user)));
                    }
                }
            }
            Map<String, Object> page = page(comments, call, true).fields;
            page.put("data", map("currentPage", page.get("currentPage"), "totalPage", page.get("totalPage"), "data", page.get("data")));
            return new TopLevel(page);
        });

        // appeals of refused orders
        a.put("zb/appeal/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> appeal : me(state, call).appeals) {
                if (call.get("task_no").isEmpty() || call.get("task_no").equals(appeal.get("task_no"))) {
                    list.add(appeal);
                }
            }
            return page(list, call, true);
        });
        a.put("zb/appeal/details", call -> {
            for (Map<String, Object> appeal : me(state, call).appeals) {
                if (appeal.get("user_task_id").equals(call.getInt("pathId", -1))) {
                    return map("appeal_id", appeal.get("id"), "status", appeal.get("status"), "history", appeal.get("history"));
                }
            }
            throw new Failure(400, "没有申诉记录");
        });
        a.put("zb/appeal/upload", call -> appeal(state, me(state, call), call, false));
        a.put("zb/appeal/submit", call -> appeal(state, me(state, call), call, true));
        a.put("zb/appeal/cancel", call -> moveAppeal(state, call, "0", "该申诉不能撤销", "3", "已撤销"));
        a.put("zb/appeal/apply", call -> moveAppeal(state, call, "2", "该申诉不能申请平台介入", "0", "平台处理中"));

        // messages: notices, the user's messages, and the chat with an employer
        a.put("zb/message/system", call -> {
            List<Map<String, Object>> notices = new ArrayList<>();
            for (JsonElement task : state.seed.getAsJsonArray("tasks")) {
                notices.add(map("id", notices.size() + 1, "title", "新任务上线", "content", task.getAsJsonObject().get("title").getAsString(), "created_at", StubServer.now()));
            }
            return page(notices, call, true);
        });
        a.put("zb/message/user", call -> {
            List<Map<String, Object>> messages = new ArrayList<>();
            for (Map<String, Object> order : orders(me(state, call))) {
                if ("3".equals(order.get("status")) || "5".equals(order.get("status"))) {
                    messages.add(map("id", order.get("id"), "title", "3".equals(order.get("status")) ? "任务审核通过" : "任务审核未通过",
                            "content", order.get("title"), "created_at", StubServer.now()));
                }
            }
            return page(messages, call, true);
        });
        a.put("zb/message/history", call -> map("next_id", 0, "rows", chat(me(state, call), call.get("user_id"))));
        a.put("zb/message/list", call -> {
            User user = me(state, call);
            List<Map<String, Object>> fresh = new ArrayList<>();
            for (Map<String, Object> message : chat(user, call.get("user_id"))) {
                if (!Boolean.TRUE.equals(message.remove("read"))) {
                    fresh.add(message);
                }
            }
            return new TopLevel(map("data", fresh));
        });
        a.put("zb/message/send", call -> {
            User user = me(state, call);
            if (call.get("message").isEmpty() && call.get("img").isEmpty()) {
                throw new Failure(400, "请输入内容");
            }
            List<Map<String, Object>> chat = chat(user, call.get("user_id"));
            Map<String, Object> message = map("id", chat.size() + 1, "message", call.get("message"), "img", call.get("img"), "created_at", StubServer.now(),
                    "is_self", 1, "user", person(user));
            chat.add(message);
            message.put("read", true);
            Map<String, Object> sent = new LinkedHashMap<>(message);
            sent.remove("read");
            return new TopLevel(map("data", List.of(sent)));
        });
        a.put("zb/upload", call -> {
            me(state, call);
            if (call.file == null || call.file.length == 0) {
                throw new Failure(400, "请选择图片");
            }
            state.files.add(call.file);
            return map("Path", "upload/" + state.files.size() + ".jpg");
        });
        a.put("zb/user/fans", call -> {
            List<Map<String, Object>> fans = new ArrayList<>();
            for (User son : InviteActions.disciples(state, me(state, call))) {
                fans.add(person(son));
            }
            return page(fans, call, true);
        });
        a.put("zb/user/attention", call -> {
            User master = state.users.get(me(state, call).recomUserId);
            return page(master == null ? new ArrayList<>() : new ArrayList<>(List.of(person(master))), call, true);
        });
        a.put("zb/user/idcard", call -> {
            User user = me(state, call);
            if (call.get("id_front").isEmpty() || call.get("id_back").isEmpty() || call.get("id_handle").isEmpty()) {
                throw new Failure(400, "请上传身份证照片");
            }
            user.idPictures = List.of(call.get("id_front"), call.get("id_back"), call.get("id_handle"));
            return map();
        });

        // VIP: a trial, and plans paid by the host app (unpaid here)
        a.put("zb/vip/data", call -> {
            User user = me(state, call);
            long left = user.vipTrialEnd == 0 ? 0 : Math.max(0, (user.vipTrialEnd - System.currentTimeMillis()) / 1000);
            return map("id", user.userId, "name", user.nickName, "head_img", user.faceUrl, "can_buy", true, "is_vip", left > 0 ? "1" : "0",
                    "vip_rule", VIP, "try_vip", map("type", user.vipTrialEnd == 0 ? 0 : left > 0 ? 1 : 2, "expire_time", left),
                    "has_vip_info", map("name", left > 0 ? "体验会员" : "", "expire_time", left > 0 ? java.time.LocalDateTime.now().plusSeconds(left).format(StubServer.TIME) : ""));
        });
        a.put("zb/vip/send_data", call -> {
            Map<String, Object> data = (Map<String, Object>) server.actions.get("zb/vip/data").answer(call);
            data.put("power", List.of(map("name", "任务加成", "no_vip", "0%", "vip", "+10%")));
            data.put("vips", List.of(VIP));
            return data;
        });
        a.put("zb/vip/create_order", call -> {
            User user = me(state, call);
            if (!String.valueOf(VIP.get("id")).equals(call.get("vip_id"))) {
                throw new Failure(400, "会员方案不存在");
            }
            return map("order_no", "VIP" + user.userId + System.currentTimeMillis(), "amount", VIP.get("real_price"), "expire_time", 900);
        });
        a.put("zb/vip/claim", call -> {
            User user = me(state, call);
            if (user.vipTrialEnd != 0) {
                throw new Failure(400, "已领取过体验会员");
            }
            user.vipTrialEnd = System.currentTimeMillis() + 86400000L;
            return map("expire_time", 86400);
        });
    }

    private static final Map<String, Object> VIP = map("id", 1, "name", "月度会员", "explain", "任务奖励+10%", "price", "30", "real_price", "19.9",
            "profit_improve", "10%", "tag", "推荐");

    /** The SDK session's user; its orders in review pass once the review time is over. */
    private static User me(State state, Call call) throws Failure {
        User user = call.requireUser();
        long due = System.currentTimeMillis() - state.seed.get("reviewSeconds").getAsLong() * 1000;
        for (Map<String, Object> order : user.zbOrders) {
            if ("2".equals(order.get("status")) && (Long) order.get("submitted") < due) {
                boolean complete = true;
                for (JsonElement answer : JsonParser.parseString((String) order.get("answers")).getAsJsonArray()) {
                    complete &= answer.getAsJsonObject().has("content") && !answer.getAsJsonObject().get("content").getAsString().isBlank();
                }
                order.put("status", complete ? "3" : "5");
                if (complete) {
                    state.credit(user, (Float) order.get("price"), order.get("title") + "-ZB");
                }
            }
        }
        return user;
    }

    private static List<Map<String, Object>> orders(User user) {
        return user.zbOrders;
    }

    private static Map<String, Object> order(User user, int id) throws Failure {
        for (Map<String, Object> order : user.zbOrders) {
            if (order.get("id").equals(id)) {
                return order;
            }
        }
        throw new Failure(400, "任务订单不存在");
    }

    private static Object giveUp(User user, int id) throws Failure {
        Map<String, Object> order = order(user, id);
        if (!"1".equals(order.get("status")) && !"5".equals(order.get("status"))) {
            throw new Failure(400, "该任务不能放弃");
        }
        order.put("status", "4");
        return map();
    }

    /** The SDK's steps of a catalogue task: each picture or text item of its steps (an item only shown, such as a demo picture, is none). */
    static List<Map<String, Object>> steps(JsonObject task) {
        List<Map<String, Object>> steps = new ArrayList<>();
        for (JsonElement step : task.getAsJsonArray("steps")) {
            if (step.getAsJsonObject().has("items")) {
                for (JsonElement item : step.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject i = item.getAsJsonObject();
                    boolean picture = i.get("requrieType").getAsInt() == 2;
                    if (!picture && i.get("requrieType").getAsInt() != 1) {
                        continue;
                    }
                    steps.add(map("id", picture ? 1 : 2, "desc", i.get("content").getAsString(), "content", picture ? i.get("demo").getAsString() : i.get("content").getAsString(),
                            "user_content", ""));
                }
            }
        }
        return steps;
    }

    /** The catalogue's upload tasks as the SDK's task rows, tab 2 only those of 1 yuan or more. */
    private static List<Map<String, Object>> rows(State state, User user, int tab, String keywords) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement element : state.seed.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            int done = 0;
            for (User other : state.users.values()) {
                for (Map<String, Object> order : other.zbOrders) {
                    done += order.get("task_id").equals(task.get("adId").getAsInt()) && "3".equals(order.get("status")) ? 1 : 0;
                }
            }
            if (!steps(task).isEmpty() && (tab != 2 || total(task) >= 1) && task.get("title").getAsString().contains(keywords)) {
                rows.add(map("id", task.get("adId").getAsInt(), "task_no", "ZB" + task.get("adId").getAsInt(), "title", task.get("title").getAsString(),
                        "head_img", task.get("logo").getAsString(), "price", total(task), "is_coin", 0, "balance_count", 100 - done, "complete_count", done,
                        "type_name", task.get("typeName").getAsString()));
            }
        }
        return rows;
    }

    private static Map<String, Object> details(State state, User user, Call call) throws Failure {
        Map<String, Object> order = call.getInt("mode", 0) == 1 ? order(user, call.getInt("task_id", -1)) : null;
        if (order == null) {
            for (Map<String, Object> mine : user.zbOrders) {
                if (mine.get("task_id").equals(call.getInt("task_id", -1)) && !"4".equals(mine.get("status"))) {
                    order = mine;
                }
            }
        }
        JsonObject task = state.task(order != null ? (Integer) order.get("task_id") : call.getInt("task_id", -1));
        if (task == null || steps(task).isEmpty()) {
            throw new Failure(400, "任务不存在");
        }
        List<Map<String, Object>> steps = steps(task);
        if (order != null) {
            JsonArray answers = JsonParser.parseString((String) order.get("answers")).getAsJsonArray();
            for (int i = 0; i < answers.size() && i < steps.size(); i++) {
                JsonObject answer = answers.get(i).getAsJsonObject();
                steps.get(i).put("user_content", answer.has("content") ? answer.get("content").getAsString() : "");
            }
        }
        Map<String, Object> row = rows(state, user, 1, "").stream().filter(r -> r.get("id").equals(task.get("adId").getAsInt())).findFirst().orElseThrow();
        row.putAll(map("app_name", task.get("title").getAsString(), "vip_price", total(task) * 1.1f, "no_vip_price", total(task), "is_vip", user.vipTrialEnd > System.currentTimeMillis() ? 1 : 0,
                "task_type_id", task.get("typeId").getAsInt(), "task_type_info", map("name", task.get("typeName").getAsString()),
                "status", order == null ? "0" : order.get("status"), "user_task_id", order == null ? 0 : order.get("id"), "steps", steps));
        return row;
    }

    private static Map<String, Object> appealOf(User user, int id) throws Failure {
        for (Map<String, Object> appeal : user.appeals) {
            if (appeal.get("id").equals(id)) {
                return appeal;
            }
        }
        throw new Failure(400, "申诉不存在");
    }

    /** Moves the path's appeal from status from (else the error) on to status to, with its text. */
    private static Object moveAppeal(State state, Call call, String from, String error, String to, String text) throws Failure {
        Map<String, Object> appeal = appealOf(me(state, call), call.getInt("pathId", -1));
        if (!from.equals(appeal.get("status"))) {
            throw new Failure(400, error);
        }
        appeal.put("status", to);
        appeal.put("status_text", text);
        return map();
    }

    /** Hands in an appeal of a refused order (submit) or adds to an open one (upload). */
    @SuppressWarnings("unchecked")
    private static Object appeal(State state, User user, Call call, boolean submit) throws Failure {
        JsonObject body = JsonParser.parseString(call.get("body").isEmpty() ? "{}" : call.get("body")).getAsJsonObject();
        int orderId = body.has("user_task_id") ? body.get("user_task_id").getAsInt() : -1;
        String content = body.has("content") ? body.get("content").getAsString() : "";
        List<String> pictures = new ArrayList<>();
        if (body.has("img") && body.get("img").isJsonArray()) {
            body.getAsJsonArray("img").forEach(p -> pictures.add(p.getAsString()));
        }
        if (content.isEmpty()) {
            throw new Failure(400, "请填写申诉内容");
        }
        Map<String, Object> appeal = null;
        for (Map<String, Object> mine : user.appeals) {
            appeal = mine.get("user_task_id").equals(orderId) || body.has("appeal_id") && mine.get("id").equals(body.get("appeal_id").getAsInt()) ? mine : appeal;
        }
        if (submit) {
            Map<String, Object> order = order(user, orderId);
            if (!"5".equals(order.get("status")) || appeal != null && "0".equals(appeal.get("status"))) {
                throw new Failure(400, "5".equals(order.get("status")) ? "申诉处理中" : "只有未通过的任务可以申诉");
            }
            appeal = map("id", user.appeals.size() + 1, "user_task_id", orderId, "task_no", order.get("task_no"), "title", order.get("title"), "status", "0",
                    "status_text", "处理中", "created_at", StubServer.now(), "task_task_type", map("name", "ZB任务"), "history", new ArrayList<>());
            user.appeals.add(0, appeal);
        } else if (appeal == null) {
            throw new Failure(400, "申诉不存在");
        }
        ((List<Object>) appeal.get("history")).add(map("content", content, "created_at", StubServer.now(), "head_img", user.faceUrl, "user_type", 1, "img", pictures));
        return map();
    }

    private static List<Map<String, Object>> chat(User user, String employer) {
        return user.chats.computeIfAbsent(employer, id -> new ArrayList<>());
    }

    private static Map<String, Object> person(User user) {
        return map("id", user.userId, "name", user.nickName, "head_img", user.faceUrl);
    }

    /** A page of 10 rows: {currentPage, totalPage, data}, inside data or at the top level. */
    private static TopLevel page(List<Map<String, Object>> rows, Call call, boolean topLevel) {
        int page = Math.max(1, call.getInt("page", 1));
        int total = Math.max(1, (rows.size() + PAGE - 1) / PAGE);
        List<Map<String, Object>> data = rows.subList(Math.min(rows.size(), (page - 1) * PAGE), Math.min(rows.size(), page * PAGE));
        Map<String, Object> fields = map("currentPage", page, "totalPage", total, "data", new ArrayList<>(data));
        return new TopLevel(topLevel ? fields : map("data", fields));
    }
}
