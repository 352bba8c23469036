/*
 * Callback reporting a view along with its drag deltas dx and dy.
 */
package com.belnelin.ddtb.listener;

import android.view.View;

public interface ViewDragListener {
    void onViewDrag(View view, float dx, float dy);
}
