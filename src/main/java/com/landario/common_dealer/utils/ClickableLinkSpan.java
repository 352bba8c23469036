/*
 * A clickable span that forwards each click to the listener it was given and draws its text in
 * R.color.color_3f78be with an underline. The activity is kept only to resolve that color each
 * time the span is drawn.
 */
package com.landario.common_dealer.utils;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.landario.common_dealer.R;

public class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {

    private final View.OnClickListener listener;
    private Activity activity;

    public ClickableLinkSpan(Activity activity, View.OnClickListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // 链接文本颜色，带下划线
        ds.setColor(activity.getResources().getColor(R.color.color_3f78be));
        ds.setUnderlineText(true);
    }
}
