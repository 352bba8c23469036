/*
 * Shared frame for dialogs built in code. The constructor inflates dialog_base with the
 * transparent theme, makes the window full width and content height at the given gravity, and
 * exposes the inner LinearLayout as contentLayout for subclasses to fill. Because initLayout runs
 * inside the constructor, contentLayout is ready when a subclass constructor body starts.
 */
package com.landario.common_dealer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.landario.common_dealer.R;

public class FrameDialog extends Dialog {

    protected final int grayColor = R.color.gray;
    protected final int blackColor = R.color.black;
    /**
     * Set in the constructor to the gray color resource id, which is a resource id, not a color
     * value.
     */
    protected final int defaultColor;
    protected LinearLayout contentLayout;
    protected Activity activity;
    public FrameDialog(Activity activity, int gravity) {
        super(activity, R.style.Theme_TransparentDialog);
        defaultColor = grayColor;
        this.activity = activity;
        initLayout(gravity);
    }

    protected void initLayout(int gravity) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base, null);
        setContentView(root);

        getWindow().setGravity(gravity);
        getWindow().setLayout(-1, -2);

        contentLayout = (LinearLayout) root.findViewById(R.id.ll_dialog);
    }

}
