package com.yj.zbsdk.data.zb_my_message;

import com.yj.zbsdk.data.zb_taskdetails.UserDTO;

/** One chat message between the user and an employer (text, or img for a picture). */
public class Zb_MessageNewQuestionUserToUserData {
    public String id = "";
    public String message = "";
    public String img = "";
    public String created_at = "";
    public int is_self;
    public UserDTO user = new UserDTO();
}
