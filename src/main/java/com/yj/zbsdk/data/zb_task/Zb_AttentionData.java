package com.yj.zbsdk.data.zb_task;

/** A user followed by (or following) the current user. */
public class Zb_AttentionData {
    public String id = "";
    public String name = "";
    public String head_img = "";
}
