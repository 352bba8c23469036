/*
 * Describes one step of a regular task that needs uploads: ids, title, reward and rate amounts, a
 * status code, review-time text, type codes, the items to submit, an answer entity and VIP and
 * new-user bonuses. A TaskEntity holds a list of these in adSteps.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

// 常规任务，上传所有的步数
public class TaskUploadStepEntity extends BaseEntity {

    public int remainTime;
    public long expCreateTime;// 任务时间，显示方式：￥10/本赛季    32天后领金币
    public int stepId;
    public int orderId;
    //  0 不能领取  1可以领取  2去做任务  3提交中  4审核失败  5已领取 6 任务已失效 7 马上生效 8.已过期 9.提交失败 10 任务领取中  11 任务已结束（用于显示卡券、Vip玩）   100未领取
    public String title; // 名字: 播放音频审核
    public float reward; // 上传图片程序审核   30分钟内审核
    public float cardMoney;// 卡券比例  0.54  -->显示出来的金额
    /**
     * The code list written above title applies to this field, not to title; for example 5 means
     * already claimed and 100 means not yet claimed.
     */
    public int status;  //任务的状态
    public float mediaUserReward;// 汇率转换 rmb-->金币   0.23t -->让客户看到的金币
    public String describle;//  上传图片程序审核   30分钟内审核    显示在第一个
    public String stepTime; //  任务的审核时间
    public String tips;  // 任务完成后的规则描述  稍后发放金币到您账户（电信卡），请您仔细核对
    public String packageId;

    public String examineHourTip;// 审核时效文本
    public boolean isMmine; // 是不是时效

    public int endSecond;
    public int showStatus; // 显示状态 ，1 展示 2 不展示  默认情况下都可以显示的

    // 我赚钱模板任务  模板任务新添加的任务，则此字段为1
    public  int thisToday; // 0 代表是非今日任务，1 代表是今日任务   2 连续任务
    public int stepType;  // 0 下载  1 注册  2 激活  3提现   5是我赚钱模板任务
    public int stepAdType;  // 1,正常， 2付费的
    /**
     * Items to submit for this step, one TaskUploadItemEntity each; null on a new instance until
     * set.
     */
    public List<TaskUploadItemEntity> taskUploadItemEntities;
    public TaskAnswerEntity taskAnswerEntity;
    public float vipAdd; // VIP添加的数量
    public float newAdd; // 新人添加的数量
    public float needNew; // 新人添加的数量

    //    status是后台字段   0待完成，1执行成功，2执行失败（失败，充值还是在对账中）    3待领取
    public int todayTaskDone;// 0：今日任务未完成   1：今日任务已经完成


    public String tabName;
}
