package com.yj.zbsdk.data.zb_appeal;

/** The kind of the task an appeal is about. */
public class TaskTypeDTO {
    public String name = "";
}
