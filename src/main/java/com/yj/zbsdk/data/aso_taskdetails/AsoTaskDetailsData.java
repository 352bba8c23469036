package com.yj.zbsdk.data.aso_taskdetails;

/** An ASO (app-store) task's details with the user's state of it (status as in ZbTaskDetailsData). */
public class AsoTaskDetailsData {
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
    public String keyword = "";
    public String task_type_info = "";
    public String status = "0";
    public String user_task_id = "";
}
