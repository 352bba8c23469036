/*
 * Shared status and msg envelope; isSuccess treats only status 0 as success.
 */
package com.belnelin.ddtb.danka.http;

import com.landario.common_dealer.entity.BaseEntity;

public class DanKaBaseResult extends BaseEntity {
    public int status;
    public String msg;

    public boolean isSuccess(){
        return status == 0;
    }
}
