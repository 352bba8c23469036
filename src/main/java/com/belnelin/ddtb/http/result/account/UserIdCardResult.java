/*
 * Response wrapper that keeps a UserIdCardEntity in a private data field, reached only through
 * getData and setData.
 */
package com.belnelin.ddtb.http.result.account;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.UserIdCardEntity;

public class UserIdCardResult extends BaseResult {

    private UserIdCardEntity data;

    public UserIdCardEntity getData() {
        return data;
    }

    public void setData(UserIdCardEntity data) {
        this.data = data;
    }
}
