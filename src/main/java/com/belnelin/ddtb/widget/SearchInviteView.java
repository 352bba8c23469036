/*
 * Search box of the disciple list: the search key on the keyboard hands the trimmed text to the
 * OnKeywordSearchListener; clearInput empties the box.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchInviteView extends LinearLayout {
    private final EditText editText;
    private OnKeywordSearchListener listener;

    public interface OnKeywordSearchListener {
        void onKeywordSearch(String keyword);
    }

    public SearchInviteView(Context context) {
        this(context, null);
    }

    public SearchInviteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint("搜索");
        // Shows a search key on the keyboard; because the box is single-line, Enter triggers this
        // action instead of adding a new line.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions, or a missing listener, return false so the keyboard's default
            // handling runs. Because of the trim, a box holding only spaces passes an empty
            // keyword, which is still handed on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
                listener.onKeywordSearch(editText.getText().toString().trim());
                return true;
            }
            return false;
        });
        // A width of 0 with weight 1 makes the box fill the row's free width.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnKeywordSearchListener(OnKeywordSearchListener listener) {
        this.listener = listener;
    }

    public void clearInput() {
        // Only empties the text; the listener is not called.
        editText.setText("");
    }
}
