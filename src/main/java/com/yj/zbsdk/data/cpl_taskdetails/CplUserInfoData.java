package com.yj.zbsdk.data.cpl_taskdetails;

/** A game account of the user. */
public class CplUserInfoData {
    public String name = "";
    public String value = "";
}
