/*
 * The server stand-in's actions for the task module's own requests (com.cyrilia.task): the
 * choices of the new user's profile page, with the gender the user saved through
 * "user/updateInfo" marked as chosen.
 */
package stubserver;

import stubserver.State.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

final class CyriliaActions {
    private static final String[] GENDERS = {"男", "女"};
    private static final String[] AGES = {"18岁以下", "18-25岁", "26-35岁", "36-45岁", "46岁以上"};
    private static final String[] JOBS = {"学生", "上班族", "自由职业", "个体经营", "其他"};

    private CyriliaActions() {
    }

    static void register(StubServer server) {
        Map<String, StubServer.Action> a = server.actions;

        a.put("user/infoList", call -> {
            User user = call.requireUser();
            return map("gender", options(GENDERS, user.gender), "age", options(AGES, 0), "job", options(JOBS, 0));
        });
    }

    /** Codes count from 1; chosen is the code the user has, 0 for none. */
    private static List<Map<String, Object>> options(String[] names, int chosen) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(map("code", i + 1, "desc", names[i], "isSelect", chosen == i + 1));
        }
        return list;
    }
}
