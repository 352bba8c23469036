package com.yj.zbsdk.data.zb_my_message;

/** A picture message of a chat, by its message id. */
public class Zb_MessageImgData {
    public String id = "";
    public String img = "";
}
