/*
 * The server stand-in's state, kept while it runs: users and their sessions, the SMS codes it
 * has sent, balances and withdrawals, and the seed data (config values, banners, tasks) read
 * from seed.json.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class State {
    public static class User {
        public int userId;
        public String phone;
        public String nickName;
        public String faceUrl = "";
        public String appKey;
        public String sign;
        /** The platform (center) session of user/userLoginByApp, which the second host checks. */
        public String centerKey;
        public String centerSign;
        public String channel = "official";
        public int recomUserId;
        public boolean isNew = true;
        public String createTime;
        /** Balance in yuan (lingqian) and coins. */
        public float lingqian;
        public float gold;
        /** Withdrawals, newest first, each with its record type (opeType 1 basic, 2 normal; cashWay 1 special). */
        public final List<Map<String, Object>> cashRecords = new ArrayList<>();
        /** Every credit: {title, createTime, gold, date}, newest first. */
        public final List<Map<String, Object>> incomes = new ArrayList<>();
        /** The user's task records by adId. */
        public final Map<Integer, TaskRecord> tasks = new java.util.LinkedHashMap<>();
        /** Days signed in (yyyy-MM-dd) and reissue tickets. */
        public final java.util.TreeSet<String> signDays = new java.util.TreeSet<>();
        public int signTickets = 1;
        public String signStart = "";
        public boolean bonusTaken;
        /** Account red packets: {hongbaoId, lingqian, status 0 closed | 1 open, fromUserNickName, createTime}. */
        public final List<Map<String, Object>> hongbaos = new ArrayList<>();
        /** Today's everyday red packet: its day, money, state and the raises taken by type. */
        public String redDay = "";
        public float redMoney;
        public boolean redUnlocked;
        public boolean redReceived;
        public boolean redBoxOpened;
        public final Map<Integer, Integer> redRaised = new HashMap<>();
        public final List<Map<String, Object>> redRecords = new ArrayList<>();
        public final java.util.Set<Integer> boxesOpened = new java.util.HashSet<>();
        public final java.util.Set<Integer> chancesTaken = new java.util.HashSet<>();
        public final List<Map<String, Object>> vouchers = new ArrayList<>();
        public int videosWatched;
        public int alipayRedWatched;
        public String payId = "";
        public String payName = "";
        public String alipayUserId = "";
        public String realName = "";
        public String idCard = "";
        public boolean oneCashDone;
        public int confirmFlag;
        public boolean masterPaid;
        public final java.util.Set<String> collected = new java.util.HashSet<>();
        public String videoDay = "";
        public int dfwRolls;
        public int dfwPosition;
        public boolean payrollSigned;
        public int gender;
        public String lotteryDay = "";
        /** The task SDK's orders, appeals, chats with employers, ID pictures and VIP trial end. */
        public final List<Map<String, Object>> zbOrders = new ArrayList<>();
        public final List<Map<String, Object>> appeals = new ArrayList<>();
        public final Map<String, List<Map<String, Object>>> chats = new HashMap<>();
        public List<String> idPictures = List.of();
        public long vipTrialEnd;
    }

    /** A user's record of one task: its state (1 doing, 2 in review, 3 passed, 4 refused: to hand in again, 5 given up), the step reached. */
    public static class TaskRecord {
        public int adId;
        public int status = 1;
        public int stepIndex;
        public int question;
        /** A timed (CPA) day's seconds of use reported so far. */
        public int seconds;
        public long receiveTime = System.currentTimeMillis();
        public long submitTime;
        public String reviewTitle = "";
        /** Why the review refuses the step handed in ("" when it passes). */
        public String refusal = "";
        public final List<String> passedSteps = new ArrayList<>();
    }

    /** Adds money to the balance and writes it in the user's bill. */
    void credit(User user, float money, String title) {
        user.lingqian = StubServer.cents(user.lingqian + money);
        Map<String, Object> income = new java.util.LinkedHashMap<>();
        income.put("title", title);
        income.put("createTime", StubServer.now());
        income.put("gold", String.format("+%.2f", money));
        income.put("money", money);
        user.incomes.add(0, income);
    }

    /** A task record in review passes once the review time is over, paying its step. */
    void review(User user) {
        long due = System.currentTimeMillis() - seed.get("reviewSeconds").getAsLong() * 1000;
        for (TaskRecord record : user.tasks.values()) {
            if (record.status == 2 && record.submitTime < due && !record.refusal.isEmpty()) {
                record.status = 4;
            } else if (record.status == 2 && record.submitTime < due) {
                com.google.gson.JsonArray steps = task(record.adId).getAsJsonArray("steps");
                JsonObject step = steps.get(record.stepIndex).getAsJsonObject();
                credit(user, step.get("reward").getAsFloat(), record.reviewTitle);
                payMaster(user);
                record.passedSteps.add(step.get("title").getAsString());
                record.stepIndex++;
                record.status = record.stepIndex >= steps.size() ? 3 : 1;
            }
        }
    }

    /** A disciple's first passed task step pays the master the invite reward once. */
    void payMaster(User user) {
        User master = users.get(user.recomUserId);
        if (master != null && !user.masterPaid) {
            user.masterPaid = true;
            credit(master, seed.get("inviteReward").getAsFloat(), "徒弟" + user.nickName + "完成首个任务");
        }
    }

    /** Gives the user a closed account red packet. */
    void hongbao(User user, float money, String from) {
        Map<String, Object> hongbao = new java.util.LinkedHashMap<>();
        hongbao.put("hongbaoId", user.userId * 100 + user.hongbaos.size() + 1);
        hongbao.put("lingqian", money);
        hongbao.put("huludou", 0);
        hongbao.put("status", 0);
        hongbao.put("fromUserNickName", from);
        hongbao.put("fromUserFaceUrl", "");
        hongbao.put("createTime", StubServer.now());
        hongbao.put("getTime", "");
        hongbao.put("tips", from);
        user.hongbaos.add(0, hongbao);
    }

    JsonObject task(int adId) {
        for (com.google.gson.JsonElement task : seed.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("adId").getAsInt() == adId) {
                return task.getAsJsonObject();
            }
        }
        return null;
    }

    float incomeOn(User user, String day) {
        float sum = 0;
        for (Map<String, Object> income : user.incomes) {
            if (day == null || ((String) income.get("createTime")).startsWith(day)) {
                sum += (Float) income.get("money");
            }
        }
        return StubServer.cents(sum);
    }

    final Map<Integer, User> users = new HashMap<>();
    final Map<String, Integer> phones = new HashMap<>();
    /** The last SMS code sent to each phone; a code is used once. */
    final Map<String, String> codes = new HashMap<>();
    /** The user last recorded on each device. */
    final Map<String, Integer> devices = new HashMap<>();
    /** The task SDK's session tokens (its user/login) and their users. */
    final Map<String, Integer> tokens = new HashMap<>();
    final JsonObject seed;
    /** Uploaded pictures; a file's id is its place in the list, from 1. */
    final List<byte[]> files = new ArrayList<>();
    private final Random random = new Random();
    private int nextUserId = 100001;

    private State(JsonObject seed) {
        this.seed = seed;
    }

    static State load(Path file) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        // -Dstubserver.reviewSeconds shortens the review time for the app's tests
        if (System.getProperty("stubserver.reviewSeconds") != null) {
            seed.addProperty("reviewSeconds", Long.getLong("stubserver.reviewSeconds"));
        }
        return new State(seed);
    }

    /** Makes a six-digit code for the phone and prints it to the log, as an SMS would send it. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** The user of this phone, registered on its first login; each login issues a new session. */
    User login(String phone, int recomUserId) {
        Integer id = phones.get(phone);
        User user;
        if (id == null) {
            user = new User();
            user.userId = nextUserId++;
            user.phone = phone;
            user.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            // only an existing user can be the master (the app sends its manifest's INVITER otherwise)
            user.recomUserId = users.containsKey(recomUserId) ? recomUserId : 0;
            user.createTime = StubServer.now();
            users.put(user.userId, user);
            credit(user, seed.get("newUserReward").getAsFloat(), "新人红包");
            hongbao(user, 0.5f, "新人礼包");
            if (users.containsKey(recomUserId)) {
                hongbao(users.get(recomUserId), 0.3f, user.nickName);
            }
            phones.put(phone, user.userId);
        } else {
            user = users.get(id);
            user.isNew = false;
        }
        user.appKey = UUID.randomUUID().toString().replace("-", "");
        user.sign = UUID.randomUUID().toString().replace("-", "");
        return user;
    }

    /** Closes the account: its sessions end and its phone registers a new user. */
    void logout(User user) {
        phones.remove(user.phone);
        users.remove(user.userId);
    }
}
