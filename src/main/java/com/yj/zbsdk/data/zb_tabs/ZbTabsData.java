package com.yj.zbsdk.data.zb_tabs;

import java.util.ArrayList;
import java.util.List;

/** The task home's set-up: its tabs, the tab shown first and its two entry images. */
public class ZbTabsData {
    public int priority;
    public EntryData entry1 = new EntryData();
    public EntryData entry2 = new EntryData();
    public List<TabData> tabs = new ArrayList<>();

    public static class EntryData {
        public String img = "";
        public String jump_id = "0";
    }

    public static class TabData {
        public String name = "";
        public int id;
    }
}
