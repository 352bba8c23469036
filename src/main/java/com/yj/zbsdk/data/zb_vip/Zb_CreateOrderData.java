package com.yj.zbsdk.data.zb_vip;

/** A created membership order, handed to the host to pay. */
public class Zb_CreateOrderData {
    public String order_no = "";
    public String amount = "";
    public String expire_time = "";
    public int payType;
    public String token = "";
}
