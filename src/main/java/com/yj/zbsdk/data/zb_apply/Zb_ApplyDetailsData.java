package com.yj.zbsdk.data.zb_apply;

import java.util.ArrayList;
import java.util.List;

/** An appeal: status "0" open (can be revoked), "1" closed, "2" refused (platform can step in). */
public class Zb_ApplyDetailsData {
    public String appeal_id = "";
    public String status = "";
    public List<HistoryDTO> history = new ArrayList<>();
}
