package com.yj.zbsdk.data.zb_taskdetails;

import com.yj.zbsdk.data.TaskDetailsData;

import java.util.ArrayList;
import java.util.List;

/** A ZB task's details: its type and the steps to hand in. */
public class ZbTaskDetailsData extends TaskDetailsData {
    public TaskTypeInfoDTO task_type_info = new TaskTypeInfoDTO();
    public List<TaskStepsDTO> steps = new ArrayList<>();
}
