/*
 * Response wrapper that adds the UserEntity, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;

public class UserResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public UserEntity data;
}
