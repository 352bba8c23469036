package com.yj.zbsdk.data;

/**
 * What the ZB and the ASO task details share: the task, and the user's state of it (status "0" not
 * received, "1" received (doing), "2" handed in for review, "3" passed, "5" rejected).
 */
public class TaskDetailsData {
    public String id = "";
    public String task_no = "";
    public String title = "";
    public String app_name = "";
    public String head_img = "";
    public String price = "";
    public String vip_price = "";
    public String no_vip_price = "";
    public int is_vip;
    public int is_coin;
    public int balance_count;
    public int complete_count;
    public String task_type_id = "";
    public String status = "0";
    public String user_task_id = "";
}
