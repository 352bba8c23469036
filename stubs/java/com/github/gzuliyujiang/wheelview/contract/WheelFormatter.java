/* Stand-in for AndroidPicker (not served; see wheelpicker.widget.OptionWheelLayout): an item's text on the wheel. */
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
