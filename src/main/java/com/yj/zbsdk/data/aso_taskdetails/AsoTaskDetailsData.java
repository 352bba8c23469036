package com.yj.zbsdk.data.aso_taskdetails;

import com.yj.zbsdk.data.TaskDetailsData;

/** An ASO (app-store) task's details: the store keyword to search, the type as a name. */
public class AsoTaskDetailsData extends TaskDetailsData {
    public String keyword = "";
    public String task_type_info = "";
}
