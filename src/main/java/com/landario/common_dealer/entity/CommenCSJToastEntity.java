/*
 * Holds the two toast text lines and two click flags; no code here acts on them.
 */
package com.landario.common_dealer.entity;

public class CommenCSJToastEntity extends BaseEntity {

    //toast第一行文案
    public String firstTip;
    //toast第二行文案
    public String lastTips;

    //是否需要点击
    public boolean needClick;

    public boolean isCSKLClick;

}
