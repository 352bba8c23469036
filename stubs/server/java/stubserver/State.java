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
        public String channel = "official";
        public int recomUserId;
        public boolean isNew = true;
        public String createTime;
        /** Balance in yuan (lingqian) and coins. */
        public float lingqian;
        public float gold;
        public final List<Map<String, Object>> cashRecords = new ArrayList<>();
    }

    final Map<Integer, User> users = new HashMap<>();
    final Map<String, Integer> phones = new HashMap<>();
    /** The last SMS code sent to each phone; a code is used once. */
    final Map<String, String> codes = new HashMap<>();
    final JsonObject seed;
    private final Random random = new Random();
    private int nextUserId = 100001;

    private State(JsonObject seed) {
        this.seed = seed;
    }

    static State load(Path file) throws IOException {
        return new State(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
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
            user.recomUserId = recomUserId;
            user.createTime = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            user.lingqian = seed.get("newUserReward").getAsFloat();
            users.put(user.userId, user);
            phones.put(phone, user.userId);
        } else {
            user = users.get(id);
            user.isNew = false;
        }
        user.appKey = UUID.randomUUID().toString().replace("-", "");
        user.sign = UUID.randomUUID().toString().replace("-", "");
        return user;
    }

    void logout(User user) {
        user.appKey = UUID.randomUUID().toString().replace("-", "");
        user.sign = "";
    }
}
