package com.yj.zbsdk.data.zb_my_tasklist;

/** One of the user's received tasks: kind "1" ZB, "2" ASO. */
public class ZbMyTaskData {
    public String id = "";
    public String task_id = "";
    public String task_kind = "1";
    public String title = "";
    public String price = "";
    public int is_coin;
    public String status = "";
}
