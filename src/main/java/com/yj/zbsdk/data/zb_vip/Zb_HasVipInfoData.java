package com.yj.zbsdk.data.zb_vip;

/** The membership the user holds: its name and end (yyyy-MM-dd HH:mm:ss). */
public class Zb_HasVipInfoData {
    public String name = "";
    public String expire_time = "";
}
