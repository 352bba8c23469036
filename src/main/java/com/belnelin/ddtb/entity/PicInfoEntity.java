/*
 * Describes a local picture by two path forms and three time strings; it is Serializable directly,
 * not through BaseEntity.
 */
package com.belnelin.ddtb.entity;

import java.io.Serializable;

public class PicInfoEntity  implements Serializable {
    public String localPath;          //路径
    public String localRealPath;          //路径
    public String dateTime;           //时间微秒
    public String dateTimeOriginal;   //时间毫秒
    public String dateTimeDigitized;  //时间毫秒
}
