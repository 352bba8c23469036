package com.yj.zbsdk.data.cpl_taskdetails;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

/** A game task's details read from the server's data object. */
public class CplTaskDetailsInfo {
    public final CplTaskDetailsData cplTaskDetailsData;

    public CplTaskDetailsInfo(JSONObject data) {
        cplTaskDetailsData = JSONObjectInUtils.getPublicFiled(data, CplTaskDetailsData.class);
    }
}
