/*
 * Ranking row with a title, an icon, display text for the number and the number's float value.
 */
package com.landario.common_dealer.entity;

public class RankDetailBean extends BaseEntity {

    public String title;//标题|文案
    public String icon;//图标
    public String num;//数量|金额
    public float numValue ;//数量|金额对应的值


    public RankDetailBean(){

    }

    /**
     * Lets a row be built as a status row; for example, new RankDetailBean(1) returns true from
     * isTypeNothing.
     */
    public RankDetailBean(int viewType){
        this.viewType = viewType;
    }

}
