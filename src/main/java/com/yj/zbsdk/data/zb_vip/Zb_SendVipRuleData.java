package com.yj.zbsdk.data.zb_vip;

/** One membership plan of the purchase screen. */
public class Zb_SendVipRuleData {
    public String id = "";
    public String name = "";
    public String explain = "";
    public String price = "";
    public String real_price = "";
    public boolean select;
}
