package com.yj.zbsdk.data.zb_taskdetails;

/** A comment on a task. */
public class DiscussDTO {
    public String id = "";
    public String content = "";
    public String created_at = "";
    public UserDTO user = new UserDTO();
}
