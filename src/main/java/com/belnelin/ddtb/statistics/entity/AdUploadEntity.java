/*
 * Holds one ad impression record, which RAdCountRequest reads to build and sign its request.
 * Numeric fields are primitives, so unset ones default to 0 rather than null.
 */
package com.belnelin.ddtb.statistics.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AdUploadEntity extends BaseEntity {

    private int businessType;
    private int businessTypeTotal;
    private String comment;
    /**
     * Null or empty is sent as ""; together with transId it decides whether the request gets a
     * signature, and it is the last part of the signed string.
     */
    private String ecpm;
    private int lifeCycle;
    /**
     * Replaces slotId as the mediationRit parameter when sourceType is 4.
     */
    private String primeRit;
    /**
     * Sent under the parameter name platName, with null replaced by "".
     */
    private String sdkName;
    private String showId;
    private int showType;
    /**
     * Ignored when sourceType is 4; otherwise a null value is sent as "".
     */
    private String slotId;
    private int sourceType;
    /**
     * A non-empty value triggers signing, and a null value is signed as "".
     */
    private String transId;
    /**
     * Sent as a decimal string, for example 1500 becomes "1500".
     */
    private long watchVideoTime;

    public int getBusinessType() {
        return businessType;
    }

    public int getBusinessTypeTotal() {
        return businessTypeTotal;
    }

    public String getComment() {
        return comment;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getLifeCycle() {
        return lifeCycle;
    }

    public String getPrimeRit() {
        return primeRit;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getShowId() {
        return showId;
    }

    public int getShowType() {
        return showType;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTransId() {
        return transId;
    }

    public long getWatchVideoTime() {
        return watchVideoTime;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeTotal(int businessTypeTotal) {
        this.businessTypeTotal = businessTypeTotal;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setLifeCycle(int lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public void setPrimeRit(String primeRit) {
        this.primeRit = primeRit;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setWatchVideoTime(long watchVideoTime) {
        this.watchVideoTime = watchVideoTime;
    }
}
