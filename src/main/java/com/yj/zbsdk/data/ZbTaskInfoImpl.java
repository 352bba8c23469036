package com.yj.zbsdk.data;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

import java.util.List;

/** A page of tasks read from the server's data object {currentPage, totalPage, data: [...]}. */
public class ZbTaskInfoImpl implements ZbTaskInfo {
    private final List<ZbTaskInfoData> zbTaskInfoData;
    private final int currentPage;
    private final int totalPage;

    public ZbTaskInfoImpl(JSONObject data) {
        zbTaskInfoData = JSONObjectInUtils.getArrayList(data == null ? null : data.optJSONArray("data"), ZbTaskInfoData.class);
        currentPage = data == null ? 0 : data.optInt("currentPage");
        totalPage = data == null ? 0 : data.optInt("totalPage");
    }

    @Override
    public List<ZbTaskInfoData> getZbTaskInfoData() {
        return zbTaskInfoData;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getTotalPage() {
        return totalPage;
    }
}
