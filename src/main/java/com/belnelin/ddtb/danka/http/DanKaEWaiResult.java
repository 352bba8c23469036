/*
 * Adds a data payload to the inherited status and msg envelope. data holds ExtraList groups, each
 * with display strings, an int grade and a ranklist of RanklistDTO entries. In a ranklist entry
 * showmoney is an int, while the group's maxmoney and ranknum are strings.
 */
package com.belnelin.ddtb.danka.http;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class DanKaEWaiResult extends DanKaBaseResult{

    public DanKaEWaiEntity data;

    public static class DanKaEWaiEntity extends BaseEntity{

        public List<ExtraListDTO> ExtraList;

        public static class ExtraListDTO  extends BaseEntity{
            public String title;
            public String maxmoney;
            public String ranknum;
            public int grade;
            public List<RanklistDTO> ranklist;

            public static class RanklistDTO extends BaseEntity{
                public int rank;
                public String gameid;
                public String itime;
                public int showmoney;
                public String unit;
            }
        }
    }

}
