/*
 * Holds one appeal row; every field has a default, so an unfilled field reads as empty rather than
 * null.
 */
package com.yj.zbsdk.data.zb_appeal;

/** One of the user's appeals. */
public class Zb_AppealData {
    public String id = "";
    public String user_task_id = "";
    public String task_no = "";
    public String title = "";
    public String status = "";
    public String status_text = "";
    public String created_at = "";
    public TaskTypeDTO task_task_type = new TaskTypeDTO();
}
