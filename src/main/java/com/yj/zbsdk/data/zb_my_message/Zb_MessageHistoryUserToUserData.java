package com.yj.zbsdk.data.zb_my_message;

import java.util.ArrayList;
import java.util.List;

/** A page of chat history; next_id asks for the page before it. */
public class Zb_MessageHistoryUserToUserData {
    public int next_id;
    public List<Zb_MessageNewQuestionUserToUserData> rows = new ArrayList<>();
}
