/*
 * Fixes TaskPage to ZbTaskInfoData rows and exposes them through ZbTaskInfo, whose page getters
 * TaskPage already supplies.
 */
package com.yj.zbsdk.data;

import org.json.JSONObject;

import java.util.List;

/** A page of tasks. */
public class ZbTaskInfoImpl extends TaskPage<ZbTaskInfoData> implements ZbTaskInfo {

    public ZbTaskInfoImpl(JSONObject data) {
        super(data, ZbTaskInfoData.class);
    }

    @Override
    public List<ZbTaskInfoData> getZbTaskInfoData() {
        return rows;
    }
}
