/* Stand-in for AndroidPicker's OptionWheelLayout (not served: JitPack only); the app only declares it in a layout and calls nothing on it: a plain layout. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OptionWheelLayout extends LinearLayout {
    public OptionWheelLayout(Context context) {
        super(context);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
