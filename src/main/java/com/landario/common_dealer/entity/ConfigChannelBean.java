/*
 * Per-channel configuration row with an id, the channel string, a status, a comment and a set of
 * int hide flags for ads, earning, news, amount info, discovery and ring sections. It is a plain
 * bean: its private fields are reached only through getters and setters, and no method interprets
 * a flag value. Callers decide what each int means, and every field stays 0 or null until it is
 * set.
 */
package com.landario.common_dealer.entity;

public class ConfigChannelBean extends BaseEntity {

    /**
     * This id is separate from BaseEntity's page id, which is set through setIdForPage.
     */
    private int id;
    private String channel;
    /**
     * hideFlag sits beside the per-section flags below, but no code here combines them, so each
     * flag must be read on its own.
     */
    private int hideFlag;
    private int status;
    private String comment;

    private int adHide;//广告
    private int earnMoneyHide;//赚钱
    private int newsHide;//新闻

    private int fortuneHide;//金额信息
    private int findHide;//发现

    private int callRingHide;//彩铃

    public int getAdHide() {
        return adHide;
    }

    public int getCallRingHide() {
        return callRingHide;
    }

    public String getChannel() {
        return channel;
    }

    public String getComment() {
        return comment;
    }

    public int getEarnMoneyHide() {
        return earnMoneyHide;
    }

    public int getFindHide() {
        return findHide;
    }

    public int getFortuneHide() {
        return fortuneHide;
    }

    public int getHideFlag() {
        return hideFlag;
    }

    public int getId() {
        return id;
    }

    public int getNewsHide() {
        return newsHide;
    }

    public int getStatus() {
        return status;
    }

    public void setAdHide(int adHide) {
        this.adHide = adHide;
    }

    public void setCallRingHide(int callRingHide) {
        this.callRingHide = callRingHide;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEarnMoneyHide(int earnMoneyHide) {
        this.earnMoneyHide = earnMoneyHide;
    }

    public void setFindHide(int findHide) {
        this.findHide = findHide;
    }

    public void setFortuneHide(int fortuneHide) {
        this.fortuneHide = fortuneHide;
    }

    public void setHideFlag(int hideFlag) {
        this.hideFlag = hideFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewsHide(int newsHide) {
        this.newsHide = newsHide;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
