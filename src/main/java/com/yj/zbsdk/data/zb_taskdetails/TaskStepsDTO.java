package com.yj.zbsdk.data.zb_taskdetails;

/**
 * One step of a task: id is its kind (1 screenshot to upload, 2 text to answer), desc and content
 * are the task's, user_content is what the user handed in, upContent what the user is writing.
 */
public class TaskStepsDTO {
    public int id;
    public String step = "";
    public String desc = "";
    public String content = "";
    public String user_content = "";
    public String upContent = "";
}
