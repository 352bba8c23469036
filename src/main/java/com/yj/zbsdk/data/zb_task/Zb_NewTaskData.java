package com.yj.zbsdk.data.zb_task;

/** The user's running task, if any, and the seconds left to finish it. */
public class Zb_NewTaskData {
    public boolean has;
    public int count_down;
    public String task_id = "";
    public String price = "";
    public int is_coin;
}
