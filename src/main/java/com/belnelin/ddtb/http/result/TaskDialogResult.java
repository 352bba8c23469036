/*
 * Extends BaseResult with a public data field holding one TaskDialogEntity; serialVersionUID is
 * 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskDialogEntity;

public class TaskDialogResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public TaskDialogEntity data;

}
