package com.yj.zbsdk.data.zb_reject_details;

/** A picture of an appeal message, on the left (employer) or right (user) side. */
public class ZbUserAppealChatImgDTO {
    public String content = "";
    public boolean isLeft;
    public String head_url = "";
}
