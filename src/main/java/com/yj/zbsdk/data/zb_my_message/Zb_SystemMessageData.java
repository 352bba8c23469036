/*
 * Holds one page of system messages with its page number and total page count.
 */
package com.yj.zbsdk.data.zb_my_message;

import java.util.ArrayList;
import java.util.List;

/** A page of system messages. */
public class Zb_SystemMessageData {
    public int currentPage;
    public int totalPage;
    public List<Zb_SystemMessageDetailData> data = new ArrayList<>();
}
