package com.yj.zbsdk.data.zb_vip;

/** One benefit row: what a non-member and a member get. */
public class Zb_SendPowerData {
    public String name = "";
    public String no_vip = "";
    public String vip = "";
}
