/*
 * Holds the purchase screen's data: the user's fields, whether buying is allowed, the membership
 * held, and the lists of benefit rows and plans.
 */
package com.yj.zbsdk.data.zb_vip;

import java.util.ArrayList;
import java.util.List;

/** The membership purchase screen: plans and benefits. */
public class Zb_SendVipData {
    public String id = "";
    public String name = "";
    public String head_img = "";
    public boolean can_buy;
    public String is_vip = "0";
    public Zb_HasVipInfoData has_vip_info = new Zb_HasVipInfoData();
    public List<Zb_SendPowerData> power = new ArrayList<>();
    public List<Zb_SendVipRuleData> vips = new ArrayList<>();
}
