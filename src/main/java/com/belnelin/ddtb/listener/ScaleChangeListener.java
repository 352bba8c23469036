/*
 * Callback reporting a scale factor and the focus point it applies around.
 */
package com.belnelin.ddtb.listener;

public interface ScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
