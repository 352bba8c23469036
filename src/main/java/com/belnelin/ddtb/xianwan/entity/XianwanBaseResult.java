/*
 * XianWan's answer for one ad (try_api_adInfo): the user's VIP id, Android 10 support, the ad's
 * base and button info, the award lists (award0 tasks, award1 recharge rewards with their tab
 * names) and the ranking activities.
 */
package com.belnelin.ddtb.xianwan.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class XianwanBaseResult extends BaseEntity {
    public String userId;
    public boolean supportAndroidQ;
    public ADInfoEntity ADInfo;
    /**
     * One entry per ranking activity, each holding its own rows of AwardrecordEntity.
     */
    public List<ActivityList> activityList;

    /**
     * Groups the ad's award lists with its base and button info; awardName sits beside awardList,
     * not inside it.
     */
    public static class ADInfoEntity extends BaseEntity {
        public List<String> awardName;
        public AwardListEntity awardList;
        public BaseInfoEntity baseInfo;
        public ButInfoEntity butInfo;

        public static class AwardListEntity extends BaseEntity {
            public List<Award0Entity> award0;
            public List<Award1Entity> award1;

            public static class Award0Entity extends BaseEntity {
                public String event;
                /**
                 * The amount is a float, while progress beside it stays text as the answer gives
                 * it.
                 */
                public float money;
                public String progress;
            }

            public static class Award1Entity extends BaseEntity {
                public String event;
                public float money;
                public String progress;
                /**
                 * The only field that sets the recharge entries apart from Award0Entity.
                 */
                public boolean hasWX;
            }
        }

        public static class BaseInfoEntity extends BaseEntity {
            public String adName;
            /**
             * Amounts, sizes and dates in this block stay strings; only appReg, showQuickBind and
             * limit are typed.
             */
            public String appAMoney;
            public boolean appReg;
            public String appShowMsg;
            public String appSize;
            public String imgUrl;
            public int limit;
            public String nowDate;
            public String pageName;
            public boolean showQuickBind;
            public String stopTime;
        }

        public static class ButInfoEntity extends BaseEntity {
            public String butName;
            /**
             * An int, not a boolean, so whatever value the answer sends is kept as it is.
             */
            public int isLocalAPP;
        }
    }

    public static class ActivityList extends BaseEntity {
        public String aname;
        /**
         * The user's place comes as text, unlike the int arank of each record row.
         */
        public String userrank;
        public List<AwardrecordEntity> awardrecord;
    }
}
