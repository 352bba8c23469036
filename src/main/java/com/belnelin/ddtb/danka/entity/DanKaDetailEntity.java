/*
 * Holds the task-detail payload that DanKaTaskDetailResult carries, as public fields with no
 * behaviour of their own. The top level has six lists: ad info, button info and four award lists.
 * Award rows nest in two levels: awardList holds AwardListDTO groups, and each group's elist holds
 * the ElistDTO entries that DanKaTaskRewardAdapter shows one per row.
 */
package com.belnelin.ddtb.danka.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class DanKaDetailEntity extends BaseEntity {

    public List<ADInfoDTO> ADInfo;
    public List<ButInfoDTO> ButInfo;
    public List<AwardListDTO> awardList;
    public List<AwardList1DTO> awardList1;
    public List<AwardList2DTO> awardList2;
    public List<AwardList3DTO> awardList3;


    public static class ADInfoDTO extends BaseEntity {

        public String pagename;
        public String adname;
        public int adid;
        public int iserrorfloat;
        public String errorfloattitle;
        public String errorfloatcontent;
        public int isandroid10;
        public int status;
        public String imgUrl;
        public String edition;
        public int uStatus;
        public String appSize;
        public String playremain;
        public String displayunit;
        public int remainday;
        public int remainhour;
        public String merid;
        public String displayMoney;
        public int xwuserid;
        public int isreg;
        public String timerange;
        public int limitStatus;

        public List<String> showMsg;
    }

    public static class ButInfoDTO extends BaseEntity {

        public int appurlid;
        public String buttonname;
        public String downurl;
        public int isbind;
    }

    /**
     * Keeps a group's rows in elist next to the group's own awardgroup, groupname and playmemo
     * strings. Here awardgroup is a String, while ElistDTO repeats it as an int.
     */
    public static class AwardListDTO extends BaseEntity {

        public String awardgroup;
        public String groupname;
        public String playmemo;
        public List<ElistDTO> elist;

        /**
         * DanKaTaskRewardAdapter reads rn as the row number and showeggs as the amount text.
         * tasktype picks the status view (3, then 1 or 2, then anything else), and the first
         * eventList entry builds the title. The adapter reads no other fields.
         */
        public static class ElistDTO  extends BaseEntity{

            public String showeggs;
            public String tasktitle;
            public int dlevel;
            public int taskcolor;
            public int moneycolor;
            public int tasktype;
            public int awardgroup;
            public int grouporderid;
            public int rn;
            public String groupname;
            public int numcolor;
            public int status;
            public String showmoney;
            public String playmemo;
            public List<String> eventList;
        }
    }

    /**
     * Has the same fields as ElistDTO, but sits directly in the top-level awardList1 list rather
     * than inside a group.
     */
    public static class AwardList1DTO extends BaseEntity {


        public String showeggs;
        public String tasktitle;
        public int dlevel;
        public int taskcolor;
        public int moneycolor;
        public int tasktype;
        public int awardgroup;
        public int grouporderid;
        public int rn;
        public String groupname;
        public int numcolor;
        public int status;
        public String showmoney;
        public String playmemo;
        public List<String> eventList;

    }

    /**
     * Unlike the other award lists, holds only a group number, an adid and extratype, with no
     * display text.
     */
    public static class AwardList2DTO extends BaseEntity {

        public int awardgroup;
        public int adid;
        public int extratype;
    }

    /**
     * Same as AwardList1DTO but without dlevel.
     */
    public static class AwardList3DTO extends BaseEntity {


        public String showeggs;
        public String tasktitle;

        public int taskcolor;
        public int moneycolor;
        public int tasktype;
        public int awardgroup;
        public int grouporderid;
        public int rn;
        public String groupname;
        public int numcolor;
        public int status;
        public String showmoney;
        public String playmemo;
        public List<String> eventList;
    }
}
