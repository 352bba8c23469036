/*
 * The search bar of DreamActivity (id dsv_dream): a keyword field and a search button. A search
 * (button, keyboard action or setKeyword) hands the trimmed keyword to the listener; clearing the
 * field tells the listener onCancel, which brings the hot searches back.
 */
package com.belnelin.ddtb.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its two children in code rather than from a layout, so the field and button exist from
 * the constructor on, and every way of searching ends in the private search method.
 */
public class SearchDreamView extends LinearLayout {

    /**
     * onKeywordSearch gets only non-blank, trimmed keywords; onCancel comes each time an edit
     * leaves the field empty.
     */
    public interface OnKeywordSearchListener {
        void onKeywordSearch(String dreamKey);

        void onCancel();
    }

    private final EditText keywordEdit;
    /**
     * Null until set; searches and clears are silently dropped while it is null.
     */
    private OnKeywordSearchListener listener;

    public SearchDreamView(Context context) {
        this(context, null);
    }

    public SearchDreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        keywordEdit = new EditText(context);
        keywordEdit.setSingleLine(true);
        keywordEdit.setHint("请输入梦境关键词");
        keywordEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Width 0 with weight 1 lets the field take all the width the wrap-content button leaves.
        addView(keywordEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setGravity(Gravity.CENTER);
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        searchButton.setOnClickListener(v -> search());
        // Only the keyboard's search action is consumed (true); any other action returns false and
        // keeps its default handling.
        keywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for user edits and for setText alike, so setKeyword("") reports onCancel
                // and then searches nothing.
                if (s.length() == 0 && listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void setOnKeywordSearchListener(OnKeywordSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Puts a hot-search word into the field and searches it.
     */
    public void setKeyword(String keyword) {
        keywordEdit.setText(keyword);
        // Puts the caret after the inserted word.
        keywordEdit.setSelection(keywordEdit.getText().length());
        search();
    }

    private void search() {
        // Trimming means "  rain  " is sent as "rain", while "   " becomes empty and never reaches
        // the listener.
        String keyword = keywordEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword) && listener != null) {
            listener.onKeywordSearch(keyword);
        }
    }
}
