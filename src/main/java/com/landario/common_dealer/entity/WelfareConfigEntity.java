/*
 * Entry configuration with display texts, a logo, type strings, raw configData and a
 * ConfigDataEntity field that no code here fills.
 */
package com.landario.common_dealer.entity;

public class WelfareConfigEntity extends BaseEntity {
    public int id;
    public String aim;//入口
    public String aimType;//功能类型
    public String title;
    public String subTitle;
    public String buttonName;
    public String logo;
    public String dataType;
    public String configData;//配置内容
    /**
     * Declares its own jumpData, which hides BaseEntity's public field; code that holds this
     * object as a BaseEntity reads the inherited field instead.
     */
    public String jumpData;
    public ConfigDataEntity configDataEntity;
}
