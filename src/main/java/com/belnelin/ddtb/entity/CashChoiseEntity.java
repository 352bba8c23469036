/*
 * Describes one withdrawal option: its id, cost, availability code, message texts, subscript,
 * title and a first-withdrawal reward.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CashChoiseEntity extends BaseEntity {
    public int firstWithdrawReward;
    public int id;
    public float needLingqian;
    public int canCash;// 1可选 2不可选 3补经验标签
    public String cantCashMsg;//不能提提示
    public String description;//|号分割
    public String subscript;
    public String title;

    public boolean boolDerivative;//是否启用衍生功能
}
