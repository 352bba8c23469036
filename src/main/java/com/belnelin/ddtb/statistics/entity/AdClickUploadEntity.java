/*
 * Holds one ad click record, which RAdClickCountRequest reads through these getters to build its
 * request parameters. Getters and setters store and return values with no checks.
 */
package com.belnelin.ddtb.statistics.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AdClickUploadEntity extends BaseEntity {

    /**
     * Boxed, but RAdClickCountRequest unboxes businessType, businessTypeTotal and sourceType into
     * int, so leaving any of them null makes that constructor throw NullPointerException.
     */
    private Integer businessType;
    private Integer businessTypeTotal;
    /**
     * Primitive, so it is 0 if never set and is sent as that number.
     */
    private long clickTime;
    private String comment;
    /**
     * Stays boxed when put into the request map, so a null count is passed through as null.
     */
    private Integer num;
    /**
     * A null platform name is sent as "" by the request.
     */
    private String platName;
    /**
     * The request adds showId only when it is non-null.
     */
    private String showId;
    private Integer sourceType;
    private String transId;

    public Integer getBusinessType() {
        return businessType;
    }

    public Integer getBusinessTypeTotal() {
        return businessTypeTotal;
    }

    public long getClickTime() {
        return clickTime;
    }

    public String getComment() {
        return comment;
    }

    public Integer getNum() {
        return num;
    }

    public String getPlatName() {
        return platName;
    }

    public String getShowId() {
        return showId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public String getTransId() {
        return transId;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeTotal(Integer businessTypeTotal) {
        this.businessTypeTotal = businessTypeTotal;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
