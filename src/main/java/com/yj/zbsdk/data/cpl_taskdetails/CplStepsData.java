package com.yj.zbsdk.data.cpl_taskdetails;

import java.util.ArrayList;
import java.util.List;

/** A tab of a game task's steps; type 3 is a ranking. */
public class CplStepsData {
    public String name = "";
    public int type;
    public String desc = "";
    public List<CplStepData> steps = new ArrayList<>();
}
