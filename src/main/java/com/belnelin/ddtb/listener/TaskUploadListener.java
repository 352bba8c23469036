/*
 * Callback reporting an uploaded TaskUploadItemEntity together with its list position.
 */
package com.belnelin.ddtb.listener;

import com.belnelin.ddtb.entity.TaskUploadItemEntity;

public interface TaskUploadListener {

    void onItemUploaded(TaskUploadItemEntity entity,int position);
}
