/*
 * Draws a drawable as the divider between RecyclerView rows. The orientation argument names the
 * divider line: HORIZONTAL lines under each row of a vertical list, VERTICAL lines after each
 * column of a horizontal one.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId) {
        this.orientation = orientation;
        // ContextCompat.getDrawable can return null; size and onDraw then give no offset and draw
        // nothing.
        this.divider = ContextCompat.getDrawable(context, drawableId);
    }

    private int size() {
        if (divider == null) {
            return 0;
        }
        // The divider's thickness is its height for horizontal lines and its width for vertical
        // ones. A drawable with no intrinsic size (-1) or a size of 0 still gets 1px.
        int size = orientation == LinearLayoutManager.HORIZONTAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return Math.max(size, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the space, the last one included, so a divider also follows the last
        // row.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Only the children attached right now are drawn, each at its bottom or right edge. Child
        // margins and translation are not added, so each divider follows the child's laid-out
        // position.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom();
                // Horizontal lines span the list's width inside its left and right padding, and
                // vertical lines span its height inside its top and bottom padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
