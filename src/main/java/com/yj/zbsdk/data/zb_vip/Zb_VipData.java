/*
 * Holds the accept screen's membership data: the user's fields, whether buying is allowed, the
 * offered plan, the trial and the membership held.
 */
package com.yj.zbsdk.data.zb_vip;

/** The membership page of the accept screen. */
public class Zb_VipData {
    public String id = "";
    public String name = "";
    public String head_img = "";
    public boolean can_buy;
    public String is_vip = "0";
    public Zb_VipRuleData vip_rule = new Zb_VipRuleData();
    public Zb_TryVipData try_vip = new Zb_TryVipData();
    public Zb_HasVipInfoData has_vip_info = new Zb_HasVipInfoData();
}
