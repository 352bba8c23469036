package com.yj.zbsdk.data.zb_taskdetails;

/** The kind of a task. */
public class TaskTypeInfoDTO {
    public String name = "";
}
