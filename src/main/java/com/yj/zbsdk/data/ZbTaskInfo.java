package com.yj.zbsdk.data;

import java.util.List;

/** A page of tasks. */
public interface ZbTaskInfo {
    List<ZbTaskInfoData> getZbTaskInfoData();

    int getCurrentPage();

    int getTotalPage();
}
