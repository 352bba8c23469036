/*
 * Holds one item of the taskList carried by DerivativeObjectEntity, with public mutable fields and
 * no validation or logic.
 */
package com.cyrilia.task.welfare.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class DerivativeEntity extends BaseEntity {

    public int cashId;
    public int status;
    public String title;
    public String subTitle;
    public String channel;
    public String logo;
    public int taskId;
    public String packageName;
    public String downLoadUrl;
    /**
     * cashAmount is a String while balance is a float, so comparing them needs a conversion first.
     */
    public String cashAmount;
    public int taskTime;
    public float balance;
}
