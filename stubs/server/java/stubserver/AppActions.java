/*
 * The server stand-in's answers to the Kotlin screens' Retrofit API (com.landario.common_dealer.http
 * .ApiService, paths app/...): channel switches, version, account, calendar, weather, dreams, ring
 * tones, sign-in and the daily lottery, in the BaseData envelope {code, msg, data} those screens read.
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

final class AppActions {
    /**
     * Ten stems and twelve branches. The twelve animals follow the order of the branches, so the
     * same index picks both.
     */
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /**
     * Monday comes first, so DayOfWeek.getValue() minus 1 indexes this array.
     */
    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private AppActions() {
    }

    static void register(StubServer server) {
        State state = server.state;
        Map<String, StubServer.Action> a = server.actions;

        a.put("app/config/channel", call -> {
            // The copy keeps the per-user channel from being written into the seed.
            JsonObject channel = state.seed.getAsJsonObject("channel").deepCopy();
            if (call.user != null) {
                channel.addProperty("channel", call.user.channel);
            }
            return channel;
        });
        a.put("app/version", call -> List.of(state.seed.get("version")));
        a.put("app/jumpDo/list", call -> {
            List<Object> list = new ArrayList<>();
            // id names a place on the discovery page (2 the notice, 8 the lucky grid, 9 the picture).
            for (JsonElement element : state.seed.getAsJsonArray("jumpDo")) {
                JsonObject item = element.getAsJsonObject();
                // An empty id lists every entry. Otherwise the id is matched against place, while
                // the id sent back is the item's own id.
                if (call.get("id").isEmpty() || call.get("id").equals(item.get("place").getAsString())) {
                    list.add(map("id", item.get("id").getAsString(), "status", 1, "version", item.get("version").getAsInt(), "title", item.get("title").getAsString(),
                            "icon", item.get("icon").getAsString(), "url", item.get("url").getAsString()));
                }
            }
            return list;
        });
        a.put("app/user/bindInvite", call -> {
            // The invite code is written into the call's params as recomUserId, and
            // user/updateRecom, looked up at call time, does the binding.
            call.params.put("recomUserId", call.get("inviteCode"));
            return server.actions.get("user/updateRecom").answer(call);
        });
        a.put("app/user/logout", call -> {
            state.logout(call.requireUser());
            return null;
        });
        a.put("app/user/ali/get", call -> server.actions.get("user/alipay/get").answer(call));
        a.put("app/user/ali/bind", call -> server.actions.get("user/alipay/bind").answer(call));
        a.put("app/user/phone/code", call -> server.actions.get("user/phone/riskControl/getCode").answer(call));
        a.put("app/user/phone/bind", call -> server.actions.get("user/phone/riskControl/bind").answer(call));

        a.put("app/calendar", call -> {
            LocalDate date;
            try {
                date = call.get("date").isEmpty() ? LocalDate.now() : LocalDate.parse(call.get("date"));
            } catch (java.time.format.DateTimeParseException e) {
                throw new Failure(StubServer.REFUSED, "日期格式错误");
            }
            // floorMod keeps the cycle between 0 and 59, even for years before 4. Year 5 gives
            // cycle 1: the second stem, the second branch and the second animal.
            int cycle = Math.floorMod(date.getYear() - 4, 60);
            List<String> all = List.of("出行", "签约", "开业", "搬家", "会友", "理发", "求财");
            // The day of year picks the activities from a list of seven. Day 10 suits indexes 3
            // and 5 and avoids index 0. The lunar date is left empty.
            int day = date.getDayOfYear();
            return map("date", date.toString(), "weekday", WEEKDAYS[date.getDayOfWeek().getValue() - 1], "lunar", "",
                    "lunarYear", STEMS.charAt(cycle % 10) + "" + BRANCHES.charAt(cycle % 12) + "年", "animalsYear", String.valueOf(ANIMALS.charAt(cycle % 12)),
                    "suit", all.get(day % all.size()) + "." + all.get((day + 2) % all.size()), "avoid", all.get((day + 4) % all.size()));
        });
        a.put("app/weather", call -> {
            // A city missing from the seed's weather object gives null and is refused.
            JsonArray days = state.seed.getAsJsonObject("weather").getAsJsonArray(call.get("city"));
            if (days == null) {
                throw new Failure(StubServer.REFUSED, "暂无该城市天气");
            }
            List<Object> future = new ArrayList<>();
            for (int i = 0; i < days.size(); i++) {
                // Day i counts i days from today, with a range of 8+i to 18+i degrees.
                future.add(map("date", LocalDate.now().plusDays(i).toString(), "temperature", (8 + i) + "~" + (18 + i) + "℃", "weather", days.get(i).getAsString()));
            }
            // The current weather is the first day's, with a fixed temperature of 15.
            return map("city", call.get("city"), "realtime", map("temperature", "15", "info", days.get(0).getAsString()), "future", future);
        });
        a.put("app/dream/keyword", call -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement dream : state.seed.getAsJsonArray("dreams")) {
                // A plain substring match, so an empty keyword matches every dream.
                if (dream.getAsJsonObject().get("title").getAsString().contains(call.get("keyword"))) {
                    list.add(map("id", dream.getAsJsonObject().get("id").getAsString(), "title", dream.getAsJsonObject().get("title").getAsString()));
                }
            }
            return list;
        });
        a.put("app/dream/detail", call -> {
            for (JsonElement dream : state.seed.getAsJsonArray("dreams")) {
                if (dream.getAsJsonObject().get("id").getAsString().equals(call.get("id"))) {
                    // The seed element itself is returned, whole.
                    return dream;
                }
            }
            throw new Failure(StubServer.REFUSED, "没有找到该梦境");
        });
        a.put("app/ring/cols", call -> {
            List<Object> groups = new ArrayList<>();
            for (JsonElement group : state.seed.getAsJsonArray("rings")) {
                List<Object> cols = new ArrayList<>();
                for (JsonElement col : group.getAsJsonObject().getAsJsonArray("cols")) {
                    // Columns go out with an empty cols list of their own, so the tree is two
                    // levels deep.
                    cols.add(map("id", col.getAsJsonObject().get("id").getAsString(), "name", col.getAsJsonObject().get("name").getAsString(), "cols", List.of()));
                }
                groups.add(map("id", group.getAsJsonObject().get("id").getAsString(), "name", group.getAsJsonObject().get("name").getAsString(), "cols", cols));
            }
            return map("cols", groups);
        });
        a.put("app/ring/songs", call -> StubServer.page(songs(state, call.get("sectionId"), ""), call));
        a.put("app/ring/search", call -> StubServer.page(songs(state, "", call.get("keyword")), call));
        a.put("app/ring/searchKeyword", call -> {
            List<String> keys = new ArrayList<>();
            for (Map<String, Object> song : songs(state, "", "")) {
                keys.add((String) song.get("name"));
            }
            // At most the first five song names, in seed order.
            return map("callRingKey", keys.subList(0, Math.min(5, keys.size())));
        });

        a.put("app/lookVideo/submit", call -> server.actions.get("incentive/insertIncentiveRecord").answer(call));
        a.put("app/sign/lookVideo", call -> server.actions.get("user/home/watchVideo/info").answer(call));
        a.put("app/sign/list", call -> server.actions.get("sign/list").answer(call));
        a.put("app/sign/today", call -> server.actions.get("sign/signOne").answer(call));
        a.put("app/comment/submit", call -> {
            System.out.println("comment from " + call.requireUser().userId);
            return StubServer.said("感谢您的评价", null);
        });
        a.put("app/lottery/list", call -> state.seed.get("lottery"));
        // canDraw is evaluated twice, once for the flag and once for the count of 1 or 0.
        a.put("app/lottery/today", call -> map("canDraw", canDraw(state, call.requireUser()), "times", canDraw(state, call.user) ? 1 : 0));
        a.put("app/lottery/draw", call -> {
            User user = call.requireUser();
            if (!canDraw(state, user)) {
                // A draw already made today is reported before the boxes rule.
                throw new Failure(StubServer.REFUSED, user.lotteryDay.equals(WelfareActions.today()) ? "今日已抽奖" : "开启全部宝箱后可抽奖");
            }
            JsonArray prizes = state.seed.getAsJsonArray("lottery");
            // Every draw picks one seed prize uniformly at random.
            JsonObject prize = prizes.get(new java.util.Random().nextInt(prizes.size())).getAsJsonObject();
            user.lotteryDay = WelfareActions.today();
            // Only prizes worth more than zero are credited, but lotteryDay is set either way, so
            // any draw uses up the day.
            if (prize.get("money").getAsFloat() > 0) {
                state.credit(user, prize.get("money").getAsFloat(), "抽奖" + prize.get("title").getAsString());
            }
            return prize;
        });
    }

    /** One draw a day, once every treasure box is open. */
    private static boolean canDraw(State state, User user) {
        // All boxes count as open when the number opened equals the number in the seed.
        return user.boxesOpened.size() == state.seed.getAsJsonArray("boxes").size() && !user.lotteryDay.equals(WelfareActions.today());
    }

    private static List<Map<String, Object>> songs(State state, String sectionId, String keyword) {
        List<Map<String, Object>> songs = new ArrayList<>();
        for (JsonElement group : state.seed.getAsJsonArray("rings")) {
            for (JsonElement col : group.getAsJsonObject().getAsJsonArray("cols")) {
                String id = col.getAsJsonObject().get("id").getAsString();
                JsonArray names = col.getAsJsonObject().getAsJsonArray("songs");
                for (int i = 0; i < names.size(); i++) {
                    if ((sectionId.isEmpty() || sectionId.equals(id)) && names.get(i).getAsString().contains(keyword)) {
                        // Song ids are the column id and a position counted from 1, so the third
                        // song of column a is "a-3". An empty sectionId and an empty keyword match
                        // everything.
                        songs.add(map("id", id + "-" + (i + 1), "name", names.get(i).getAsString(), "cols", List.of()));
                    }
                }
            }
        }
        return songs;
    }
}
