/* Stand-in for AndroidPicker's WheelView (not served; see OptionWheelLayout): a NumberPicker showing the items as the formatter writes them. */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.Collections;
import java.util.List;

public class WheelView extends FrameLayout {
    private final NumberPicker picker;
    private List<?> data = Collections.emptyList();
    private WheelFormatter formatter;

    public WheelView(Context context) {
        super(context);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : data;
        refresh();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public Object getItem(int index) {
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    /** The picked index, as it changes. */
    public void setOnValueChangedListener(NumberPicker.OnValueChangeListener listener) {
        picker.setOnValueChangedListener(listener);
    }

    private void refresh() {
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            labels[i] = formatter != null ? formatter.formatItem(item) : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }
}
