package com.cyrilia.task.analytics;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.AnalyticsHelper;

import java.util.HashMap;

/**
 * Reports a page event with its label and the caller's extra text to the app's analytics
 * (AnalyticsHelper.onEventWithMap, the Umeng event with parameters).
 */
public class AnalyticsManager {

    private static final AnalyticsManager instance = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void report(String event, String label, String extra) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("label", label);
        params.put("extra", extra);
        AnalyticsHelper.onEventWithMap(BaseApplication.getContext(), event, params);
    }
}
