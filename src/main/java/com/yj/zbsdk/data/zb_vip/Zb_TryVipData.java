package com.yj.zbsdk.data.zb_vip;

/** The trial membership: type 0 not taken, 1 running, 2 ended; seconds left. */
public class Zb_TryVipData {
    public int type;
    public int expire_time;
}
