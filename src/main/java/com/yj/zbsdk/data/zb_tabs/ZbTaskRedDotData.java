package com.yj.zbsdk.data.zb_tabs;

/** Which of the user's lists have news: rejected, finished, appeals. */
public class ZbTaskRedDotData {
    public boolean unpass;
    public boolean complete;
    public boolean appeal;
}
