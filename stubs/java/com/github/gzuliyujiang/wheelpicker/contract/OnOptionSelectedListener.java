/* Stand-in for AndroidPicker (not served; see OptionWheelLayout): the picked option. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
