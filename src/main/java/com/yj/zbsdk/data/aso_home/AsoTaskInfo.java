package com.yj.zbsdk.data.aso_home;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

import java.util.List;

/** A page of ASO tasks read from {currentPage, totalPage, data: [...]}. */
public class AsoTaskInfo {
    private final List<AsoTaskInfoData> zbTaskInfoData;
    private final int currentPage;
    private final int totalPage;

    public AsoTaskInfo(JSONObject data) {
        zbTaskInfoData = JSONObjectInUtils.getArrayList(data == null ? null : data.optJSONArray("data"), AsoTaskInfoData.class);
        currentPage = data == null ? 0 : data.optInt("currentPage");
        totalPage = data == null ? 0 : data.optInt("totalPage");
    }

    public List<AsoTaskInfoData> getZbTaskInfoData() {
        return zbTaskInfoData;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
