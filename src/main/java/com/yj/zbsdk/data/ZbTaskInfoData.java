package com.yj.zbsdk.data;

/** One task of a task list (ZB tasks, and the list rows of the home and search screens). */
public class ZbTaskInfoData {
    public String id = "";
    public String task_no = "";
    public String title = "";
    public String head_img = "";
    public String price = "";
    public int is_coin;
    public int balance_count;
    public int complete_count;
    public String type_name = "";
}
