/* Stand-in for the Pangle content SDK DPSdk (vendor service; see DPSdk): makes content widgets. */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
