/*
 * Response model extending DanKaBaseResult; its data holds a hotlist of recommended entries, each
 * with an id, name, intro, image and info URLs, and a money string.
 */
package com.belnelin.ddtb.danka;

import com.landario.common_dealer.entity.BaseEntity;
import com.belnelin.ddtb.danka.http.DanKaBaseResult;

import java.util.List;

public class DanKaRecommendResult extends DanKaBaseResult {

    public DataDTO data;
    public static class DataDTO extends BaseEntity {

        public List<HotlistDTO> hotlist;

        public static class HotlistDTO extends BaseEntity {

            public String dismoney;
            public int adid;
            public String imgurl;
            public String adname;
            public String intro;
            public String infourl;
        }
    }
}
