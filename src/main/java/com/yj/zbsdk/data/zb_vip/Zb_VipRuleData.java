/*
 * Holds the offered monthly plan's texts and its list and real prices, all kept as strings.
 */
package com.yj.zbsdk.data.zb_vip;

/** The monthly membership on offer. */
public class Zb_VipRuleData {
    public String id = "";
    public String name = "";
    public String explain = "";
    public String price = "";
    public String real_price = "";
    public String profit_improve = "";
    public String tag = "";
}
