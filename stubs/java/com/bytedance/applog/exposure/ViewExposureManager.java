/* Stand-in for AppLog (analytics vendor service): view exposure tracking, which sends nothing. */
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
