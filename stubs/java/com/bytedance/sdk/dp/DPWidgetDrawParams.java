/* Stand-in for the Pangle content SDK DPSdk (vendor service; see DPSdk): options of the short-video (draw) page. */
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }
}
