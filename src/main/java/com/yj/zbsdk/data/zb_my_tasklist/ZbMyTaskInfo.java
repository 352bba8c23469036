/*
 * Builds a page of the user's tasks from a JSON object by passing ZbMyTaskData.class to TaskPage;
 * getZbMyTaskData returns TaskPage's rows list itself.
 */
package com.yj.zbsdk.data.zb_my_tasklist;

import com.yj.zbsdk.data.TaskPage;

import org.json.JSONObject;

import java.util.List;

/** A page of the user's tasks. */
public class ZbMyTaskInfo extends TaskPage<ZbMyTaskData> {

    public ZbMyTaskInfo(JSONObject data) {
        super(data, ZbMyTaskData.class);
    }

    public List<ZbMyTaskData> getZbMyTaskData() {
        return rows;
    }
}
