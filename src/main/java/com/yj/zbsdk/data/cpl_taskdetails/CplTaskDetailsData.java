/*
 * Filled by JSONObjectInUtils by field name. A missing or null key leaves the initializer, so
 * amount stays "0" and the lists stay empty.
 */
package com.yj.zbsdk.data.cpl_taskdetails;

import java.util.ArrayList;
import java.util.List;

/** A game (CPL) task: status 0 not claimed, 1 claimed, 2 expired, 3 finished. */
public class CplTaskDetailsData {
    public String id = "";
    public String title = "";
    public String dayBalance = "";
    public String icon = "";
    public String device_no = "";
    public String price = "";
    public int is_coin;
    public String has_get = "";
    /**
     * Each element is mapped onto CplUserInfoData's public fields; a value that is not an array
     * keeps the empty list.
     */
    public List<CplUserInfoData> user_info = new ArrayList<>();
    public List<CplStepsData> steps = new ArrayList<>();
    /**
     * A text status such as "2" is parsed to 2, and unparsable text gives 0.
     */
    public int status;
    public String amount = "0";
    public String game_info = "";
    public String download_link = "";
    public String pack_name = "";
}
