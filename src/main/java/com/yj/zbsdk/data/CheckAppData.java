package com.yj.zbsdk.data;

/** The answer of the app risk check: whether the ASO tasks may open, else the app to remove. */
public class CheckAppData {
    public boolean pass;
    public String name = "";
}
