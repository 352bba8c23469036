/*
 * Placeholder shown over a list while it loads, after an error, when it is empty, or when the
 * user is not logged in. Each state shows a spinner or one line of text; the error, empty and
 * no-login texts take their own click handlers. hide and showContent remove the placeholder.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ListInitView extends FrameLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_EMPTY = 2;
    /**
     * An alias of STATE_EMPTY, so both names select the same empty text and click handler.
     */
    public static final int STATE_NOTHING = STATE_EMPTY;
    public static final int STATE_NO_LOGIN = 3;
    // The same states under the names some screens use.
    public static final int STATUS_LOADING = STATE_LOADING;
    public static final int STATUS_ERROR = STATE_ERROR;
    public static final int STATUS_EMPTY = STATE_EMPTY;
    public static final int STATUS_NOTHING = STATE_NOTHING;
    public static final int STATUS_NO_LOGIN = STATE_NO_LOGIN;

    private final ProgressBar progressBar;
    private final TextView textView;
    private String nothingText = "暂无数据";
    /**
     * -1 matches no state, so setNothingText before the first setState only stores the text.
     */
    private int state = -1;
    private OnClickListener errClick, nothingClick, noLoginClick;

    public ListInitView(Context context) {
        this(context, null);
    }

    public ListInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Every call shows the view again, even after hide. The spinner shows only for loading and the
     * text for every other value; a value outside the four states shows the text with whatever
     * text and handler it had before.
     */
    public void setState(int state) {
        this.state = state;
        setVisibility(VISIBLE);
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        textView.setVisibility(state == STATE_LOADING ? GONE : VISIBLE);
        if (state == STATE_ERROR) {
            textView.setText("加载失败，点击重试");
            // The handler is read at the moment the state is set, so a setErrClick call made after
            // setState(STATE_ERROR) takes effect only on the next setState; the same holds for the
            // other two handlers.
            textView.setOnClickListener(errClick);
        } else if (state == STATE_EMPTY) {
            textView.setText(nothingText);
            textView.setOnClickListener(nothingClick);
        } else if (state == STATE_NO_LOGIN) {
            textView.setText("登录后查看");
            textView.setOnClickListener(noLoginClick);
        }
    }

    /**
     * showState, setStatus and showStatus all behave exactly like setState.
     */
    public void showState(int state) {
        setState(state);
    }

    public void setStatus(int state) {
        setState(state);
    }

    public void showStatus(int state) {
        setState(state);
    }

    /**
     * Hides the whole placeholder but keeps the state, so setNothingText still updates the text
     * while hidden if the last state was empty.
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void showContent() {
        hide();
    }

    public void setNothingText(String text) {
        nothingText = text;
        // The visible text changes only when the empty state is current; otherwise the next
        // setState(STATE_EMPTY) picks up the new text.
        if (state == STATE_EMPTY) {
            textView.setText(text);
        }
    }

    /**
     * Only stores the handler; see setState for when it is applied.
     */
    public void setErrClick(OnClickListener listener) {
        errClick = listener;
    }

    public void setNothingClick(OnClickListener listener) {
        nothingClick = listener;
    }

    public void setNoLoginClick(OnClickListener listener) {
        noLoginClick = listener;
    }
}
