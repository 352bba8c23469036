package com.yj.zbsdk.data.zb_my_tasklist;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

import java.util.List;

/** A page of the user's tasks read from {currentPage, totalPage, data: [...]}. */
public class ZbMyTaskInfo {
    public final List<ZbMyTaskData> zbMyTaskData;
    public final int currentPage;
    public final int totalPage;

    public ZbMyTaskInfo(JSONObject data) {
        zbMyTaskData = JSONObjectInUtils.getArrayList(data == null ? null : data.optJSONArray("data"), ZbMyTaskData.class);
        currentPage = data == null ? 0 : data.optInt("currentPage");
        totalPage = data == null ? 0 : data.optInt("totalPage");
    }
}
