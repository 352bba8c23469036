/*
 * Binds the item_task_played layout: a face image plus money and title texts inside a LinearLayout
 * root. inflate builds the tree detached, adds it to the parent if asked, and passes it to bind.
 * bind resolves the three children in order and returns a binding whose contentLayout and root are
 * the same view. If any child is missing, binding stops with a NullPointerException that names its
 * resource.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemTaskPlayedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Refers to the same view as rootLayout; bind fills both from the same cast.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SimpleDraweeView faceImage;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView titleText;

    private ItemTaskPlayedBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
            @NonNull SimpleDraweeView faceImage, @NonNull TextView moneyText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.faceImage = faceImage;
        this.moneyText = moneyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskPlayedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never allowed to attach the root; when attachToParent is true, the
        // caller must supply a non-null parent.
        View root = inflater.inflate(R.layout.item_task_played, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskPlayedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        missingId: {
            // The order matters for the error message: iv_face is checked before tv_money and
            // tv_title.
            id = R.id.iv_face;
            SimpleDraweeView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Taken from the root rather than looked up by id, so it is never reported as missing;
            // a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new ItemTaskPlayedBinding((LinearLayout) rootView, contentLayout, faceImage, moneyText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
