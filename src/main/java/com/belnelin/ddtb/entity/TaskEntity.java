/*
 * Central task record for lists and detail pages: identity, type codes, reward amounts, steps,
 * labels and counters, with two helpers that derive display text. Each constructor fills only a
 * few fields, mostly the inherited viewType, so a row can be built from just a view type, a title
 * set or a nested list. Every other field keeps its Java default.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;
import com.tz.sdk.coral.ad.CoralAD;

import java.util.List;

/**
 * 任务职位
 */
public class TaskEntity extends BaseEntity {
    public int typeId;//  0其他正常 2 视频 3 重新
    public String typeName;//   视频 重新

    public String title;//标题
    public String subTitle;//副标题
    public int todayFinishNum;//已经完成任务的人数，计算该人数*多少倍
    public boolean isTodayStatus;//当前是否完成
    public String copyContent;//文案
    public int taskType;//任务类型  1表示新手特权 2表示新手任务 3表示每日任务
    public boolean isZhankai;//是否展开
    public int isFollowed;//是否已经关注
    /**
     * Holds the same type nested, so one entry can carry a list of further tasks; the list
     * constructor sets it.
     */
    public List<TaskEntity> taskTuiListEntity;
    public String channelKey;
    public String channelClassName;
    public String marketName;// 推广渠道标识名称
    public String apiChannel;

    public String addFeildName;  //  激活任务  金额输入框的名字   激活
    public String addFeildTips;  //  激活任务  金额输入框里面的提示语
    public int alreadyExperienceNum;//16 代表接了体验任务  0 代表没有接


    public int adId;
    public int aimType;
    public int dataType; // 0 未知  3 deep  （抽卡）   2网赚（网页） 1普通（app下载）  4 视频   100:2.0 H5
    // 视频任务   10 包体的体验任务    9,微信公众号任务，8 绿色任务  7 高价任务   6 激励视频(翻牌) 5应用内弹屏 4应用内自弹 3 游戏（抽卡）   2网赚（网页） 1激活（app下载）  100:2.0H5(旧任务兼容)   21:话题任务
    public String description;//任务描述
    public String describle;
    public int accountType;//1表示公司编号    2表示公司编号和商户订单号，一般是appsflyer
    public long createTime;
    public String downUrl;
    public String channel;
    public String marketDownUrl;//地址
    public String marketPackageId;//包名
    public List<TaskLableEntity> labels; // 标签
    public long expireTime;
    public String icon;
    public float size; // 大小  0  就不显示
    public float reward;
    public int stepId;
    public boolean stepDone;
    public TaskStepEntity step;
    public int status;
    public int type;//   002 一键 003 常规
    public int orderIndex; // 顺序值
    public List<TaskUploadStepEntity> adSteps;

    public int canInAnyWay;
    public float stepOne;// 常规任务  下一步的金额
    public CoralAD coralAD;// 珊瑚体验任务的广告
    /**
     * getRemainNum reads this and shows values of 100 and above as 99+.
     */
    public int remainderNum;// 余量
    public int isNew;// 是否是新人任务   1
    public String logo;//任务小图标
    public int todayTimes;//今日任务次数
    public String todayTaskPrize;
    public String labelJson; //任务标签
    public int remainTime;
    public int todaySize;
    public String packageId;
    public String importantTip;
    public String guidedStep;// 任务指标提示
    public String phone;

    public String showTab;

    public int notJudgeAppSource; //  0 需要判断 1 不需要

    public int remainDay;

    public boolean istaskMyData;
    public boolean isOtherchannel;
    /**
     * A value of 0 means getTitleWithIssue adds no issue suffix; any other value is appended to
     * the title.
     */
    public int issueNO;  //任务的期数
    public String tips;

    public float totalEarnMoney;

    /**
     * Private and rewritten on every getTitleWithIssue call, so it holds the last computed title,
     * or null if that method was never called.
     */
    private String titleWithIssue;

    public double totalReward; //任务总金额

    public boolean toCpaDetailAfter; // 是否是我赚钱的 任务详情  一期是否要 来此跳到二期

    public List<TaskCpaDetailsEntity> adStepDetails;
    public List<TaskNotDoneEntity> taskNotDoneEntityList;
    public int showStatus; // 显示状态 ，1 展示 2 不展示  默认情况下都可以显示的
    public int unDoingAd;  // 是否还有任务没做 1 有 2 没有

    public int sourceType; // 任务赚钱 详情页处理中和审核被拒的任务

    /**
     * Starts at 1 with every constructor here, while the other int fields start at 0.
     */
    public int downloadStyle = 1;//1表示正常下载，2表示只能下载第一步，再次点击：弹框问用户是否出现滑读

    public int dialogType;// 类型，0车险公开，1车险非公开

    public float incomeAll;// 累计收益，对外
    public float incomeAllMoney;// 累计收益，对内
    public float cardMoney;// 任务结束给卡券金额,已加权
    public int stepNum;// 任务分多少步

    public float adNewAdd;
    public float adVipAdd;
    public float nextStepMoney; // 不管是哪一个阶段的任务，任务是任务。
    public float totalRewardMoney;

    public TaskEntity() {
    }

    /**
     * Computes the title again on each call. If issueNO is 0 it returns title alone; otherwise
     * title "Game" with issueNO 3 gives "Game3期". A null title is joined as the text null.
     */
    public String getTitleWithIssue() {
        if (issueNO == 0) {
            titleWithIssue = title;
        } else {
            titleWithIssue = title + issueNO + "期";
        }
        return titleWithIssue;
    }

    /**
     * Returns the count as text below 100, so 42 gives "42" while 100 or 250 give "99+". Negative
     * counts also take the first branch.
     */
    public String getRemainNum() {
        if (remainderNum < 100) {
            return remainderNum + "";
        }
        return "99+";
    }

    /**
     * Sets only the inherited viewType. All task fields keep their defaults, except downloadStyle,
     * which is 1.
     */
    public TaskEntity(int viewType) {
        this.viewType = viewType;
    }

    //带viewType
    public TaskEntity(String typeName, int viewType) {
        this.typeName = typeName;
        this.viewType = viewType;
    }

    //带task推荐任务列表
    public TaskEntity(List<TaskEntity> taskTuiListEntity) {
        this.taskTuiListEntity = taskTuiListEntity;
    }

    //展开状态
    public TaskEntity(boolean isZhankai) {
        this.isZhankai = isZhankai;
    }

    /**
     * Fills the fields for a summary row: view type, both titles, finish count, today status and
     * taskType.
     */
    public TaskEntity(int viewType, String title, String subTitle, int todayFinishNum, boolean isTodayStatus, int taskType) {
        this.viewType = viewType;
        this.title = title;
        this.subTitle = subTitle;
        this.todayFinishNum = todayFinishNum;
        this.isTodayStatus = isTodayStatus;
        this.taskType = taskType;
    }
}
