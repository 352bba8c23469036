/*
 * The server stand-in's invite actions: the user's master and disciples (users who signed up with
 * the user's id as recomUserId), the income their first tasks bring, and share links.
 */
package stubserver;

import stubserver.State.User;
import stubserver.StubServer.Failure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.map;

final class InviteActions {
    private InviteActions() {
    }

    static void register(StubServer server) {
        State state = server.state;
        Map<String, StubServer.Action> a = server.actions;

        a.put("user/recom/info", call -> {
            User user = call.requireUser();
            int all = 0;
            int today = 0;
            int valid = 0;
            int validToday = 0;
            float wait = 0;
            for (User son : disciples(state, user)) {
                boolean isToday = son.createTime.startsWith(WelfareActions.today());
                all++;
                today += isToday ? 1 : 0;
                valid += son.masterPaid ? 1 : 0;
                validToday += son.masterPaid && isToday ? 1 : 0;
                wait += son.masterPaid ? 0 : state.seed.get("inviteReward").getAsFloat();
            }
            return map("recomNumAll", all, "recomNumToday", today, "validNumAll", valid, "validNumToday", validToday,
                    "incomeAll", income(user, null), "incomeToday", income(user, WelfareActions.today()), "incomeWaitAll", wait);
        });
        a.put("user/recom/invite", call -> List.of(map("contentKey", "inviteCode", "contentValue", String.valueOf(call.requireUser().userId)),
                map("contentKey", "inviteUrl", "contentValue", link(call.user)),
                map("contentKey", "inviteRule", "contentValue", state.seed.getAsJsonObject("config").get("invite_rule").getAsString())));
        a.put("user/recom/scrollList", call -> {
            List<Object> scroll = new ArrayList<>();
            for (User user : state.users.values()) {
                for (Map<String, Object> income : user.incomes) {
                    if (income.get("title").toString().startsWith("徒弟")) {
                        scroll.add(map("userId", String.valueOf(user.userId), "recomUserFaceUrl", user.faceUrl,
                                "comment", user.nickName + "邀请好友获得" + income.get("money") + "元 " + income.get("createTime"),
                                "commentNoTime", user.nickName + "邀请好友获得" + income.get("money") + "元"));
                    }
                }
            }
            return scroll;
        });
        a.put("user/recom/apprenticeList", call -> {
            List<Object> list = new ArrayList<>();
            for (User son : disciples(state, call.requireUser())) {
                if (son.nickName.contains(call.get("name")) || son.phone.contains(call.get("name"))) {
                    list.add(map("sonUserId", son.userId, "recomUserId", call.user.userId, "nickName", son.nickName, "createTime", son.createTime,
                            "confirmFlag", son.confirmFlag, "validNumAll", son.masterPaid ? 1 : 0, "totalIncome", state.incomeOn(son, null),
                            "goldNum", 0, "dangerComment", ""));
                }
            }
            return map("list", StubServer.page(list, call));
        });
        a.put("user/recom/confirmOrCancelSonUserV2", call -> {
            User son = state.users.get(call.getInt("sonUserId", -1));
            if (son == null || son.recomUserId != call.requireUser().userId) {
                throw new Failure(StubServer.REFUSED, "该用户不是您的徒弟");
            }
            son.confirmFlag = call.getInt("newConfirmFlag", 0);
            return StubServer.said(son.confirmFlag == 0 ? "已取消确认" : "已确认" + son.confirmFlag + "次", null);
        });
        a.put("user/recom/incomList", call -> {
            TreeMap<String, List<Map<String, Object>>> days = new TreeMap<>(java.util.Comparator.reverseOrder());
            for (Map<String, Object> income : call.requireUser().incomes) {
                if (income.get("title").toString().startsWith("徒弟")) {
                    days.computeIfAbsent(income.get("createTime").toString().substring(0, 10), day -> new ArrayList<>()).add(income);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> day : days.entrySet()) {
                float sum = 0;
                for (Map<String, Object> income : day.getValue()) {
                    sum += (Float) income.get("money");
                }
                list.add(map("time", day.getKey(), "sum", sum, "count", day.getValue().size(), "validNumAll", day.getValue().size(), "waitNum", 0f));
            }
            return StubServer.page(list, call);
        });
        a.put("user/recom/list", call -> {
            List<Object> list = new ArrayList<>();
            for (User son : disciples(state, call.requireUser())) {
                list.add(map("id", son.userId, "userIdNickName", son.nickName, "userIdFaceUrl", son.faceUrl, "incomeAll", state.incomeOn(son, null),
                        "num", son.tasks.size(), "validNumAll", son.masterPaid ? 1 : 0, "status", son.confirmFlag, "recomIncomList", List.of()));
            }
            return StubServer.page(list, call);
        });
        a.put("user/updateRecom", call -> {
            User user = call.requireUser();
            User master = state.users.get(call.getInt("recomUserId", -1));
            if (user.recomUserId > 0 || master == null || master == user) {
                throw new Failure(StubServer.REFUSED, user.recomUserId > 0 ? "已绑定师傅" : "邀请码无效");
            }
            user.recomUserId = master.userId;
            state.hongbao(master, 0.3f, user.nickName);
            return null;
        });
        a.put("user/share/link", call -> share(call.requireUser(), call.getInt("linkId", 0)));
        // the posters to choose from
        a.put("user/share/haibao", call -> List.of(share(call.requireUser(), 1), share(call.user, 2)));
    }

    static List<User> disciples(State state, User user) {
        List<User> sons = new ArrayList<>();
        for (User son : state.users.values()) {
            if (son.recomUserId == user.userId) {
                sons.add(son);
            }
        }
        return sons;
    }

    private static float income(User user, String day) {
        float sum = 0;
        for (Map<String, Object> income : user.incomes) {
            if (income.get("title").toString().startsWith("徒弟") && (day == null || income.get("createTime").toString().startsWith(day))) {
                sum += (Float) income.get("money");
            }
        }
        return sum;
    }

    private static String link(User user) {
        return "{server}/page/invite.html?recomUserId=" + user.userId;
    }

    private static Map<String, Object> share(User user, int linkId) {
        return map("shareType", linkId, "shareUrl", link(user) + "&linkId=" + linkId, "title", user.nickName + "邀请你一起赚钱",
                "subTitle", "输入邀请码" + user.userId + "领新人红包", "iconUrl", "{server}/share/icon.png", "fileUrl", "{server}/share/poster-" + user.userId + "-" + linkId + ".png",
                "width", 750, "height", 1334);
    }
}
