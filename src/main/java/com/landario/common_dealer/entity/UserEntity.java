/*
 * User profile with identity, contact and profile fields, the appKey credential, gender,
 * membership card type, and invite, referrer and channel details. All fields are public and are
 * not validated.
 */
package com.landario.common_dealer.entity;

public class UserEntity extends BaseEntity {

    public String phone;
    public String sign;
    public String createTime;
    public int status;
    public String nickName;
    public String address;
    public String faceUrl;
    public int userId;//用户id
    public String appKey;//用户凭证
    public int gender;//用户性别
    public int vipCardId;//会员卡类型
    public String birth;//用户出生日期

    public boolean isNew;
    //推荐人类型
    public int inviteExpert;
    //邀请人id
    public int recomUserId;

    //旧用户回调
    public int oldUserCallBack;
    //渠道信息
    public String channel;
}
