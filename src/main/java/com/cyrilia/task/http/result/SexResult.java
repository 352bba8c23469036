/*
 * Result type holding a SexListEntity in data, beside BaseResult's own fields.
 */
package com.cyrilia.task.http.result;

import com.cyrilia.task.entity.SexListEntity;
import com.landario.common_dealer.http.BaseResult;

public class SexResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public SexListEntity data;
}
