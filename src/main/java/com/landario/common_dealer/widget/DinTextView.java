/*
 * Text view that switches to the application-wide mediumTypeface held by BaseApplication as soon
 * as it is built. Every constructor chains into the three-argument one, which applies the typeface
 * after super has set up the view.
 */
package com.landario.common_dealer.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.landario.common_dealer.base.BaseApplication;

public class DinTextView extends AppCompatTextView {

    public DinTextView(Context context) {
        this(context, null);
    }

    private void applyDinTypeface(Context context, AttributeSet attrs) {
        try {
            Typeface tf = BaseApplication.getInstance().mediumTypeface;
            // A null typeface keeps the XML style, and an exception is only logged, so inflation
            // still succeeds.
            if (tf != null) setTypeface(tf);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDinTypeface(context, attrs);
    }
}
