/*
 * Fixes TaskPage to AsoTaskInfoData rows; it shares the page getters but does not implement
 * ZbTaskInfo.
 */
package com.yj.zbsdk.data.aso_home;

import com.yj.zbsdk.data.TaskPage;

import org.json.JSONObject;

import java.util.List;

/** A page of ASO tasks. */
public class AsoTaskInfo extends TaskPage<AsoTaskInfoData> {

    public AsoTaskInfo(JSONObject data) {
        super(data, AsoTaskInfoData.class);
    }

    public List<AsoTaskInfoData> getZbTaskInfoData() {
        return rows;
    }
}
