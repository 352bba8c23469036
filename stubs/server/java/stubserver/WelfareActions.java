/*
 * The server stand-in's welfare actions: sign-in days and their rewards, the everyday red packet,
 * account red packets (hongbao), the Alipay red envelope, treasure boxes, the dice game (dfw),
 * rewarded videos and the incentive activity.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.State.User;
import stubserver.StubServer.Failure;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

final class WelfareActions {
    /** Rewarded videos a day, the pay per video and the videos the incentive activity needs. */
    private static final int VIDEOS_A_DAY = 10;
    private static final float VIDEO_REWARD = 0.05f;
    private static final int ACTIVITY_VIDEOS = 3;
    private static final float ACTIVITY_REWARD = 0.3f;
    private static final float[] ALIPAY_RED = {0.3f, 0.5f, 0.8f};
    /** Tasks finished today that signing today and signing a missed day need (the sign pages' gates), the full cycle's bonus. */
    private static final int SIGN_TASKS = 3;
    private static final int MAKEUP_TASKS = 5;
    private static final float SIGN_BONUS = 2f;

    private WelfareActions() {
    }

    static void register(StubServer server) {
        State state = server.state;
        Map<String, StubServer.Action> a = server.actions;

        // sign-in: a cycle of days from the first sign (seed signRewards, then a bonus day for a full cycle). A day is
        // signed and paid at once: the first sign of a cycle (signOne) after the app's videos, any other day through
        // receiveMoney once today's finished tasks reach the app's gate (3 to sign today, 5 to sign a missed day)
        a.put("sign/list", call -> sign(state, call.requireUser()));
        a.put("sign/signOne", call -> {
            User user = call.requireUser();
            int day = call.getInt("id", cycleDay(state, user));
            LocalDate date = signable(state, user, day);
            if (!date.equals(LocalDate.now())) {
                if (user.signTickets <= 0) {
                    throw new Failure(StubServer.REFUSED, "补签卡不足");
                }
                user.signTickets--;
            }
            user.vouchers.add(map("voucherId", user.vouchers.size() + 1, "userId", user.userId, "voucherNum", 0.1f, "voucherType", 1,
                    "voucherStatus", 0, "voucherScope", 1, "status", 0, "strDate", today(), "createTime", System.currentTimeMillis()));
            return signDay(state, user, day, date);
        });
        a.put("dailyAttendance/list", call -> sign(state, call.requireUser()));
        a.put("dailyAttendance/sign", call -> server.actions.get("sign/signOne").answer(call));
        a.put("sign/receiveMoney", call -> {
            User user = call.requireUser();
            int day = call.getInt("id", -1);
            if (day == cycle(state) + 1) {
                if (signedInCycle(state, user) < cycle(state) || user.bonusTaken) {
                    throw new Failure(StubServer.REFUSED, user.bonusTaken ? "本轮奖励已处理" : "请先完成本轮签到");
                }
                user.bonusTaken = true;
                state.credit(user, SIGN_BONUS, "签到额外奖励");
                return sign(state, user);
            }
            LocalDate date = signable(state, user, day);
            int need = date.equals(LocalDate.now()) ? SIGN_TASKS : MAKEUP_TASKS;
            if (tasksToday(state, user).size() < need) {
                throw new Failure(StubServer.REFUSED, "今日完成" + need + "个任务后可" + (need == SIGN_TASKS ? "签到" : "补签"));
            }
            return signDay(state, user, day, date);
        });
        a.put("sign/receiveTickets", call -> {
            User user = call.requireUser();
            collect(state, user, call.getInt("id", -1));
            user.signTickets++;
            return sign(state, user);
        });
        a.put("sign/cardNum", call -> map("reissueTickets", call.requireUser().signTickets, "sign", signedInCycle(state, call.user), "ticket", call.user.vouchers.size()));
        a.put("sign/fiveDialog", call -> {
            List<Object> steps = new ArrayList<>();
            for (Object task : (List<?>) server.actions.get("task/upload/list").answer(call)) {
                Map<?, ?> t = (Map<?, ?>) task;
                steps.add(map("adId", t.get("adId"), "reward", t.get("reward"), "title", t.get("title"), "logo", t.get("logo"), "describle", t.get("describle"), "jumpData", t.get("jumpData")));
            }
            return map("steps", steps, "canSign", signedInCycle(state, call.user) == cycle(state) && !call.user.bonusTaken);
        });
        a.put("sign/fiveGiveUp", call -> {
            User user = call.requireUser();
            if (signedInCycle(state, user) < cycle(state) || user.bonusTaken) {
                throw new Failure(StubServer.REFUSED, user.bonusTaken ? "本轮奖励已处理" : "请先完成本轮签到");
            }
            user.bonusTaken = true;
            return null;
        });
        a.put("sign/taskFinish", call -> tasksToday(state, call.requireUser()));
        a.put("sign/webMoney", call -> {
            User user = call.requireUser();
            if (!user.signDays.contains(today()) || todayIncome(user, "签到页奖励")) {
                throw new Failure(StubServer.REFUSED, user.signDays.contains(today()) ? "今日已领取" : "请先签到");
            }
            state.credit(user, 0.05f, "签到页奖励");
            return null;
        });

        // the everyday red packet (the app's currentStatus): 1 locked, unlocked by videos; 2 open to raising; 3 at the
        // standard money, to claim; 4 claimed, its treasure box to open; 0 done for today
        a.put("redPackage/list", call -> red(state, call.requireUser()));
        a.put("redPackage/unLockRedPackage", call -> {
            User user = redDay(state, call.requireUser());
            if (redStatus(state, user) != 1) {
                throw new Failure(StubServer.REFUSED, "红包已解锁");
            }
            user.redUnlocked = true;
            return null;
        });
        a.put("redPackage/receiveUptask", call -> {
            User user = redDay(state, call.requireUser());
            int type = call.getInt("type", -1);
            int status = redStatus(state, user);
            if (status != 2 && status != 3) {
                throw new Failure(StubServer.REFUSED, status == 1 ? "请先解锁红包" : "今日红包已领取");
            }
            if (upStatus(state, user, type) != 1) {
                throw new Failure(StubServer.REFUSED, upStatus(state, user, type) == 2 ? "已提升" : "任务未完成");
            }
            float initial = user.redMoney;
            float up = redSeed(state).get("upMoney").getAsFloat();
            user.redMoney = StubServer.cents(user.redMoney + up);
            user.redRaised.merge(type, 1, Integer::sum);
            return map("initialMoney", initial, "receiveMoney", user.redMoney, "upMoney", up);
        });
        a.put("redPackage/receiveRedPackage", call -> {
            User user = redDay(state, call.requireUser());
            int status = redStatus(state, user);
            if (status != 2 && status != 3) {
                throw new Failure(StubServer.REFUSED, status == 1 ? "红包未解锁" : "今日红包已领取");
            }
            float money = user.redMoney;
            state.credit(user, money, "每日红包");
            user.redRecords.add(0, map("cashTitle", "每日红包", "comment", user.nickName + "领取了" + money + "元", "createTime", StubServer.now(),
                    "price", money, "status", 1, "statusName", "已到账", "tips", "", "faceUrl", user.faceUrl));
            user.redReceived = true;
            return map("nickName", user.nickName, "message", "已存入余额", "receiveMoney", money, "cashProcess", (int) Math.min(100, user.lingqian * 100 / 0.3f),
                    "redCount", user.redRecords.size(), "redSumMoney", redSum(user));
        });
        a.put("redPackage/openRedPackage", call -> {
            User user = redDay(state, call.requireUser());
            if (redStatus(state, user) != 4) {
                throw new Failure(StubServer.REFUSED, user.redBoxOpened ? "宝箱已开启" : "领取今日红包后开启");
            }
            user.redBoxOpened = true;
            state.credit(user, redSeed(state).get("upMoney").getAsFloat(), "每日红包宝箱");
            return null;
        });
        a.put("redPackage/cashList", call -> {
            User user = call.requireUser();
            return map("redCount", user.redRecords.size(), "redSumMoney", redSum(user), "list", StubServer.page(user.redRecords, call));
        });
        a.put("redPackage/getScrollList", call -> {
            List<Object> scroll = new ArrayList<>();
            for (User user : state.users.values()) {
                for (Map<String, Object> record : user.redRecords) {
                    scroll.add(map("faceUrl", record.get("faceUrl"), "comment", record.get("comment")));
                }
            }
            return scroll;
        });
        a.put("redPackage/watchVideoTips", call -> {
            int left = Math.max(0, call.getInt("number", ACTIVITY_VIDEOS) - videos(call.requireUser()));
            return map("firstTip", left > 0 ? "再看" + left + "个视频" : "已完成", "lastTips", left > 0 ? "即可领取红包" : "快去领取吧", "needClick", left > 0);
        });

        // account red packets
        a.put("user/hongbao/get", call -> StubServer.page(call.requireUser().hongbaos, call));
        a.put("user/hongbao/noOpen/get", call -> closed(call.requireUser()));
        a.put("user/hongbao/openAll", call -> {
            List<Map<String, Object>> closed = closed(call.requireUser());
            if (closed.isEmpty()) {
                throw new Failure(StubServer.REFUSED, "没有可拆的红包");
            }
            return map("lingqian", open(state, call.user, closed));
        });
        a.put("user/hongbao/openOne", call -> {
            for (Map<String, Object> hongbao : closed(call.requireUser())) {
                if ((Integer) hongbao.get("hongbaoId") == call.getInt("hongbaoId", -1)) {
                    return map("lingqian", open(state, call.user, List.of(hongbao)));
                }
            }
            throw new Failure(StubServer.REFUSED, "红包不存在或已拆开");
        });

        // the Alipay red envelope: claimed before its video; the Alipay user is bound after it, then the video pays the envelope
        a.put("user/alipayHongbaoList", call -> {
            User user = call.requireUser();
            List<Object> list = new ArrayList<>();
            float total = 0;
            for (int i = 0; i < ALIPAY_RED.length; i++) {
                list.add(map("faceUrl", user.faceUrl, "nickName", user.nickName, "msg", "看视频领支付宝红包", "price", ALIPAY_RED[i], "index", i,
                        "isWatchFinish", i < user.alipayRedWatched));
                total += i < user.alipayRedWatched ? ALIPAY_RED[i] : 0;
            }
            return map("totalLingqian", total, "alreadyWatchNum", user.alipayRedWatched, "alipayHongbaoList", list);
        });
        a.put("user/bindAlipayByAlipayUserId", call -> {
            if (call.get("authCode").isEmpty()) {
                throw new Failure(StubServer.REFUSED, "支付宝授权失败");
            }
            call.requireUser().alipayUserId = "2088" + StubServer.md5(call.get("authCode")).substring(0, 12);
            return true;
        });
        a.put("user/userAlreadyBindAlipayUserId", call -> !call.requireUser().alipayUserId.isEmpty());
        a.put("user/canGetAlipayHongbao", call -> {
            User user = call.requireUser();
            if (user.alipayRedWatched >= ALIPAY_RED.length) {
                throw new Failure(StubServer.REFUSED, "今日红包已领完");
            }
            return null;
        });
        a.put("user/userWatchVideoAndAlipayCash", call -> {
            server.actions.get("user/canGetAlipayHongbao").answer(call);
            User user = call.user;
            if (user.alipayUserId.isEmpty()) {
                throw new Failure(StubServer.REFUSED, "请先绑定支付宝");
            }
            float money = ALIPAY_RED[user.alipayRedWatched++];
            state.credit(user, money, "支付宝红包");
            return money;
        });
        a.put("user/receiveDetailList", call -> {
            call.requireUser();
            List<Object> list = new ArrayList<>();
            for (User user : state.users.values()) {
                for (Map<String, Object> income : user.incomes) {
                    if ("支付宝红包".equals(income.get("title"))) {
                        list.add(map("faceUrl", user.faceUrl, "nickName", user.nickName, "createTime", income.get("createTime"), "reward", income.get("money")));
                    }
                }
            }
            return map("totalNum", list.size(), "num", call.user.alipayRedWatched, "receiveDetailList", list);
        });

        // treasure boxes: each opens once its number of passed tasks (gameNum) is reached, paying its reward (rewardRealMoney)
        a.put("treasureBox/getTreasureBoxList", call -> {
            List<Object> boxes = new ArrayList<>();
            int passed = passed(call.requireUser());
            for (JsonElement element : state.seed.getAsJsonArray("boxes")) {
                JsonObject box = element.getAsJsonObject();
                int sort = box.get("sort").getAsInt();
                int need = box.get("totalGameNum").getAsInt();
                boolean opened = call.user.boxesOpened.contains(sort);
                boxes.add(map("sort", sort, "status", opened ? 2 : passed >= need ? 1 : 0, "gameNum", need, "gameNumDone", Math.min(passed, need),
                        "totalGameNum", need, "rewardRange", box.get("rewardRange").getAsString(), "rewardRangeMoney", box.get("rewardRange").getAsString(),
                        "rewardReal", box.get("reward").getAsFloat(), "rewardRealMoney", box.get("reward").getAsFloat(), "videoNum", 0));
            }
            return boxes;
        });
        a.put("treasureBox/openTreasureBox", call -> {
            User user = call.requireUser();
            for (JsonElement element : state.seed.getAsJsonArray("boxes")) {
                JsonObject box = element.getAsJsonObject();
                if (box.get("sort").getAsInt() == call.getInt("sort", -1)) {
                    if (user.boxesOpened.contains(call.getInt("sort", -1)) || passed(user) < box.get("totalGameNum").getAsInt()) {
                        throw new Failure(StubServer.REFUSED, user.boxesOpened.contains(call.getInt("sort", -1)) ? "宝箱已开启" : "完成" + box.get("totalGameNum").getAsInt() + "个任务后开启");
                    }
                    user.boxesOpened.add(call.getInt("sort", -1));
                    state.credit(user, box.get("reward").getAsFloat(), "宝箱奖励");
                    // the app shows the msg of this answer
                    return new StubServer.TopLevel(map("msg", "宝箱已开启，获得" + box.get("reward").getAsFloat() + "元", "data", map("reward", box.get("reward").getAsFloat())));
                }
            }
            throw new Failure(StubServer.REFUSED, "宝箱不存在");
        });
        a.put("treasureBox/getTreasureBoxUserList", call -> {
            List<Object> list = new ArrayList<>();
            for (User user : state.users.values()) {
                for (int sort : user.boxesOpened) {
                    list.add(map("faceUrl", user.faceUrl, "userNick", user.nickName, "boxSort", sort));
                }
            }
            return list;
        });
        a.put("treasureBox/homeBuoy", call -> {
            int openable = 0;
            for (Object box : (List<?>) server.actions.get("treasureBox/getTreasureBoxList").answer(call)) {
                openable += (Integer) ((Map<?, ?>) box).get("status") == 1 ? 1 : 0;
            }
            return map("isShow", openable > 0, "msg", openable > 0 ? openable + "个宝箱可开启" : "");
        });
        a.put("treasureBox/treasureIsDone", call -> {
            boolean done = call.requireUser().boxesOpened.size() == state.seed.getAsJsonArray("boxes").size();
            return map("isDone", done, "msg", done ? "宝箱已全部开启，去抽奖吧" : "开启全部宝箱后可抽奖");
        });

        // the dice game: a chance per 1 yuan of task income, each roll moves along the board's rewards
        a.put("dfw/activity", call -> {
            User user = call.requireUser();
            List<Object> rewards = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                rewards.add(map("position", i, "reward", 0.01f * (i % 4 + 1)));
            }
            return map("times", user.chancesTaken.size() - user.dfwRolls, "position", user.dfwPosition, "title", "掷骰子赢现金",
                    "start", LocalDate.now().withDayOfMonth(1).toString(), "end", LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth()).toString(), "rewards", rewards);
        });
        a.put("dfw/activity/join", call -> {
            User user = call.requireUser();
            if (user.chancesTaken.size() - user.dfwRolls <= 0) {
                throw new Failure(StubServer.REFUSED, "没有骰子了");
            }
            user.dfwRolls++;
            int point = 1 + new java.util.Random().nextInt(6);
            user.dfwPosition = (user.dfwPosition + point) % 12;
            float reward = 0.01f * (user.dfwPosition % 4 + 1);
            state.credit(user, reward, "骰子奖励");
            return map("position", user.dfwPosition, "point", point, "reward", reward);
        });
        a.put("dfw/chance", call -> {
            User user = call.requireUser();
            float earned = state.incomeOn(user, null);
            List<Object> chances = new ArrayList<>();
            for (int i = 1; i <= 5; i++) {
                chances.add(map("id", i, "number", 1, "targetReward", i, "addChance", 1, "status", user.chancesTaken.contains(i) ? 2 : earned >= i ? 1 : 0));
            }
            return map("activityReward", dfwIncome(user), "cplReward", earned, "chances", chances);
        });
        a.put("dfw/chance/receive", call -> {
            User user = call.requireUser();
            int id = call.getInt("chanceId", -1);
            if (id < 1 || id > 5 || user.chancesTaken.contains(id) || state.incomeOn(user, null) < id) {
                throw new Failure(StubServer.REFUSED, "暂不能领取");
            }
            user.chancesTaken.add(id);
            return null;
        });
        a.put("dfw/reward/ranking", call -> {
            List<Map<String, Object>> ranking = ranking(state);
            Map<String, Object> mine = map("userId", call.requireUser().userId, "nickName", call.user.nickName, "icon", call.user.faceUrl, "reward", 0, "sort", "未上榜", "cplReward", 0f);
            for (Map<String, Object> row : ranking) {
                if (row.get("userId").equals(call.user.userId)) {
                    mine = row;
                }
            }
            return map("list", StubServer.page(ranking, call), "userRanking", mine);
        });
        a.put("dfw/reward/ranking/detail", call -> {
            User user = state.users.get(call.getInt("tUserId", -1));
            if (user == null) {
                throw new Failure(StubServer.REFUSED, "用户不存在");
            }
            List<Object> detail = new ArrayList<>();
            for (Map<String, Object> income : user.incomes) {
                detail.add(map("icon", user.faceUrl, "title", income.get("title"), "reward", income.get("money")));
            }
            return detail;
        });
        a.put("dfw/reward/rankingAndTop3Img", call -> {
            List<Object> top = new ArrayList<>();
            List<Map<String, Object>> ranking = ranking(state);
            for (Map<String, Object> row : ranking.subList(0, Math.min(3, ranking.size()))) {
                top.add(map("icon", row.get("icon"), "title", row.get("sort"), "reward", row.get("reward")));
            }
            return map("rankingList", top, "rankingTotal", ranking.size());
        });
        a.put("dfw/reward/record", call -> {
            List<Object> rolls = new ArrayList<>();
            for (Map<String, Object> income : call.requireUser().incomes) {
                if ("骰子奖励".equals(income.get("title"))) {
                    rolls.add(map("title", income.get("title"), "createTime", income.get("createTime"), "reward", income.get("money")));
                }
            }
            return map("cplReward", state.incomeOn(call.user, null), "activityReward", dfwIncome(call.user), "list", List.of(rolls));
        });

        // rewarded videos and the incentive activity
        a.put("incentive/insertIncentiveRecord", call -> {
            if (call.user != null) {
                videoDay(call.user).videosWatched++;
            }
            return map("showId", call.get("showId").isEmpty() ? java.util.UUID.randomUUID().toString() : call.get("showId"));
        });
        a.put("incentive/insertIncentiveClickRecord", call -> {
            System.out.println("ad click " + call.get("showId") + " " + call.get("platName"));
            return null;
        });
        a.put("user/home/watchVideo/info", call -> {
            int watched = videos(call.requireUser());
            return map("count", VIDEOS_A_DAY - Math.min(VIDEOS_A_DAY, watched), "todayCount", watched, "times", VIDEOS_A_DAY, "minMoney", 1, "maxMoney", 10,
                    "reward", 5, "rewardMoney", VIDEO_REWARD, "playTime", 15, "msg", "");
        });
        a.put("user/home/watchVideo/reward", call -> {
            User user = call.requireUser();
            if (videos(user) == 0 || paid(user, "看视频奖励") >= Math.min(videos(user), VIDEOS_A_DAY)) {
                throw new Failure(StubServer.REFUSED, "请先观看视频");
            }
            state.credit(user, VIDEO_REWARD, "看视频奖励");
            return null;
        });
        a.put("user/getTuiaReward", call -> {
            User user = call.requireUser();
            if (paid(user, "互动广告奖励") >= VIDEOS_A_DAY) {
                throw new Failure(StubServer.REFUSED, "今日次数已用完");
            }
            state.credit(user, 0.01f, "互动广告奖励");
            return map("count", VIDEOS_A_DAY, "todayCount", paid(user, "互动广告奖励"), "reward", 0.01f);
        });
        a.put("incentiveActivity/activityDetail", call -> {
            int watched = videos(call.requireUser());
            boolean received = paid(call.user, "视频活动奖励") > 0;
            return map("status", received ? 2 : watched >= ACTIVITY_VIDEOS ? 1 : 0, "watchedCount", Math.min(watched, ACTIVITY_VIDEOS),
                    "needCount", ACTIVITY_VIDEOS, "canIn", !received, "reward", ACTIVITY_REWARD);
        });
        a.put("incentiveActivity/canInActivity", call -> {
            // the slot is the activity's own card (adId -5, an image card): a tap opens its popup
            boolean can = paid(call.requireUser(), "视频活动奖励") == 0;
            return map("canIn", can, "posIndex", 2, "ad", can ? map("adId", -5, "viewType", 15, "title", "看视频领奖励", "incomeAll", ACTIVITY_REWARD,
                    "logo", "{server}/welfare/video.png", "icon", "") : null);
        });
        a.put("incentiveActivity/receiveActivityReward", call -> {
            User user = call.requireUser();
            if (videos(user) < ACTIVITY_VIDEOS || paid(user, "视频活动奖励") > 0) {
                throw new Failure(StubServer.REFUSED, paid(user, "视频活动奖励") > 0 ? "已领取" : "观看" + ACTIVITY_VIDEOS + "个视频后领取");
            }
            state.credit(user, ACTIVITY_REWARD, "视频活动奖励");
            return map("reward", ACTIVITY_REWARD);
        });
    }

    static String today() {
        return LocalDate.now().toString();
    }

    private static int cycle(State state) {
        return state.seed.getAsJsonArray("signRewards").size();
    }

    /** The date of a day (1..cycle) of the user's current cycle; a new cycle starts today. */
    private static LocalDate signDate(State state, User user, int day) {
        LocalDate start = user.signStart.isEmpty() ? LocalDate.now() : LocalDate.parse(user.signStart);
        if (start.plusDays(cycle(state)).isBefore(LocalDate.now().plusDays(1)) && !user.signDays.contains(today())) {
            start = LocalDate.now();
        }
        return start.plusDays(day - 1);
    }

    private static int cycleDay(State state, User user) {
        return (int) java.time.temporal.ChronoUnit.DAYS.between(signDate(state, user, 1), LocalDate.now()) + 1;
    }

    private static int signedInCycle(State state, User user) {
        int signed = 0;
        for (int day = 1; day <= cycle(state); day++) {
            signed += user.signDays.contains(signDate(state, user, day).toString()) ? 1 : 0;
        }
        return signed;
    }

    private static float reward(State state, int day) {
        JsonArray rewards = state.seed.getAsJsonArray("signRewards");
        return rewards.get(Math.max(0, Math.min(day, rewards.size()) - 1)).getAsFloat();
    }

    /** The day must be signed and its tickets not received yet. */
    private static void collect(State state, User user, int day) throws Failure {
        String date = signDate(state, user, day).toString();
        if (day < 1 || day > cycle(state) || !user.signDays.contains(date) || user.collected.contains(date)) {
            throw new Failure(StubServer.REFUSED, user.collected.contains(date) ? "奖励已领取" : "该天尚未签到");
        }
        user.collected.add(date);
    }

    /** The date of a day of the cycle that can be signed now: today or a missed day, not signed yet. */
    private static LocalDate signable(State state, User user, int day) throws Failure {
        LocalDate date = signDate(state, user, day);
        if (day < 1 || day > cycle(state) || date.isAfter(LocalDate.now())) {
            throw new Failure(StubServer.REFUSED, "还未到签到时间");
        }
        if (user.signDays.contains(date.toString())) {
            throw new Failure(StubServer.REFUSED, date.equals(LocalDate.now()) ? "今日已签到" : "该天已签到");
        }
        return date;
    }

    /** Signs the day and pays its money into the balance. */
    private static Map<String, Object> signDay(State state, User user, int day, LocalDate date) {
        if (!signDate(state, user, 1).toString().equals(user.signStart)) {
            user.signStart = signDate(state, user, 1).toString();
            user.bonusTaken = false;
        }
        user.signDays.add(date.toString());
        state.credit(user, reward(state, day), "签到第" + day + "天");
        return sign(state, user);
    }

    /** The logos of the tasks with a step paid today (incomes titled "task-step"), one a task, as the sign pages show them. */
    private static List<String> tasksToday(State state, User user) {
        java.util.Set<String> titles = new java.util.LinkedHashSet<>();
        for (Map<String, Object> income : user.incomes) {
            String title = income.get("title").toString();
            if (title.contains("-") && income.get("createTime").toString().startsWith(today())) {
                titles.add(title.substring(0, title.lastIndexOf('-')));
            }
        }
        List<String> logos = new ArrayList<>();
        for (String title : titles) {
            String logo = "";
            for (JsonElement task : state.seed.getAsJsonArray("tasks")) {
                logo = title.equals(task.getAsJsonObject().get("title").getAsString()) ? task.getAsJsonObject().get("logo").getAsString() : logo;
            }
            logos.add(logo);
        }
        return logos;
    }

    /**
     * The cycle as the app's sign list: signStatus 1 to sign (today, or a missed day), 2 when today's tasks meet that
     * day's gate, 0 signed or to come, then the bonus day: 3 until the cycle is full, 4 to take it; status -1 to come,
     * 2 missed, 3 signed and paid.
     */
    private static Map<String, Object> sign(State state, User user) {
        JsonArray rewards = state.seed.getAsJsonArray("signRewards");
        int tasks = tasksToday(state, user).size();
        List<Object> days = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= rewards.size() + 1; i++) {
            LocalDate date = signDate(state, user, i);
            boolean signed = user.signDays.contains(date.toString());
            boolean past = date.isBefore(LocalDate.now());
            int signStatus;
            if (i > rewards.size()) {
                signStatus = user.bonusTaken ? -1 : signedInCycle(state, user) == rewards.size() ? 4 : 3;
            } else {
                signStatus = signed || date.isAfter(LocalDate.now()) ? 0 : tasks >= (past ? MAKEUP_TASKS : SIGN_TASKS) ? 2 : 1;
            }
            float money = i > rewards.size() ? SIGN_BONUS : rewards.get(i - 1).getAsFloat();
            days.add(map("id", i, "day", i, "showDay", date.equals(LocalDate.now()) ? "今天" : date.getMonthValue() + "." + date.getDayOfMonth(),
                    "money", money, "status", signed ? 3 : past ? 2 : -1, "signStatus", signStatus,
                    "costTask", SIGN_TASKS, "img", "", "createTime", signed ? java.sql.Timestamp.valueOf(date + " 00:00:00").getTime() : 0L));
            list.add(map("day", date.toString(), "status", signed ? 1 : 0, "reward", money, "nickName", user.nickName));
        }
        float total = 0;
        for (Map<String, Object> income : user.incomes) {
            total += income.get("title").toString().startsWith("签到") ? (Float) income.get("money") : 0;
        }
        List<Object> recent = new ArrayList<>();
        for (User other : state.users.values()) {
            for (Map<String, Object> income : other.incomes) {
                if (income.get("title").toString().startsWith("签到第") && recent.size() < 10) {
                    recent.add(map("nickName", other.nickName, "faceUrl", other.faceUrl, "money", income.get("money"),
                            "updateTime", java.sql.Timestamp.valueOf(income.get("createTime").toString()).getTime()));
                }
            }
        }
        boolean signedToday = user.signDays.contains(today());
        // cashProcess 2: the money went into the balance (the first-sign dialog's wording)
        return map("todaySign", signedToday, "isFirst", user.signDays.size() == (signedToday ? 1 : 0), "totalCount", user.signDays.size(),
                "times", signedInCycle(state, user), "todayReward", signedToday ? reward(state, cycleDay(state, user)) : 0f, "totalMoney", total,
                "totalReward", total, "reward_voucher", 0.1f, "todayTask", tasks, "cashProcess", 2, "signList", list,
                "taskSigns", days, "recentSign", recent, "payNickName", user.nickName, "payFaceUrl", user.faceUrl);
    }

    private static boolean todayIncome(User user, String title) {
        return paid(user, title) > 0;
    }

    /** How many times the user was paid under this title today. */
    private static int paid(User user, String title) {
        int count = 0;
        for (Map<String, Object> income : user.incomes) {
            count += title.equals(income.get("title")) && income.get("createTime").toString().startsWith(today()) ? 1 : 0;
        }
        return count;
    }

    private static JsonObject redSeed(State state) {
        return state.seed.getAsJsonObject("redPackage");
    }

    /** Starts a new everyday red packet on a new day, at the seed's initial money. */
    private static User redDay(State state, User user) {
        if (!today().equals(user.redDay)) {
            user.redDay = today();
            user.redMoney = redSeed(state).get("initialMoney").getAsFloat();
            user.redUnlocked = false;
            user.redReceived = false;
            user.redBoxOpened = false;
            user.redRaised.clear();
        }
        return user;
    }

    private static int redStatus(State state, User user) {
        if (user.redReceived) {
            return user.redBoxOpened ? 0 : 4;
        }
        if (!user.redUnlocked) {
            return 1;
        }
        return user.redMoney >= redSeed(state).get("standardMoney").getAsFloat() - 1e-6f ? 3 : 2;
    }

    private static float redSum(User user) {
        float sum = 0;
        for (Map<String, Object> record : user.redRecords) {
            sum += (Float) record.get("price");
        }
        return sum;
    }

    private static User videoDay(User user) {
        if (!today().equals(user.videoDay)) {
            user.videoDay = today();
            user.videosWatched = 0;
        }
        return user;
    }

    private static int videos(User user) {
        return videoDay(user).videosWatched;
    }

    private static int passed(User user) {
        int passed = 0;
        for (State.TaskRecord record : user.tasks.values()) {
            passed += record.passedSteps.isEmpty() ? 0 : 1;
        }
        return passed;
    }

    /** Raises a type allows a day: small packets (1), the config video (seed upTasks), the task card (taskUp). */
    private static int upLimit(State state, int type) {
        JsonObject seed = redSeed(state);
        if (type == 1) {
            return seed.get("smallPackets").getAsInt();
        }
        if (type == seed.getAsJsonObject("taskUp").get("type").getAsInt()) {
            return seed.getAsJsonObject("taskUp").get("standardNum").getAsInt();
        }
        for (JsonElement up : seed.getAsJsonArray("upTasks")) {
            if (up.getAsJsonObject().get("type").getAsInt() == type) {
                return up.getAsJsonObject().get("standardNum").getAsInt();
            }
        }
        return 0;
    }

    /** Progress toward a raise: steps passed today for the task card, else videos watched today (small packets need none). */
    private static int upDone(State state, User user, int type) {
        if (type == 1) {
            return upLimit(state, 1);
        }
        if (type != redSeed(state).getAsJsonObject("taskUp").get("type").getAsInt()) {
            return videos(user);
        }
        int done = 0;
        for (Map<String, Object> income : user.incomes) {
            done += income.get("title").toString().contains("-") && income.get("createTime").toString().startsWith(today()) ? 1 : 0;
        }
        return done;
    }

    private static Map<String, Object> red(State state, User user) {
        redDay(state, user);
        JsonObject seed = redSeed(state);
        float up = seed.get("upMoney").getAsFloat();
        List<Object> ups = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("upTasks")) {
            JsonObject config = element.getAsJsonObject();
            int type = config.get("type").getAsInt();
            ups.add(map("type", type, "title", config.get("title").getAsString(), "standardNum", upLimit(state, type),
                    "doneNum", user.redRaised.getOrDefault(type, 0), "doneStatus", upStatus(state, user, type), "upReward", up, "icon", "", "tip", ""));
        }
        List<Object> small = new ArrayList<>();
        for (int i = 0; i < upLimit(state, 1); i++) {
            small.add(map("status", i < user.redRaised.getOrDefault(1, 0) ? 2 : 0, "type", 1, "recordId", i + 1, "userId", user.userId, "upMoney", up,
                    "nextTime", 0, "remainderMilSec", 0L));
        }
        int taskType = seed.getAsJsonObject("taskUp").get("type").getAsInt();
        int status = redStatus(state, user);
        float initial = seed.get("initialMoney").getAsFloat();
        return map("redCount", user.redRecords.size(), "redSumMoney", redSum(user), "canReceiveStandardMoney", seed.get("standardMoney").getAsFloat(),
                "currentReceiveMoney", user.redMoney, "currentStatus", status, "currrentInitialMoney", initial,
                "redPackageVOS", List.of(map("status", status, "tips", "今日", "initialMoney", initial, "receiveMoney", user.redMoney, "upMoney", user.redMoney - initial, "current", 1),
                        map("status", 1, "tips", "明日", "initialMoney", initial, "receiveMoney", initial, "upMoney", 0f, "current", 0)),
                "upTaskEx", map("type", taskType, "standardNum", upLimit(state, taskType), "doneNum", Math.min(upDone(state, user, taskType), upLimit(state, taskType)),
                        "doneStatus", upStatus(state, user, taskType), "upMoney", up),
                "upTaskMore", map("upTaskMoreList", ups), "upTaskVideo", map("upTaskVideoList", small),
                "watchVideoCount", seed.get("watchVideoCount").getAsInt(), "newUser", user.isNew, "badUser", false, "faceUrl", user.faceUrl);
    }

    /** 0 not reached, 1 can be raised, 2 raised as often as allowed. */
    private static int upStatus(State state, User user, int type) {
        int raised = user.redRaised.getOrDefault(type, 0);
        return raised >= upLimit(state, type) ? 2 : upDone(state, user, type) > raised ? 1 : 0;
    }

    private static List<Map<String, Object>> closed(User user) {
        List<Map<String, Object>> closed = new ArrayList<>();
        for (Map<String, Object> hongbao : user.hongbaos) {
            if ((Integer) hongbao.get("status") == 0) {
                closed.add(hongbao);
            }
        }
        return closed;
    }

    private static float open(State state, User user, List<Map<String, Object>> hongbaos) {
        float sum = 0;
        for (Map<String, Object> hongbao : hongbaos) {
            hongbao.put("status", 1);
            hongbao.put("getTime", StubServer.now());
            sum += (Float) hongbao.get("lingqian");
        }
        state.credit(user, sum, "拆红包");
        return sum;
    }

    private static float dfwIncome(User user) {
        float sum = 0;
        for (Map<String, Object> income : user.incomes) {
            sum += "骰子奖励".equals(income.get("title")) ? (Float) income.get("money") : 0;
        }
        return sum;
    }

    /** Users by their income, highest first. */
    private static List<Map<String, Object>> ranking(State state) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User user : state.users.values()) {
            rows.add(map("userId", user.userId, "nickName", user.nickName, "icon", user.faceUrl, "reward", Math.round(state.incomeOn(user, null) * 100),
                    "cplReward", state.incomeOn(user, null)));
        }
        rows.sort((x, y) -> (Integer) y.get("reward") - (Integer) x.get("reward"));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("sort", String.valueOf(i + 1));
        }
        return rows;
    }
}
