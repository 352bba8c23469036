/*
 * Callback reporting which view was tapped and the tap coordinates.
 */
package com.belnelin.ddtb.listener;

import android.view.View;

public interface ViewTapListener {
    void onViewTap(View view, float x, float y);
}
