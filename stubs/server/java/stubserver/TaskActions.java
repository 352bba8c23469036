/*
 * The server stand-in's task actions: the catalogue (seed.json "tasks"), the user's task records
 * (receive, hand in screenshots or answers for review, give up, today's task, doing/done lists),
 * CPL game tasks and their rewards, reward cards, uploads.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.State.TaskRecord;
import stubserver.State.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Failure;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

final class TaskActions {
    private TaskActions() {
    }

    static void register(StubServer server) {
        State state = server.state;
        Map<String, StubServer.Action> a = server.actions;

        a.put("task/wall", call -> {
            // the task walls the app opens by id (1 the trial wall, 8 share, 10 the task SDK, whose open tasks are counted)
            User user = call.requireUser();
            List<Object> wall = new ArrayList<>();
            for (JsonElement element : state.seed.getAsJsonArray("walls")) {
                JsonObject w = element.getAsJsonObject();
                long sdkOpen = user.zbOrders.stream().filter(order -> "1".equals(order.get("status"))).count();
                wall.add(map("id", w.get("id").getAsInt(), "title", w.get("title").getAsString(), "icon", w.get("icon").getAsString(),
                        "subTitle", w.get("id").getAsInt() == 10 ? open(state, user, 0, 2).size() + "个任务可做" + (sdkOpen > 0 ? "，" + sdkOpen + "个进行中" : "") : "去看看"));
            }
            return wall;
        });
        a.put("task/upload/list", call -> tasks(state, call.requireUser(), open(state, call.user, call.getInt("tabType", 0), 2)));
        a.put("aid/featuredTask", call -> StubServer.page(tasks(state, call.requireUser(), open(state, call.user, 0, 0)), call));
        a.put("aid/recommendList/new", call -> {
            List<JsonObject> open = open(state, call.requireUser(), 0, call.getInt("dataType", 0));
            if (call.getInt("shuffle", 0) == 1) {
                Collections.shuffle(open);
            }
            return tasks(state, call.user, open.subList(0, Math.min(open.size(), call.getInt("needNum", open.size()))));
        });
        a.put("aid/pushList", call -> {
            List<Object> push = new ArrayList<>();
            for (JsonObject task : open(state, call.requireUser(), 0, 0)) {
                push.add(map("adId", adId(task), "packageId", task.get("packageId").getAsString(), "weight", 1, "weightUsed", 0,
                        "doing", call.user.tasks.containsKey(adId(task)) ? 1 : 0, "dataType", task.get("dataType").getAsInt(), "todayTask", 0));
            }
            return push;
        });
        a.put("aid/cpl/type/get", call -> {
            List<Object> types = new ArrayList<>();
            for (JsonElement type : state.seed.getAsJsonArray("taskTypes")) {
                JsonObject t = type.getAsJsonObject();
                types.add(map("typeId", t.get("typeId").getAsInt(), "typeName", t.get("typeName").getAsString(), "icon", "",
                        "unReadCount", call.user == null ? 0 : open(state, call.user, t.get("typeId").getAsInt(), 1).size()));
            }
            return types;
        });
        a.put("task/detail", call -> task(state, call.requireUser(), find(state, call)));
        a.put("task/cpl/detail", call -> task(state, call.requireUser(), find(state, call)));
        a.put("task/dialog", call -> {
            JsonObject task = find(state, call);
            TaskRecord record = call.requireUser().tasks.get(adId(task));
            List<Object> steps = new ArrayList<>();
            JsonArray all = task.getAsJsonArray("steps");
            for (int i = 0; i < all.size(); i++) {
                JsonObject step = all.get(i).getAsJsonObject();
                steps.add(map("stepId", step.get("stepId").getAsInt(), "stepType", step.has("stepType") ? step.get("stepType").getAsInt() : 0,
                        "comment", step.get("title").getAsString(), "done", record != null && i < record.stepIndex ? 1 : 0,
                        "reward", step.get("reward").getAsFloat(), "rewardMoney", step.get("reward").getAsFloat(),
                        "showThis", record != null && i == record.stepIndex ? 1 : 0));
            }
            return map("stepList", steps, "icon", task.get("logo").getAsString(), "notice", task.get("describle").getAsString(),
                    "allReward", total(task), "adLogo", task.get("logo").getAsString(), "adTitle", task.get("title").getAsString(),
                    "aimType", 0, "dataType", task.get("dataType").getAsInt(), "donePeoNum", donePeople(state, adId(task)));
        });

        // receiving, handing in, giving up
        a.put("task/receive", call -> {
            User user = call.requireUser();
            JsonObject task = find(state, call);
            TaskRecord record = user.tasks.get(adId(task));
            if (record != null && record.status == 3) {
                throw new Failure(StubServer.REFUSED, "该任务已完成");
            }
            if (record != null && (record.status == 1 || record.status == 2)) {
                throw new Failure(80001, "任务已领取");
            }
            if (record == null || record.status == 5) {
                record = new TaskRecord();
                record.adId = adId(task);
                user.tasks.put(record.adId, record);
            }
            return map("remainTime", remain(state, record));
        });
        a.put("task/upload/items", call -> {
            JsonObject step = step(state, call.getInt("stepId", -1));
            List<Object> items = new ArrayList<>();
            for (JsonElement item : step.getAsJsonArray("items")) {
                JsonObject i = item.getAsJsonObject();
                items.add(map("content", i.get("content").getAsString(), "demo", i.get("demo").getAsString(),
                        "requrieType", i.get("requrieType").getAsInt(), "adId", call.getInt("stepId", 0) / 10,
                        "stepId", call.getInt("stepId", 0), "stepDetailId", i.get("stepDetailId").getAsInt(), "tips", ""));
            }
            return items;
        });
        a.put("task/submitReview", call -> {
            User user = call.requireUser();
            JsonObject data = JsonParser.parseString(call.get("data").isEmpty() ? "{}" : call.get("data")).getAsJsonObject();
            int adId = data.has("adId") ? data.get("adId").getAsInt() : -1;
            TaskRecord record = doing(user, adId);
            JsonObject step = state.task(adId).getAsJsonArray("steps").get(record.stepIndex).getAsJsonObject();
            if (!data.has("stepId") || data.get("stepId").getAsInt() != step.get("stepId").getAsInt()) {
                throw new Failure(StubServer.REFUSED, "请先完成当前步骤");
            }
            JsonArray handed = data.has("adExDetails") ? data.getAsJsonArray("adExDetails") : new JsonArray();
            if (handed.size() < step.getAsJsonArray("items").size()) {
                throw new Failure(StubServer.REFUSED, "请完成所有提交项");
            }
            for (JsonElement item : handed) {
                JsonObject i = item.getAsJsonObject();
                boolean picture = i.has("requrieType") && i.get("requrieType").getAsInt() == 1;
                if (picture ? !i.has("fileId") || i.get("fileId").getAsInt() <= 0 : !i.has("content") || i.get("content").getAsString().isEmpty()) {
                    throw new Failure(StubServer.REFUSED, picture ? "请上传截图" : "请填写内容");
                }
            }
            // a picture that was never uploaded is refused at review
            record.refusal = "";
            for (JsonElement item : handed) {
                JsonObject i = item.getAsJsonObject();
                if (i.has("requrieType") && i.get("requrieType").getAsInt() == 1 && i.get("fileId").getAsInt() > state.files.size()) {
                    record.refusal = "截图无效，请重新上传";
                }
            }
            record.status = 2;
            record.submitTime = System.currentTimeMillis();
            record.reviewTitle = state.task(adId).get("title").getAsString() + "-" + step.get("title").getAsString();
            return null;
        });
        a.put("task/answer/step", call -> question(state, call.requireUser(), call.getInt("stepId", -1), null));
        a.put("task/answer/submit", call -> {
            User user = call.requireUser();
            TaskRecord record = doing(user, call.getInt("adId", -1));
            JsonObject step = step(state, call.getInt("stepId", -1));
            JsonArray questions = step.getAsJsonArray("questions");
            JsonObject q = questions.get(record.question).getAsJsonObject();
            boolean right = call.getInt("answerId", -1) == q.get("answer").getAsInt()
                    || call.get("answer").equals(q.getAsJsonArray("qOptions").get(q.get("answer").getAsInt()).getAsString());
            if (right) {
                record.question++;
            }
            if (record.question >= questions.size()) {
                state.credit(user, step.get("reward").getAsFloat(), state.task(record.adId).get("title").getAsString() + "-答题");
                state.payMaster(user);
                record.passedSteps.add(step.get("title").getAsString());
                record.question = 0;
                record.stepIndex++;
                record.status = record.stepIndex >= state.task(record.adId).getAsJsonArray("steps").size() ? 3 : 1;
            }
            return question(state, user, step.get("stepId").getAsInt(), right);
        });
        a.put("adUser/flash/giveUpReason", call -> {
            List<Object> reasons = new ArrayList<>();
            JsonArray all = state.seed.getAsJsonArray("abandonReasons");
            for (int i = 0; i < all.size(); i++) {
                reasons.add(map("reasonId", i + 1, "reasonMsg", all.get(i).getAsString(), "sourceType", call.getInt("sourceType", 0), "status", 0));
            }
            return reasons;
        });
        a.put("task/giveUp", call -> {
            // the detail screens' abandon prompt (TaskForgetManager) sends -1: no reason chosen
            if (call.getInt("reasonId", 0) != -1) {
                reason(state, call);
            }
            doing(call.requireUser(), call.getInt("adId", -1)).status = 5;
            return null;
        });
        a.put("task/giveUpTaskToday", call -> {
            reason(state, call);
            doing(call.requireUser(), adId(today(state))).status = 5;
            return null;
        });

        // the user's lists
        a.put("task/doingList", call -> tasks(state, call.requireUser(), mine(state, call.user, 0, 1, 2)));
        a.put("task/doingList/byType", call -> tasks(state, call.requireUser(), mine(state, call.user, call.getInt("type", 0), 1, 2)));
        a.put("task/history", call -> tasks(state, call.requireUser(), mine(state, call.user, 0, 1, 2, 3, 4, 5)));
        a.put("task/notDoneList", call -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject task : mine(state, call.requireUser(), 0, 4, 5)) {
                TaskRecord record = call.user.tasks.get(adId(task));
                list.add(map("adId", adId(task), "title", task.get("title").getAsString(), "logo", task.get("logo").getAsString(),
                        "oldRewardSum", (double) total(task), "expireTime", record.receiveTime + 7 * 86400000L,
                        "remainDay", (int) Math.max(0, 7 - (System.currentTimeMillis() - record.receiveTime) / 86400000L), "jumpData", ""));
            }
            List<Object> page = StubServer.page(list, call);
            return map("list", page, "isLastPage", page.isEmpty() || list.indexOf(page.get(page.size() - 1)) == list.size() - 1);
        });
        a.put("task/record/list", call -> records(state, call.requireUser(), call));
        a.put("task/record/num", call -> records(state, call.requireUser(), null));
        a.put("task/home/passed", call -> {
            List<Object> passed = new ArrayList<>();
            for (User user : state.users.values()) {
                passed.addAll(passedRecords(state, user));
            }
            return passed.subList(0, Math.min(10, passed.size()));
        });
        a.put("task/doingDialog", call -> doingDialog(state, call.requireUser(), -1));
        a.put("adUser/getUndo/needJumpUndo", call -> doingDialog(state, call.requireUser(), call.getInt("adId", -1)));
        a.put("aid/playing/checkAdDoing", call -> {
            TaskRecord record = call.requireUser().tasks.get(call.getInt("adId", -1));
            return map("doing", record != null && (record.status == 1 || record.status == 2));
        });
        a.put("adUser/checkUserDoneAd", call -> {
            TaskRecord record = call.requireUser().tasks.get(call.getInt("adId", -1));
            if (record != null && record.status == 3) {
                throw new Failure(StubServer.REFUSED, "您已做过该任务");
            }
            return null;
        });
        a.put("adIllegalUser/isIllegalUserForThisAd", call -> false);
        a.put("adIllegalUser/isStallForThisAd", call -> {
            TaskRecord record = call.requireUser().tasks.get(call.getInt("adId", -1));
            return record != null && record.status == 5;
        });
        a.put("aid/canRecommendByStepType", call -> {
            boolean can = !mine(state, call.requireUser(), 0, 3).isEmpty();
            return map("canRecommend", can, "message", can ? "" : "完成一个任务后可推荐");
        });
        a.put("task/time", call -> {
            TaskRecord record = call.requireUser().tasks.get(call.getInt("adId", -1));
            return map("status", record == null ? 0 : record.status, "remainderSec", record == null ? 0 : remain(state, record));
        });
        a.put("task/cpa/submitTime", call -> remain(state, doing(call.requireUser(), call.getInt("adId", -1))));
        a.put("task/cpa/finishList", call -> {
            List<Object> finished = new ArrayList<>();
            TaskRecord record = call.requireUser().tasks.get(call.getInt("adId", -1));
            if (record != null) {
                JsonArray steps = state.task(record.adId).getAsJsonArray("steps");
                for (int i = 0; i < record.stepIndex; i++) {
                    finished.add(map("stepId", steps.get(i).getAsJsonObject().get("stepId").getAsInt(), "todayTaskDone", 1, "expCreateTime", record.submitTime));
                }
            }
            return finished;
        });

        // today's task
        a.put("task/today/list", call -> tasks(state, call.requireUser(), List.of(today(state))));
        a.put("task/today/status", call -> {
            User user = call.requireUser();
            return map("getReward", user.incomes.stream().anyMatch(i -> i.get("title").equals("今日任务奖励") && i.get("createTime").toString().startsWith(LocalDate.now().toString())),
                    "signToday", user.signDays.contains(LocalDate.now().toString()), "done", todayDone(state, user));
        });
        a.put("task/today/signStatus", call -> map("signToday", call.requireUser().signDays.contains(LocalDate.now().toString())));
        a.put("task/today/receive", call -> {
            User user = call.requireUser();
            if (!todayDone(state, user)) {
                throw new Failure(StubServer.REFUSED, "请先完成今日任务");
            }
            if (user.incomes.stream().anyMatch(i -> i.get("title").equals("今日任务奖励") && i.get("createTime").toString().startsWith(LocalDate.now().toString()))) {
                throw new Failure(StubServer.REFUSED, "今日奖励已领取");
            }
            state.credit(user, 0.2f, "今日任务奖励");
            return null;
        });
        a.put("task/today/feedback", call -> {
            System.out.println("feedback of " + call.requireUser().userId + " on today's task type " + call.get("taskType"));
            return null;
        });

        // CPL games: a received game's progress moves one step with each score report (task/cpl/score)
        a.put("task/cpl/list", call -> tasks(state, call.requireUser(), open(state, call.user, 0, 1)));
        a.put("task/cpl/score", call -> {
            TaskRecord record = doing(call.requireUser(), call.getInt("adId", -1));
            record.question = Math.min(record.question + 1, state.task(record.adId).getAsJsonArray("steps").size());
            return null;
        });
        a.put("task/cpl/rewardList", call -> {
            JsonObject task = find(state, call);
            TaskRecord record = call.requireUser().tasks.get(adId(task));
            List<Object> experience = new ArrayList<>();
            List<Object> recharge = new ArrayList<>();
            JsonArray steps = task.getAsJsonArray("steps");
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                int status = record == null ? 0 : record.passedSteps.contains(step.get("title").getAsString()) ? 2 : i < record.question ? 1 : 0;
                (step.get("stepType").getAsInt() == 2 ? recharge : experience).add(map("adId", adId(task), "stepId", step.get("stepId").getAsInt(),
                        "describle", step.get("title").getAsString(), "mediaUserReward", step.get("reward").getAsFloat(), "status", status,
                        "stepType", step.get("stepType").getAsInt(), "pos", i));
            }
            return map("experience", experience, "recharge", recharge, "fuliExperience", List.of(), "topReward", List.of(),
                    "rechargeIcon", "", "expIcon", "", "fuliIcon", "", "headIcon", task.get("logo").getAsString());
        });
        a.put("task/cpl/receiveReward", call -> {
            User user = call.requireUser();
            TaskRecord record = doing(user, call.getInt("adId", -1));
            JsonArray steps = state.task(record.adId).getAsJsonArray("steps");
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                if (step.get("stepId").getAsInt() == call.getInt("stepId", -1)) {
                    if (i >= record.question || record.passedSteps.contains(step.get("title").getAsString())) {
                        throw new Failure(StubServer.REFUSED, i >= record.question ? "尚未达成该奖励" : "奖励已领取");
                    }
                    record.passedSteps.add(step.get("title").getAsString());
                    state.credit(user, step.get("reward").getAsFloat(), state.task(record.adId).get("title").getAsString() + "-" + step.get("title").getAsString());
                    record.status = record.passedSteps.size() == steps.size() ? 3 : 1;
                    return null;
                }
            }
            throw new Failure(StubServer.REFUSED, "奖励不存在");
        });
        a.put("task/cpl/account", call -> {
            doing(call.requireUser(), call.getInt("adId", -1));
            return map("accountMsg", "游戏账号：" + (call.get("phone").isEmpty() ? call.user.phone : call.get("phone")));
        });
        a.put("aid/playing/record", call -> {
            doing(call.requireUser(), call.getInt("id", -1));
            return null;
        });
        a.put("task/cpl/strategy", call -> {
            JsonObject task = find(state, call);
            List<Object> strategy = new ArrayList<>();
            JsonArray steps = task.getAsJsonArray("steps");
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                strategy.add(map("adId", adId(task), "orderId", i + 1, "instructionId", step.get("stepId").getAsInt(), "adTitle", task.get("title").getAsString(),
                        "instructionTitle", step.get("title").getAsString(), "instructionContent", "完成「" + step.get("title").getAsString() + "」得" + step.get("reward").getAsFloat() + "元",
                        "instructionType", 1, "instructionPic", "", "status", 0));
            }
            return strategy;
        });
        a.put("aid/cpl/game/certification/get", call -> "游戏《" + find(state, call).get("title").getAsString() + "》已取得版号");
        a.put("task/getTodayTaskOneForJune", call -> {
            List<Object> earners = new ArrayList<>();
            for (User user : state.users.values()) {
                float cpl = 0;
                for (TaskRecord record : user.tasks.values()) {
                    if (state.task(record.adId).get("dataType").getAsInt() == 1) {
                        for (JsonElement step : state.task(record.adId).getAsJsonArray("steps")) {
                            cpl += record.passedSteps.contains(step.getAsJsonObject().get("title").getAsString()) ? step.getAsJsonObject().get("reward").getAsFloat() : 0;
                        }
                    }
                }
                if (cpl > 0) {
                    earners.add(map("nickName", user.nickName, "icon", user.faceUrl, "reward", cpl));
                }
            }
            return earners;
        });
        a.put("cplDailyRank/adExist", call -> map("exist", false, "picInfo", ""));
        a.put("cplDailyRank/gameAccountInfo", call -> {
            TaskRecord record = doing(call.requireUser(), call.getInt("id", -1));
            return map("accountId", String.valueOf(call.user.userId), "dailyRankData", (float) record.question);
        });
        a.put("cplDailyRank/recordsInfo", call -> map("dailyTotalReward", 0f, "dailyRankSteps", List.of()));
        a.put("cplDailyRank/getReward", call -> {
            throw new Failure(StubServer.REFUSED, "今日排行未开放");
        });

        // reward cards (vouchers): one is given with each sign-in
        a.put("aid/getHaveVoucherList", call -> vouchers(call.requireUser(), call.getInt("voucherScope", 0)));
        a.put("aid/getHaveVoucher", call -> {
            float sum = 0;
            for (Map<String, Object> voucher : vouchers(call.requireUser(), call.getInt("voucherScope", 0))) {
                sum += (Float) voucher.get("voucherNum");
            }
            return sum;
        });
        a.put("aid/getHaveVouchersToday", call -> map("fixVochersMap", Map.of(), "goldVochersList", vouchers(call.requireUser(), call.getInt("voucherScope", 0))));
        a.put("aid/getIsAddVoucher", call -> {
            List<Map<String, Object>> vouchers = vouchers(call.requireUser(), 0);
            float sum = 0;
            for (Map<String, Object> voucher : vouchers) {
                sum += (Float) voucher.get("voucherNum");
            }
            return map("num", sum, "adVouchers", vouchers, "havaV", !vouchers.isEmpty());
        });

        // uploads and reports
        a.put("file/upload", call -> {
            call.requireUser();
            if (call.file == null || call.file.length == 0) {
                throw new Failure(StubServer.REFUSED, "请选择图片");
            }
            state.files.add(call.file);
            return map("fileId", state.files.size(), "fileUrl", "upload/" + state.files.size() + ".jpg");
        });
        a.put("adUserAction/action", call -> report(call));
        a.put("aduserRecord/download", call -> report(call));
        a.put("statistics", call -> report(call));
    }

    private static Object report(Call call) {
        System.out.println("report " + call.action + " " + call.params.getOrDefault("aid", call.get("pageKey")) + " " + call.get("actionType"));
        return null;
    }

    static int adId(JsonObject task) {
        return task.get("adId").getAsInt();
    }

    private static JsonObject find(State state, Call call) throws Failure {
        JsonObject task = state.task(call.getInt("adId", call.getInt("id", -1)));
        if (task == null) {
            throw new Failure(StubServer.REFUSED, "任务不存在");
        }
        return task;
    }

    private static JsonObject step(State state, int stepId) throws Failure {
        for (JsonElement task : state.seed.getAsJsonArray("tasks")) {
            for (JsonElement step : task.getAsJsonObject().getAsJsonArray("steps")) {
                if (step.getAsJsonObject().get("stepId").getAsInt() == stepId) {
                    return step.getAsJsonObject();
                }
            }
        }
        throw new Failure(StubServer.REFUSED, "任务步骤不存在");
    }

    private static TaskRecord doing(User user, int adId) throws Failure {
        TaskRecord record = user.tasks.get(adId);
        if (record == null || record.status != 1 && record.status != 4) {
            throw new Failure(StubServer.REFUSED, record == null || record.status == 5 ? "请先领取任务" : record.status == 2 ? "任务审核中" : "任务已完成");
        }
        return record;
    }

    private static void reason(State state, Call call) throws Failure {
        int reason = call.getInt("reasonId", 0);
        if (reason < 1 || reason > state.seed.getAsJsonArray("abandonReasons").size()) {
            throw new Failure(StubServer.REFUSED, "请选择放弃原因");
        }
    }

    static float total(JsonObject task) {
        float total = 0;
        for (JsonElement step : task.getAsJsonArray("steps")) {
            total += step.getAsJsonObject().get("reward").getAsFloat();
        }
        return total;
    }

    private static int remain(State state, TaskRecord record) {
        long left = state.seed.get("taskSeconds").getAsLong() * 1000 - (System.currentTimeMillis() - record.receiveTime);
        return (int) Math.max(0, left / 1000);
    }

    private static int donePeople(State state, int adId) {
        int done = 0;
        for (User user : state.users.values()) {
            TaskRecord record = user.tasks.get(adId);
            done += record != null && record.status == 3 ? 1 : 0;
        }
        return done;
    }

    /** Catalogue tasks the user has not received or has given up, of a type (0 all) and data type (0 all). */
    private static List<JsonObject> open(State state, User user, int typeId, int dataType) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement element : state.seed.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            TaskRecord record = user.tasks.get(adId(task));
            if ((record == null || record.status == 5) && (typeId <= 0 || task.get("typeId").getAsInt() == typeId)
                    && (dataType <= 0 || task.get("dataType").getAsInt() == dataType)) {
                open.add(task);
            }
        }
        return open;
    }

    /** The user's tasks of a data type (0 all) whose record is in one of the states. */
    private static List<JsonObject> mine(State state, User user, int dataType, int... states) {
        List<JsonObject> mine = new ArrayList<>();
        for (TaskRecord record : user.tasks.values()) {
            JsonObject task = state.task(record.adId);
            for (int s : states) {
                if (record.status == s && (dataType <= 0 || task.get("dataType").getAsInt() == dataType)) {
                    mine.add(task);
                }
            }
        }
        return mine;
    }

    /** Today's task: one upload task of the catalogue, by the day of the year. */
    private static JsonObject today(State state) {
        List<JsonObject> upload = new ArrayList<>();
        for (JsonElement task : state.seed.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("dataType").getAsInt() == 2) {
                upload.add(task.getAsJsonObject());
            }
        }
        return upload.get(LocalDate.now().getDayOfYear() % upload.size());
    }

    private static boolean todayDone(State state, User user) {
        TaskRecord record = user.tasks.get(adId(today(state)));
        return record != null && record.status == 3;
    }

    private static List<Object> tasks(State state, User user, List<JsonObject> tasks) {
        List<Object> list = new ArrayList<>();
        for (JsonObject task : tasks) {
            list.add(task(state, user, task));
        }
        return list;
    }

    /** A catalogue task as the app's TaskEntity, with the user's record: status and each step's state. */
    static Map<String, Object> task(State state, User user, JsonObject task) {
        TaskRecord record = user.tasks.get(adId(task));
        int status = record == null || record.status == 5 ? 0 : record.status;
        List<Object> steps = new ArrayList<>();
        JsonArray all = task.getAsJsonArray("steps");
        float earned = 0;
        for (int i = 0; i < all.size(); i++) {
            JsonObject step = all.get(i).getAsJsonObject();
            boolean passed = record != null && record.passedSteps.contains(step.get("title").getAsString());
            earned += passed ? step.get("reward").getAsFloat() : 0;
            int stepStatus = passed ? 3 : status != 0 && i == record.stepIndex ? status : 0;
            // the detail screens' showStatus: -2 to start, -1 to start again, 1 doing, 0 in review, 2 done
            int showStatus = passed ? 2 : stepStatus == 1 ? 1 : stepStatus == 2 ? 0 : record != null && (record.status == 4 || record.status == 5) ? -1 : -2;
            List<Object> items = new ArrayList<>();
            if (step.has("items")) {
                for (JsonElement item : step.getAsJsonArray("items")) {
                    JsonObject it = item.getAsJsonObject();
                    items.add(map("content", it.get("content").getAsString(), "demo", it.get("demo").getAsString(), "requrieType",
                            it.get("requrieType").getAsInt(), "adId", adId(task), "stepId", step.get("stepId").getAsInt(), "stepDetailId", it.get("stepDetailId").getAsInt()));
                }
            }
            steps.add(map("stepId", step.get("stepId").getAsInt(), "orderId", i + 1, "title", step.get("title").getAsString(),
                    "reward", step.get("reward").getAsFloat(), "mediaUserReward", step.get("reward").getAsFloat(), "describle", step.get("title").getAsString(),
                    "status", stepStatus, "showStatus", showStatus, "stepType", step.has("stepType") ? step.get("stepType").getAsInt() : 0,
                    "stepAdType", step.has("stepAdType") ? step.get("stepAdType").getAsInt() : 0, "isMmine", status != 0,
                    "remainTime", record == null ? 0 : remain(state, record), "taskUploadItemEntities", items));
        }
        JsonObject current = all.get(record == null ? 0 : Math.min(record.stepIndex, all.size() - 1)).getAsJsonObject();
        return map("adId", adId(task), "title", task.get("title").getAsString(), "logo", task.get("logo").getAsString(), "icon", task.get("logo").getAsString(),
                "dataType", task.get("dataType").getAsInt(), "sourceType", 0, "aimType", task.get("packageId").getAsString().isEmpty() ? 3 : 0, "typeId", task.get("typeId").getAsInt(), "typeName", task.get("typeName").getAsString(),
                "describle", task.get("describle").getAsString(), "description", task.get("describle").getAsString(), "packageId", task.get("packageId").getAsString(),
                "downUrl", task.get("downUrl").getAsString(), "reward", total(task), "totalReward", (double) total(task), "status", status,
                "stepId", current.get("stepId").getAsInt(), "stepNum", all.size(), "stepOne", all.get(0).getAsJsonObject().get("reward").getAsFloat(),
                "remainTime", record == null ? 0 : remain(state, record), "incomeAll", earned, "totalEarnMoney", earned,
                "nextStepMoney", current.get("reward").getAsFloat(), "alreadyExperienceNum", donePeople(state, adId(task)),
                "createTime", record == null ? 0L : record.receiveTime, "labels", List.of(map("color", "#FF5500", "content", task.get("typeName").getAsString())),
                "adSteps", steps);
    }

    /** The current question of an answer step for the user, and the result of the last answer if one was given. */
    private static Map<String, Object> question(State state, User user, int stepId, Boolean right) throws Failure {
        JsonObject step = step(state, stepId);
        if (!step.has("questions")) {
            throw new Failure(StubServer.REFUSED, "该步骤不是答题");
        }
        int adId = stepId / 10;
        TaskRecord record = user.tasks.get(adId);
        JsonArray questions = step.getAsJsonArray("questions");
        int index = record == null ? 0 : Math.min(record.question, questions.size() - 1);
        JsonObject q = questions.get(index).getAsJsonObject();
        List<String> options = new ArrayList<>();
        q.getAsJsonArray("qOptions").forEach(option -> options.add(option.getAsString()));
        boolean done = record != null && record.passedSteps.contains(step.get("title").getAsString());
        return map("qTitle", q.get("qTitle").getAsString(), "qOptions", options, "questionId", index + 1, "thisNo", index + 1,
                "sumNO", questions.size(), "adId", adId, "stepId", stepId, "reward", step.get("reward").getAsFloat(), "stepDone", done,
                "right", right == null ? 0 : right ? 1 : 2, "isError", Boolean.FALSE.equals(right), "result", right == null ? "" : right ? "回答正确" : "回答错误",
                "status", record == null ? 0 : record.status);
    }

    private static List<Object> passedRecords(State state, User user) {
        List<Object> passed = new ArrayList<>();
        for (Map<String, Object> income : user.incomes) {
            passed.add(map("title", income.get("title"), "adStepName", income.get("title"), "reward", income.get("money"), "rewardMoney", income.get("money"),
                    "status", 3, "timeStr", income.get("createTime"), "adLogo", user.faceUrl, "tips", user.nickName));
        }
        return passed;
    }

    private static Map<String, Object> records(State state, User user, Call call) {
        List<Object> list = new ArrayList<>();
        int passed = 0;
        int review = 0;
        int refused = 0;
        for (TaskRecord record : user.tasks.values()) {
            JsonObject task = state.task(record.adId);
            passed += record.status == 3 ? 1 : 0;
            review += record.status == 2 ? 1 : 0;
            refused += record.status == 4 ? 1 : 0;
            list.add(map("adId", record.adId, "title", task.get("title").getAsString(), "adLogo", task.get("logo").getAsString(),
                    "adStepName", task.getAsJsonArray("steps").get(Math.min(record.stepIndex, task.getAsJsonArray("steps").size() - 1)).getAsJsonObject().get("title").getAsString(),
                    "status", record.status, "createTime", record.receiveTime, "dataType", task.get("dataType").getAsInt(), "adDataType", task.get("dataType").getAsInt(),
                    "tips", record.refusal, "reward", total(task), "rewardMoney", total(task), "timeStr", java.time.Instant.ofEpochMilli(record.receiveTime).toString().substring(0, 10)));
        }
        return map("list", call == null ? List.of() : StubServer.page(list, call), "jin", passed, "yin", review, "tong", refused);
    }

    private static Map<String, Object> doingDialog(State state, User user, int adId) {
        for (TaskRecord record : user.tasks.values()) {
            if (record.status == 1 && record.adId != adId) {
                JsonObject task = state.task(record.adId);
                JsonObject step = task.getAsJsonArray("steps").get(record.stepIndex).getAsJsonObject();
                return map("adId", record.adId, "logo", task.get("logo").getAsString(), "title", task.get("title").getAsString(),
                        "incomeAll", total(task), "firstStepReward", step.get("reward").getAsFloat(), "firstStepType", task.get("dataType").getAsInt(),
                        "havaGetUndo", true, "jumpData", "");
            }
        }
        return map("havaGetUndo", false);
    }

    private static List<Map<String, Object>> vouchers(User user, int scope) {
        List<Map<String, Object>> unused = new ArrayList<>();
        for (Map<String, Object> voucher : user.vouchers) {
            if ((Integer) voucher.get("voucherStatus") == 0 && (scope <= 0 || (Integer) voucher.get("voucherScope") == scope)) {
                unused.add(voucher);
            }
        }
        return unused;
    }
}
