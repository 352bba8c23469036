package com.yj.zbsdk.data.cpl_taskdetails;

/** One reward step of a game task. */
public class CplStepData {
    public String name = "";
    public String price = "";
    public String desc = "";
    public int status;
}
