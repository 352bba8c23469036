/*
 * The user record of the MVP API.
 */
package com.landario.common_dealer.entity;

public class UserBean extends BaseEntity {
    public int userId;
    public String nickName;
    public String faceUrl;
}
