package com.yj.zbsdk.data.aso_home;

/** One app-store (ASO) task of a list. */
public class AsoTaskInfoData {
    public String id = "";
    public String title = "";
    public String app_name = "";
    public String head_img = "";
    public String price = "";
    public int is_coin;
    public int balance_count;
}
