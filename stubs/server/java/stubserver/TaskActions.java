/*
 * The server stand-in's task actions: the catalogue (seed.json "tasks", each opened by the app's
 * detail screen of its aimType), the user's task records (receive, hand in screenshots and texts
 * for review, answer questions, report a timed day's use, give up, today's task, doing/done
 * lists, records), CPL game tasks with their rewards and daily ranking, reward cards, uploads.
 * A step's reward is paid into the balance and the bill (State.credit) under "task-step".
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
import java.time.LocalDateTime;
import java.time.ZoneId;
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
        a.put("task/upload/list", call -> {
            // the grid's filters (tabType): 0 all, 1 新上传 the newest (latest adId) first, 2 免审核 those no step of
            // which hands in a text or screenshot (requrieType 1, 2) for review, 3 高奖励 the highest reward first
            List<JsonObject> open = open(state, call.requireUser(), 0, 2);
            int tab = call.getInt("tabType", 0);
            if (tab == 1) {
                open.sort((x, y) -> adId(y) - adId(x));
            } else if (tab == 2) {
                open.removeIf(task -> !ZbActions.steps(task).isEmpty());
            } else if (tab == 3) {
                open.sort((x, y) -> Float.compare(total(y), total(x)));
            }
            return tasks(state, call.user, open);
        });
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
            TaskRecord record = claimed(call.requireUser().tasks.get(adId(task)));
            List<Object> steps = new ArrayList<>();
            JsonArray all = task.getAsJsonArray("steps");
            for (int i = 0; i < all.size(); i++) {
                JsonObject step = all.get(i).getAsJsonObject();
                steps.add(map("stepId", step.get("stepId").getAsInt(), "stepType", step.has("stepType") ? step.get("stepType").getAsInt() : 0,
                        "comment", step.get("title").getAsString(), "done", record != null && record.passedSteps.contains(step.get("title").getAsString()) ? 1 : 0,
                        "reward", step.get("reward").getAsFloat(), "rewardMoney", step.get("reward").getAsFloat(),
                        "showThis", record != null && i == record.stepIndex ? 1 : 0));
            }
            return map("stepList", steps, "icon", task.get("logo").getAsString(), "notice", task.get("describle").getAsString(),
                    "allReward", total(task), "adLogo", task.get("logo").getAsString(), "adTitle", task.get("title").getAsString(),
                    "aimType", task.get("aimType").getAsInt(), "dataType", task.get("dataType").getAsInt(), "donePeoNum", donePeople(state, adId(task)),
                    "jumpData", jumpData(task));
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
                if (places(state, task) <= 0) {
                    throw new Failure(StubServer.REFUSED, "该任务已被抢光，下次记得早点来哦～");
                }
                record = new TaskRecord();
                record.adId = adId(task);
                user.tasks.put(record.adId, record);
            } else {
                // a refused step is started again
                record.status = 1;
            }
            return map("remainTime", remain(state, record));
        });
        a.put("task/upload/items", call -> {
            // a step with nothing to hand in (a timed or answer day) has no items
            int stepId = call.getInt("stepId", -1);
            JsonObject task = owner(state, stepId);
            List<Object> items = new ArrayList<>();
            for (JsonElement step : task.getAsJsonArray("steps")) {
                if (step.getAsJsonObject().get("stepId").getAsInt() == stepId && step.getAsJsonObject().has("items")) {
                    for (JsonElement item : step.getAsJsonObject().getAsJsonArray("items")) {
                        items.add(item(task, step.getAsJsonObject(), item.getAsJsonObject()));
                    }
                }
            }
            return items;
        });
        a.put("task/submitReview", call -> {
            User user = call.requireUser();
            JsonObject data = JsonParser.parseString(call.get("data").isEmpty() ? "{}" : call.get("data")).getAsJsonObject();
            int adId = data.has("adId") ? data.get("adId").getAsInt() : -1;
            TaskRecord record = doing(user, adId);
            JsonObject task = state.task(adId);
            if (waiting(user, task, record)) {
                throw new Failure(StubServer.REFUSED, "今日步骤已完成，明天再来做下一步");
            }
            JsonObject step = task.getAsJsonArray("steps").get(record.stepIndex).getAsJsonObject();
            if (!data.has("stepId") || data.get("stepId").getAsInt() != step.get("stepId").getAsInt()) {
                throw new Failure(StubServer.REFUSED, "请先完成当前步骤");
            }
            JsonArray handed = data.has("adExDetails") ? data.getAsJsonArray("adExDetails") : new JsonArray();
            if (!step.has("items") || handed.size() < step.getAsJsonArray("items").size()) {
                throw new Failure(StubServer.REFUSED, "请完成所有提交项");
            }
            for (JsonElement item : handed) {
                JsonObject i = item.getAsJsonObject();
                boolean picture = i.has("requrieType") && i.get("requrieType").getAsInt() == 2;
                // an example picture (requrieType 4, 10) is only shown: nothing is handed in for it
                if (picture ? !i.has("fileId") || i.get("fileId").getAsInt() <= 0 || i.get("fileId").getAsInt() > state.files.size()
                        : i.get("requrieType").getAsInt() == 1 && (!i.has("content") || i.get("content").getAsString().isEmpty())) {
                    throw new Failure(StubServer.REFUSED, picture ? "请上传截图" : "请填写内容");
                }
            }
            // the review refuses an upload that is no picture
            record.refusal = "";
            for (JsonElement item : handed) {
                JsonObject i = item.getAsJsonObject();
                if (i.get("requrieType").getAsInt() == 2 && !picture(state.files.get(i.get("fileId").getAsInt() - 1))) {
                    record.refusal = "截图无效，请重新上传";
                }
            }
            record.status = 2;
            record.submitTime = System.currentTimeMillis();
            record.reviewTitle = paid(task, step);
            return StubServer.said("提交成功，等待审核", null);
        });
        a.put("task/answer/step", call -> {
            JsonObject task = owner(state, call.getInt("stepId", -1));
            return question(state, call.requireUser(), task, step(task, call.getInt("stepId", -1)));
        });
        a.put("task/answer/submit", call -> {
            // answerId is the number of the question answered (its questionId), answer the option's text
            User user = call.requireUser();
            TaskRecord record = doing(user, call.getInt("adId", -1));
            JsonObject task = state.task(record.adId);
            JsonObject step = task.getAsJsonArray("steps").get(record.stepIndex).getAsJsonObject();
            if (waiting(user, task, record) || step.get("stepId").getAsInt() != call.getInt("stepId", -1) || !step.has("questions")) {
                throw new Failure(StubServer.REFUSED, "请先完成当前步骤");
            }
            JsonArray questions = step.getAsJsonArray("questions");
            if (call.getInt("answerId", -1) != record.question + 1) {
                throw new Failure(StubServer.REFUSED, "请回答当前题目");
            }
            JsonObject q = questions.get(record.question).getAsJsonObject();
            boolean right = call.get("answer").equals(q.getAsJsonArray("qOptions").get(q.get("answer").getAsInt()).getAsString());
            boolean stepDone = false;
            if (right && ++record.question >= questions.size()) {
                pass(state, user, record, task);
                stepDone = true;
            }
            // right: 1 the next question (or the step paid), 0 a wrong answer to try again
            return map("right", right ? 1 : 0, "stepDone", stepDone, "result", right ? stepDone ? "全部答对，奖励已发放" : "回答正确" : "回答错误，请重新选择",
                    "reward", step.get("reward").getAsFloat(), "tomorrow", stepDone && record.status != 3 ? 1 : 0, "steps", task(state, user, task).get("adSteps"));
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
        a.put("task/doingList", call -> doingRows(state, call.requireUser(), 0));
        a.put("task/doingList/byType", call -> doingRows(state, call.requireUser(), call.getInt("type", 0)));
        a.put("task/history", call -> tasks(state, call.requireUser(), mine(state, call.user, 0, 1, 2, 3, 4, 5)));
        a.put("task/notDoneList", call -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject task : mine(state, call.requireUser(), 0, 4, 5)) {
                TaskRecord record = call.user.tasks.get(adId(task));
                list.add(map("adId", adId(task), "title", task.get("title").getAsString(), "logo", task.get("logo").getAsString(),
                        "oldRewardSum", (double) total(task), "expireTime", record.receiveTime + days(task) * 86400000L,
                        "remainDay", (int) Math.max(0, days(task) - (System.currentTimeMillis() - record.receiveTime) / 86400000L), "jumpData", jumpData(task)));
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
        // the detail screens open a task only after this check: a finished task is shown as done
        a.put("adUser/checkUserDoneAd", call -> {
            call.requireUser();
            find(state, call);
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

        // timed (CPA) days: each day's step pays once its app was used for the step's seconds
        a.put("task/time", call -> {
            User user = call.requireUser();
            TaskRecord record = claimed(user.tasks.get(call.getInt("adId", -1)));
            if (record == null) {
                return map("status", 0, "remainderSec", 0);
            }
            JsonObject task = state.task(record.adId);
            if (record.status == 3 || waiting(user, task, record)) {
                return map("status", 1, "remainderSec", 0);
            }
            JsonObject step = task.getAsJsonArray("steps").get(record.stepIndex).getAsJsonObject();
            return map("status", 2, "remainderSec", Math.max(0, (step.has("seconds") ? step.get("seconds").getAsInt() : 0) - record.seconds));
        });
        a.put("task/cpa/submitTime", call -> {
            User user = call.requireUser();
            TaskRecord record = doing(user, call.getInt("adId", -1));
            JsonObject task = state.task(record.adId);
            if (waiting(user, task, record)) {
                throw new Failure(80041, "今日试玩已完成，明天再来");
            }
            JsonObject step = task.getAsJsonArray("steps").get(record.stepIndex).getAsJsonObject();
            if (!step.has("seconds") || step.get("stepId").getAsInt() != call.getInt("detailId", -1)) {
                throw new Failure(StubServer.REFUSED, "请先完成当前步骤");
            }
            record.seconds += Math.max(0, call.getInt("time", 0));
            if (record.seconds < step.get("seconds").getAsInt()) {
                return 0;
            }
            // 1: the day's time is complete and its reward paid
            pass(state, user, record, task);
            return 1;
        });
        a.put("task/cpa/finishList", call -> {
            // the detail screens send the task in cardType (and their aimType in adId)
            List<Object> finished = new ArrayList<>();
            TaskRecord record = claimed(call.requireUser().tasks.get(call.getInt("cardType", -1)));
            if (record != null) {
                JsonObject task = state.task(record.adId);
                for (JsonElement step : task.getAsJsonArray("steps")) {
                    long paid = paidAt(call.user, paid(task, step.getAsJsonObject()));
                    if (paid > 0) {
                        // only today's task earns the day's prize (task/today/receive), which the screens add to its steps
                        finished.add(map("stepId", step.getAsJsonObject().get("stepId").getAsInt(), "todayTaskDone", record.adId == adId(today(state)) ? 1 : 0, "expCreateTime", paid));
                    }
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

        // CPL games: the screen binds the game account (task/cpl/account), and the game reports
        // one more level reached each time the screen asks its gate (task/cpl/score)
        a.put("task/cpl/list", call -> {
            // the games listed stay listed while played (a bound account), until all rewards are claimed
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement task : state.seed.getAsJsonArray("tasks")) {
                TaskRecord record = claimed(call.requireUser().tasks.get(adId(task.getAsJsonObject())));
                if (task.getAsJsonObject().get("dataType").getAsInt() == 1 && (record == null || record.status != 3)) {
                    games.add(task.getAsJsonObject());
                }
            }
            return tasks(state, call.user, games);
        });
        a.put("task/cpl/score", call -> {
            TaskRecord record = claimed(call.requireUser().tasks.get(find(state, call).get("adId").getAsInt()));
            if (record != null) {
                record.question = Math.min(record.question + 1, state.task(record.adId).getAsJsonArray("steps").size());
            }
            return null;
        });
        a.put("task/cpl/rewardList", call -> {
            JsonObject task = find(state, call);
            TaskRecord record = claimed(call.requireUser().tasks.get(adId(task)));
            List<Object> experience = new ArrayList<>();
            List<Object> recharge = new ArrayList<>();
            JsonArray steps = task.getAsJsonArray("steps");
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                // 1 claimed, 0 to claim
                int status = record != null && record.passedSteps.contains(step.get("title").getAsString()) ? 1 : 0;
                (step.get("stepType").getAsInt() == 2 ? recharge : experience).add(map("adId", adId(task), "stepId", step.get("stepId").getAsInt(),
                        "describle", step.get("title").getAsString(), "mediaUserReward", step.get("reward").getAsFloat(), "status", status,
                        "stepType", step.get("stepType").getAsInt(), "pos", i));
            }
            return map("experience", experience, "recharge", recharge, "fuliExperience", List.of(), "topReward", List.of(),
                    "rechargeIcon", "", "expIcon", "", "fuliIcon", "", "headIcon", task.get("logo").getAsString());
        });
        a.put("task/cpl/receiveReward", call -> {
            User user = call.requireUser();
            TaskRecord record = claimed(user.tasks.get(call.getInt("adId", -1)));
            if (record == null) {
                // the screen answers 80005 with its download button
                throw new Failure(80005, "请先下载注册游戏");
            }
            JsonArray steps = state.task(record.adId).getAsJsonArray("steps");
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                if (step.get("stepId").getAsInt() == call.getInt("stepId", -1)) {
                    if (i >= record.question || record.passedSteps.contains(step.get("title").getAsString())) {
                        throw new Failure(StubServer.REFUSED, i >= record.question ? "尚未达成该奖励" : "奖励已领取");
                    }
                    record.passedSteps.add(step.get("title").getAsString());
                    state.credit(user, step.get("reward").getAsFloat(), paid(state.task(record.adId), step));
                    state.payMaster(user);
                    record.status = record.passedSteps.size() == steps.size() ? 3 : 1;
                    return null;
                }
            }
            throw new Failure(StubServer.REFUSED, "奖励不存在");
        });
        a.put("task/cpl/account", call -> {
            // the game account the user registered: bound to the task on the first look
            User user = call.requireUser();
            JsonObject task = find(state, call);
            if (claimed(user.tasks.get(adId(task))) == null) {
                TaskRecord record = new TaskRecord();
                record.adId = adId(task);
                user.tasks.put(record.adId, record);
            }
            return map("accountMsg", "游戏账号：" + (call.get("phone").isEmpty() ? user.phone : call.get("phone")));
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
        // the game's certification, as the JSON text the screen parses
        a.put("aid/cpl/game/certification/get", call -> {
            JsonObject task = find(state, call);
            return task.has("certification") ? task.get("certification").toString() : "{}";
        });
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
        // a game's daily ranking (seed "dailyRank"): each day, levels reached pay extra rewards
        a.put("cplDailyRank/adExist", call -> {
            JsonObject task = find(state, call);
            return map("exist", task.has("dailyRank"), "picInfo", task.has("dailyRank") ? "{server}/cpl/rank" + adId(task) + ".png,750,300" : "");
        });
        a.put("cplDailyRank/gameAccountInfo", call -> {
            TaskRecord record = claimed(call.requireUser().tasks.get(find(state, call).get("adId").getAsInt()));
            return map("accountId", record == null ? "" : String.valueOf(call.user.userId), "dailyRankData", record == null ? 0f : (float) record.question);
        });
        a.put("cplDailyRank/recordsInfo", call -> {
            JsonObject task = find(state, call);
            TaskRecord record = claimed(call.requireUser().tasks.get(adId(task)));
            String day = day(call.get("dateStr"));
            float total = 0;
            List<Object> steps = new ArrayList<>();
            for (JsonElement element : task.has("dailyRank") ? task.getAsJsonArray("dailyRank") : new JsonArray()) {
                JsonObject step = element.getAsJsonObject();
                boolean claimed = paidOn(call.user, paid(task, step), day);
                total += claimed ? step.get("reward").getAsFloat() : 0;
                // 1 claimed, 0 reached today, -1 not reached
                int status = claimed ? 1 : day.equals(LocalDate.now().toString()) && record != null && record.question >= step.get("need").getAsInt() ? 0 : -1;
                steps.add(map("adId", adId(task), "stepId", step.get("stepId").getAsInt(), "describle", step.get("title").getAsString(),
                        "mediaUserReward", step.get("reward").getAsFloat(), "status", status));
            }
            return map("dailyTotalReward", total, "dailyRankSteps", steps);
        });
        a.put("cplDailyRank/getReward", call -> {
            User user = call.requireUser();
            JsonObject task = find(state, call);
            TaskRecord record = claimed(user.tasks.get(adId(task)));
            for (JsonElement element : task.has("dailyRank") ? task.getAsJsonArray("dailyRank") : new JsonArray()) {
                JsonObject step = element.getAsJsonObject();
                if (step.get("stepId").getAsInt() == call.getInt("stepId", -1)) {
                    if (!day(call.get("dateStr")).equals(LocalDate.now().toString()) || record == null || record.question < step.get("need").getAsInt()) {
                        throw new Failure(StubServer.REFUSED, "今日尚未达成该奖励");
                    }
                    if (paidOn(user, paid(task, step), LocalDate.now().toString())) {
                        throw new Failure(StubServer.REFUSED, "奖励已领取");
                    }
                    state.credit(user, step.get("reward").getAsFloat(), paid(task, step));
                    return null;
                }
            }
            throw new Failure(StubServer.REFUSED, "奖励不存在");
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
            return map("fileId", state.files.size(), "fileUrl", "{server}/upload/" + state.files.size() + ".jpg");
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

    /** The catalogue task one of whose steps has this id. */
    private static JsonObject owner(State state, int stepId) throws Failure {
        for (JsonElement task : state.seed.getAsJsonArray("tasks")) {
            for (JsonElement step : task.getAsJsonObject().getAsJsonArray("steps")) {
                if (step.getAsJsonObject().get("stepId").getAsInt() == stepId) {
                    return task.getAsJsonObject();
                }
            }
        }
        throw new Failure(StubServer.REFUSED, "任务步骤不存在");
    }

    private static JsonObject step(JsonObject task, int stepId) {
        for (JsonElement step : task.getAsJsonArray("steps")) {
            if (step.getAsJsonObject().get("stepId").getAsInt() == stepId) {
                return step.getAsJsonObject();
            }
        }
        return null;
    }

    private static TaskRecord doing(User user, int adId) throws Failure {
        TaskRecord record = user.tasks.get(adId);
        if (record == null || record.status != 1 && record.status != 4) {
            throw new Failure(StubServer.REFUSED, record == null || record.status == 5 ? "请先领取任务" : record.status == 2 ? "任务审核中" : "任务已完成");
        }
        return record;
    }

    /** The record of a task the user holds (received and not given up), else null. */
    private static TaskRecord claimed(TaskRecord record) {
        return record != null && record.status != 5 ? record : null;
    }

    /** The title a step's reward has in the bill. */
    private static String paid(JsonObject task, JsonObject step) {
        return task.get("title").getAsString() + "-" + step.get("title").getAsString();
    }

    /** When the bill last paid this title, in ms (0: never). */
    private static long paidAt(User user, String title) {
        for (Map<String, Object> income : user.incomes) {
            if (title.equals(income.get("title"))) {
                return LocalDateTime.parse(income.get("createTime").toString().replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            }
        }
        return 0;
    }

    private static boolean paidOn(User user, String title, String day) {
        return user.incomes.stream().anyMatch(income -> title.equals(income.get("title")) && income.get("createTime").toString().startsWith(day));
    }

    /** A day's step (not a game's) whose step before was paid today opens tomorrow. */
    private static boolean waiting(User user, JsonObject task, TaskRecord record) {
        if (record == null || record.status == 3 || record.status == 5 || record.stepIndex == 0 || task.get("dataType").getAsInt() == 1) {
            return false;
        }
        return paidOn(user, paid(task, task.getAsJsonArray("steps").get(record.stepIndex - 1).getAsJsonObject()), LocalDate.now().toString());
    }

    /** Pays the record's current step: the reward into the balance and bill, the master's invite reward, and the record moved on. */
    private static void pass(State state, User user, TaskRecord record, JsonObject task) {
        JsonArray steps = task.getAsJsonArray("steps");
        JsonObject step = steps.get(record.stepIndex).getAsJsonObject();
        state.credit(user, step.get("reward").getAsFloat(), paid(task, step));
        state.payMaster(user);
        record.passedSteps.add(step.get("title").getAsString());
        record.question = 0;
        record.seconds = 0;
        record.stepIndex++;
        record.status = record.stepIndex >= steps.size() ? 3 : 1;
    }

    private static boolean picture(byte[] file) {
        try {
            return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file)) != null;
        } catch (java.io.IOException e) {
            return false;
        }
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

    private static int days(JsonObject task) {
        return task.has("days") ? task.get("days").getAsInt() : 7;
    }

    private static int donePeople(State state, int adId) {
        int done = 0;
        for (User user : state.users.values()) {
            TaskRecord record = user.tasks.get(adId);
            done += record != null && record.status == 3 ? 1 : 0;
        }
        return done;
    }

    /** The places of a task (seed "places") not yet taken by a user who holds it. */
    private static int places(State state, JsonObject task) {
        int left = task.has("places") ? task.get("places").getAsInt() : 100;
        for (User user : state.users.values()) {
            left -= claimed(user.tasks.get(adId(task))) != null ? 1 : 0;
        }
        return left;
    }

    /** The jump to the task's detail (JumpManager's exp_random), as the lists and dialogs hand it on. */
    private static String jumpData(JsonObject task) {
        return new com.google.gson.Gson().toJson(map("aimType", "inner", "aim", "exp_random", "param", String.valueOf(adId(task)),
                "adAimType", task.get("aimType").getAsInt(), "stepNum", task.getAsJsonArray("steps").size(), "dataType", task.get("dataType").getAsInt(),
                "sourceType", 0, "downUrl", task.get("downUrl").getAsString(), "packageId", task.get("packageId").getAsString()));
    }

    /** The app's yyyyMMdd as the bill's yyyy-MM-dd (today when empty). */
    private static String day(String dateStr) {
        return dateStr.length() == 8 ? dateStr.substring(0, 4) + "-" + dateStr.substring(4, 6) + "-" + dateStr.substring(6) : LocalDate.now().toString();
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

    /** The doing list's rows (of a data type, 0 all), whose showStatus is 0 in review, 3 done, 1 else. */
    private static List<Object> doingRows(State state, User user, int dataType) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject task : mine(state, user, dataType, 1, 2)) {
            Map<String, Object> row = task(state, user, task);
            int status = user.tasks.get(adId(task)).status;
            row.put("showStatus", status == 2 ? 0 : status == 3 ? 3 : 1);
            rows.add(row);
        }
        return rows;
    }

    /** An item to hand in for a step: 1 a text, 2 a picture, the requirement in tips. */
    private static Map<String, Object> item(JsonObject task, JsonObject step, JsonObject item) {
        String demo = item.get("demo").getAsString();
        return map("content", item.get("content").getAsString(), "tips", item.get("content").getAsString(),
                "friendlyTips", item.has("hint") ? item.get("hint").getAsString() : "", "demo", demo, "demoWidth", demo.isEmpty() ? 0 : 540,
                "demoLength", demo.isEmpty() ? 0 : 960, "requrieType", item.get("requrieType").getAsInt(), "adId", adId(task),
                "stepId", step.get("stepId").getAsInt(), "stepDetailId", item.get("stepDetailId").getAsInt());
    }

    /**
     * A catalogue task as the app's TaskEntity, with the user's record. Its screen (by aimType)
     * reads the task's showStatus: the timed days' screens (5, 13) -2 to receive, 1 doing, 2 paid
     * today with days left, 3 all paid; the answer and multi-type screens (6, 7, 9 to 12) -2 to
     * receive, 0 received, -1 refused, 2 paid today or all paid; the upload screens -2, 1 doing,
     * 0 in review, -1 refused, 3 done. Each step has its status (1 paid, 3 to do, 4 in review,
     * -2 refused) and the upload screens' showStatus (-2 to start, 1 doing, 0 in review, -1
     * refused with the reason in tips, 2 paid, 3 all paid); thisToday marks the step shown as
     * today's (orderIndex its number): the one to do, or the one paid today when the next opens
     * tomorrow.
     */
    static Map<String, Object> task(State state, User user, JsonObject task) {
        TaskRecord record = claimed(user.tasks.get(adId(task)));
        int aimType = task.get("aimType").getAsInt();
        boolean done = record != null && record.status == 3;
        boolean waiting = waiting(user, task, record);
        JsonArray all = task.getAsJsonArray("steps");
        int today = record == null ? 0 : Math.min(done || waiting ? record.stepIndex - 1 : record.stepIndex, all.size() - 1);
        List<Object> steps = new ArrayList<>();
        float earned = 0;
        int passedCount = 0;
        for (int i = 0; i < all.size(); i++) {
            JsonObject step = all.get(i).getAsJsonObject();
            boolean passed = record != null && record.passedSteps.contains(step.get("title").getAsString());
            earned += passed ? step.get("reward").getAsFloat() : 0;
            passedCount += passed ? 1 : 0;
            int current = record != null && !done && !waiting && i == record.stepIndex ? record.status : 0;
            List<Object> items = new ArrayList<>();
            if (step.has("items")) {
                for (JsonElement item : step.getAsJsonArray("items")) {
                    items.add(item(task, step, item.getAsJsonObject()));
                }
            }
            steps.add(map("stepId", step.get("stepId").getAsInt(), "orderId", i + 1, "title", step.get("title").getAsString(),
                    "reward", step.get("reward").getAsFloat(), "mediaUserReward", step.get("reward").getAsFloat(), "describle", step.get("title").getAsString(),
                    "status", passed ? 1 : current == 2 ? 4 : current == 4 ? -2 : 3,
                    "showStatus", passed ? done ? 3 : 2 : current == 1 ? 1 : current == 2 ? 0 : current == 4 ? -1 : -2,
                    "thisToday", i == today ? 1 : 0, "stepTime", "第" + (i + 1) + "天", "tips", current == 4 ? record.refusal : "",
                    "stepType", step.has("stepType") ? step.get("stepType").getAsInt() : 0,
                    "stepAdType", step.has("stepAdType") ? step.get("stepAdType").getAsInt() : 0, "isMmine", record != null,
                    "remainTime", record == null ? state.seed.get("taskSeconds").getAsInt() : remain(state, record), "taskUploadItemEntities", items));
        }
        int showStatus;
        if (aimType == 5 || aimType == 13) {
            showStatus = record == null ? -2 : done ? 3 : waiting ? 2 : 1;
        } else if (aimType == 6 || aimType == 7 || aimType >= 9 && aimType <= 12) {
            showStatus = record == null ? -2 : record.status == 4 ? -1 : done || waiting ? 2 : 0;
        } else {
            showStatus = record == null ? -2 : record.status == 2 ? 0 : done ? 3 : record.status == 4 ? -1 : 1;
        }
        long start = record == null ? System.currentTimeMillis() : record.receiveTime;
        JsonObject current = all.get(today).getAsJsonObject();
        return map("adId", adId(task), "title", task.get("title").getAsString(), "subTitle", task.get("describle").getAsString(),
                "logo", task.get("logo").getAsString(), "icon", "", "dataType", task.get("dataType").getAsInt(), "sourceType", 0, "aimType", aimType,
                "typeId", task.get("typeId").getAsInt(), "typeName", task.get("typeName").getAsString(),
                "describle", task.get("describle").getAsString(), "description", task.get("describle").getAsString(), "packageId", task.get("packageId").getAsString(),
                "downUrl", task.get("downUrl").getAsString(), "reward", total(task), "totalReward", (double) total(task), "incomeAll", total(task),
                "totalEarnMoney", earned, "alreadyExperienceNum", passedCount, "stepDone", done || waiting,
                // today's list: 1 paid (today or all), -1 refused, 0 to do
                "status", done || waiting ? 1 : record != null && record.status == 4 ? -1 : 0, "showStatus", showStatus, "orderIndex", today + 1,
                "stepId", current.get("stepId").getAsInt(), "stepNum", all.size(), "stepOne", all.get(0).getAsJsonObject().get("reward").getAsFloat(),
                "nextStepMoney", current.get("reward").getAsFloat(),
                "step", map("reward", current.get("reward").getAsFloat(), "rewardMoney", current.get("reward").getAsFloat(), "comment", current.get("title").getAsString()),
                "remainTime", record == null ? state.seed.get("taskSeconds").getAsInt() : remain(state, record),
                "remainderNum", places(state, task), "canInAnyWay", 0, "remainDay", (int) Math.max(0, days(task) - (System.currentTimeMillis() - start) / 86400000L),
                "expireTime", start + days(task) * 86400000L, "issueNO", task.has("issueNO") ? task.get("issueNO").getAsInt() : 0, "phone", user.phone,
                "createTime", record == null ? 0L : record.receiveTime, "labels", List.of(map("color", "#FF5500", "content", task.get("typeName").getAsString())),
                "guidedStep", "", "jumpData", jumpData(task), "adSteps", steps);
    }

    /** The question of an answer step the user is on (a choice card, requrieType 5), numbered by questionId. */
    private static Map<String, Object> question(State state, User user, JsonObject task, JsonObject step) throws Failure {
        if (!step.has("questions")) {
            throw new Failure(StubServer.REFUSED, "该步骤不是答题");
        }
        TaskRecord record = claimed(user.tasks.get(adId(task)));
        JsonArray questions = step.getAsJsonArray("questions");
        boolean current = record != null && record.stepIndex < task.getAsJsonArray("steps").size()
                && task.getAsJsonArray("steps").get(record.stepIndex).getAsJsonObject().get("stepId").equals(step.get("stepId"));
        int index = current ? Math.min(record.question, questions.size() - 1) : 0;
        JsonObject q = questions.get(index).getAsJsonObject();
        List<String> options = new ArrayList<>();
        q.getAsJsonArray("qOptions").forEach(option -> options.add(option.getAsString()));
        boolean done = record != null && record.passedSteps.contains(step.get("title").getAsString());
        return map("qTitle", q.get("qTitle").getAsString(), "qOptions", options, "qPic", "", "requrieType", 5, "questionId", index + 1, "thisNo", index + 1,
                "sumNO", questions.size(), "adId", adId(task), "stepId", step.get("stepId").getAsInt(), "stepDetailId", step.get("stepId").getAsInt() * 10 + index + 1,
                "reward", step.get("reward").getAsFloat(), "stepDone", done, "tips", step.get("title").getAsString(), "status", done ? 1 : 3);
    }

    private static List<Object> passedRecords(State state, User user) {
        List<Object> passed = new ArrayList<>();
        for (Map<String, Object> income : user.incomes) {
            passed.add(map("title", income.get("title"), "adStepName", income.get("title"), "reward", income.get("money"), "rewardMoney", income.get("money"),
                    "status", 1, "timeStr", income.get("createTime"), "adLogo", user.faceUrl, "tips", user.nickName));
        }
        return passed;
    }

    /**
     * The task records: a row for each step paid (status 1), in review (0) or refused (-1, the
     * reason in tips), newest first, each opening its task; and the steps paid by medal (the
     * step's stepType: jin 0, yin 1, tong 2).
     */
    private static Map<String, Object> records(State state, User user, Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        int[] medals = new int[3];
        for (TaskRecord record : user.tasks.values()) {
            JsonObject task = state.task(record.adId);
            JsonArray steps = task.getAsJsonArray("steps");
            for (int i = 0; i < steps.size(); i++) {
                JsonObject step = steps.get(i).getAsJsonObject();
                boolean passed = record.passedSteps.contains(step.get("title").getAsString());
                boolean handed = i == record.stepIndex && (record.status == 2 || record.status == 4);
                if (!passed && !handed) {
                    continue;
                }
                int stepType = step.has("stepType") ? step.get("stepType").getAsInt() : 0;
                medals[Math.min(stepType, 2)] += passed ? 1 : 0;
                list.add(map("adId", record.adId, "title", task.get("title").getAsString(), "adLogo", task.get("logo").getAsString(),
                        "adStepName", step.get("title").getAsString(), "status", passed ? 1 : record.status == 2 ? 0 : -1,
                        "createTime", passed ? paidAt(user, paid(task, step)) : record.submitTime, "dataSource", 0, "adDataType", task.get("dataType").getAsInt(),
                        "stepType", stepType, "tips", passed ? "" : record.refusal, "reward", step.get("reward").getAsFloat(), "rewardMoney", step.get("reward").getAsFloat(),
                        "examineHour", Math.max(1, state.seed.get("reviewSeconds").getAsInt() / 3600), "aimType", "inner", "aim", "exp_random", "jumpData", jumpData(task)));
            }
        }
        list.sort((x, y) -> Long.compare((Long) y.get("createTime"), (Long) x.get("createTime")));
        // each row carries its day's paid sum, which the app shows in the day's header
        Map<String, Float> earned = new java.util.HashMap<>();
        list.forEach(row -> earned.merge(day(row), (Integer) row.get("status") == 1 ? (Float) row.get("rewardMoney") : 0f, Float::sum));
        list.forEach(row -> row.put("totalEarnMoney", earned.get(day(row))));
        return map("list", call == null ? List.of() : StubServer.page(list, call), "jin", medals[0], "yin", medals[1], "tong", medals[2]);
    }

    private static String day(Map<String, Object> row) {
        return java.time.Instant.ofEpochMilli((Long) row.get("createTime")).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static Map<String, Object> doingDialog(State state, User user, int adId) {
        for (TaskRecord record : user.tasks.values()) {
            JsonObject task = state.task(record.adId);
            if (record.status == 1 && record.adId != adId && !waiting(user, task, record)) {
                JsonObject step = task.getAsJsonArray("steps").get(record.stepIndex).getAsJsonObject();
                return map("adId", record.adId, "logo", task.get("logo").getAsString(), "title", task.get("title").getAsString(),
                        "incomeAll", total(task), "firstStepReward", step.get("reward").getAsFloat(), "firstStepType", step.has("stepType") ? step.get("stepType").getAsInt() : 0,
                        "havaGetUndo", true, "jumpData", jumpData(task));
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
