package com.yj.zbsdk.data.zb_apply;

import java.util.ArrayList;
import java.util.List;

/** One message of an appeal's history: user_type 1 is the user, else the employer or platform. */
public class HistoryDTO {
    public String content = "";
    public String created_at = "";
    public String head_img = "";
    public int user_type;
    public List<String> img = new ArrayList<>();
}
