/*
 * Holds one task row for lists and detail screens, carrying ad and step data, reward amounts,
 * download and market info and upload steps. It inherits viewType from BaseEntity so the same
 * class can also stand for header or status rows. Each constructor sets only the fields it takes
 * and leaves the rest at Java defaults. getRemainNum turns the remaining count into a short
 * display string.
 */
package com.cyrilia.task.entity;

import com.tz.sdk.coral.ad.CoralAD;

import java.util.List;

public class TaskEntity extends BaseEntity {
    public int adId;
    public String logo;
    public String title;
    public String subTitle;
    public String phone;
    public int issueNO;
    public float incomeAll;
    public float nextStepMoney;
    public int todayTimes;
    public String packageId;
    public String marketDownUrl;
    public String downUrl;
    public String marketPackageId;
    public String marketName;//应用商店名称
    public int remainderNum;
    public int aimType;
    public String description;
    public String describle;
    public String labelJson;
    /**
     * Kept alongside labelJson, which holds the same labels as raw text; nothing here keeps the
     * two in sync.
     */
    public List<TaskLableEntity> labels;


    public float reward;
    public long expireTime;//过期时间

    public int type;
    public int typeId;
    public String typeName;
    public String icon;
    public int remainTime;//剩余时间

    public int alreadyExperienceNum;//已体验次数
    public int remainDay;//剩余天数
    public int todaySize;//今日次数

    public String todayTaskPrize;
    public int showStatus;
    public int sourceType;

    public String addFeildName;//字段中文名称
    public String addFeildTips;//填写时说明
    public String guidedStep;//操作指引
    public int canInAnyWay;
    public int dataType;
    public String importantTip;//重要提示
    public boolean toCpaDetailAfter;
    public List<TaskCpaDetailsEntity> adStepDetails;
    public int dialogType;


    public List<TaskUploadStepEntity> adSteps;
    /**
     * An ad object from an external SDK; it is not serializable through this class unless that
     * type itself is.
     */
    public CoralAD coralAD;
    public String channel;
    public int stepId;
    public int stepNum;
    public String apiChannel;
    public String channelKey;
    public float stepOne;
    public float totalEarnMoney;
    public float adNewAdd;
    public float adVipAdd;
    public int accountType;
    public int orderIndex;

    public String copyContent;
    public String channelClassName;
    public float cardMoney;

    public int unDoingAd;
    public boolean istaskMyData;

    public float size;
    public int status;
    public String tips;

    public boolean isOtherchannel;
    public boolean stepDone;
    public String showTab;
    public double totalReward;//任务收益

    /**
     * Counts up to 99 are shown as digits and anything from 100 up becomes "99+": 42 gives "42",
     * 150 gives "99+", and a negative value such as -3 passes through as "-3".
     */
    public String getRemainNum() {
        if (remainderNum < 100) {
            return remainderNum + "";
        } else {
            return "99+";
        }
    }

    public TaskEntity(){

    }

    /**
     * Writes the inherited viewType directly, for rows that need only a type code.
     */
    public TaskEntity(int viewType){
        this.viewType = viewType;
    }
    /**
     * Sets a section name and a row type together, for example a group header carrying its type
     * name.
     */
    public TaskEntity(String typeName,int viewType){
        this.typeName = typeName;
        this.viewType = viewType;
    }

    public boolean isZhankai;
    /**
     * Builds a row that only records whether it is expanded, with viewType left at 0, the normal
     * type.
     */
    public TaskEntity(boolean isZhankai){
        this.isZhankai = isZhankai;
    }

    public int todayFinishNum;
    public boolean isTodayStatus;
    public int taskType;
    /**
     * finishNum is stored under the field name todayFinishNum, and nothing else is set beyond
     * these six values.
     */
    public TaskEntity(int viewType, String title,String subTitle, int finishNum,boolean isTodayStatus,int taskType){
        this.viewType = viewType;
        this.title = title;
        this.subTitle = subTitle;
        this.todayFinishNum = finishNum;
        this.isTodayStatus = isTodayStatus;
        this.taskType = taskType;
    }
}
