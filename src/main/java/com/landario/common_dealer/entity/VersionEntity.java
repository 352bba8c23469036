/*
 * Update information: a version code, a url, tip text, and ints for forced update, target phone
 * type and abandon mode.
 */
package com.landario.common_dealer.entity;

public class VersionEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;
    public int code;
    public String url;
    public String tips;
    public int hard;//是否强制升级
    public int phone_type;//指定升级的手机类型
    public int abandom_mode;//弃用模式
}
