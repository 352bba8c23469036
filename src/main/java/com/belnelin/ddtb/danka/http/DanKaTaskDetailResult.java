/*
 * Status and msg envelope whose data field carries the DanKaDetailEntity task-detail payload.
 */
package com.belnelin.ddtb.danka.http;

import com.belnelin.ddtb.danka.entity.DanKaDetailEntity;

public class DanKaTaskDetailResult extends DanKaBaseResult{
    private static final long serialVersionUID = 1L;

    public DanKaDetailEntity data;
}
