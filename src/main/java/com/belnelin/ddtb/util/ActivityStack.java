/*
 * Keeps the living activities in the order they were created. MyApplication pushes each
 * activity when it is created and removes it when it is destroyed.
 */
package com.belnelin.ddtb.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    // Removes the activity; with finish set, an activity that is not finishing yet is finished.
    public void removeActivity(Activity activity, boolean finish) {
        activities.remove(activity);
        if (finish && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
