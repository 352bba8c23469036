/*
 * Adds fixed left, top, right and bottom offsets around every RecyclerView item, then zeroes the
 * leading or trailing pair of offsets on chosen items. In linear mode the first and last items are
 * trimmed; once a span count is set, per-row positions are trimmed instead. getItemOffsets reads
 * the flags and span count on every layout pass, so setters called later apply on the next layout.
 */
package com.belnelin.ddtb.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @className: SpaceItemDecoration
 * @classDescription: 线性布局 space
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spaceLeft;
    private int spaceRight;
    private int spaceTop;
    private int spaceBottom;
    private boolean includeStartEdge = true;  // 是否包括起始边的间距
    private boolean includeEndEdge = true;    // 是否包括结束边的间距
    /**
     * The value -1 selects the linear branches; setSpanCount never stores less than 1, so after
     * any call the grid branches always run.
     */
    private int spanCount = -1;               // 网格布局的跨列数，线性布局默认为-1

    public SpaceItemDecoration(int spaceLeft, int spaceTop, int spaceRight, int spaceBottom) {
        this.spaceLeft = spaceLeft;
        this.spaceTop = spaceTop;
        this.spaceRight = spaceRight;
        this.spaceBottom = spaceBottom;
    }

    public void setIncludeStartEdge(boolean includeStartEdge) {
        this.includeStartEdge = includeStartEdge;
    }

    public void setIncludeEndEdge(boolean includeEndEdge) {
        this.includeEndEdge = includeEndEdge;
    }

    public void setSpanCount(int spanCount) {
        // For example, setSpanCount(0) stores 1, and every position % 1 == 0, so with the start
        // edge excluded every item loses its left space.
        this.spanCount = spanCount > 0 ? spanCount : 1;  // 最小跨列数为1
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item starts with the constructor's four values; the branches below only ever set
        // them to zero.
        outRect.left = spaceLeft;
        outRect.top = spaceTop;
        outRect.right = spaceRight;
        outRect.bottom = spaceBottom;

        // 如果不包含起始边，则移除起始边的间距
        if (!includeStartEdge) {
            if (spanCount > 0) {
                // 网格布局，每行第一项移除左侧间距，第一行移除顶部间距
                if (parent.getChildAdapterPosition(view) % spanCount == 0) {
                    outRect.left = 0;
                }
                if (parent.getChildAdapterPosition(view) >= 0 && parent.getChildAdapterPosition(view) < spanCount) {
                    outRect.top = 0;
                }
            } else {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                    outRect.top = 0;
                }
            }
        }

        // 如果不包含结束边，则移除结束边的间距
        if (!includeEndEdge) {
            if (spanCount > 0) {
                // 网格布局，最后一项或每行最后一项移除右侧和底部间距
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1 ||
                        parent.getChildAdapterPosition(view) % spanCount == spanCount - 1) {
                    outRect.right = 0;
                    outRect.bottom = 0;
                }
            } else {
                // 线性布局，最后一个项目需要移除右侧和底部间距
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.right = 0;
                    outRect.bottom = 0;
                }
            }
        }
    }
}
