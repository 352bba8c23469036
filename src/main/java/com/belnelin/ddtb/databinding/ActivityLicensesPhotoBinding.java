/*
 * Binds the activity_licenses_photo layout, a LinearLayout root holding an ImageView and a
 * TitleView, to typed fields. inflate builds the tree, optionally adds it to a parent, and hands
 * it to bind. bind builds the binding only if both children are found and otherwise throws with
 * the missing id's name.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityLicensesPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TitleView vTitle;

    private ActivityLicensesPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TitleView vTitle) {
        this.rootView = rootView;
        this.img = img;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLicensesPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLicensesPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the LinearLayout that bind casts;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_licenses_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLicensesPhotoBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with this id is missing.
        int id;
        missingId: {
            // img is looked up before v_title, so when both are absent the exception names img.
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.v_title;
            TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            return new ActivityLicensesPhotoBinding((LinearLayout) rootView, img, vTitle);
        }
        // Example: if img exists but v_title does not, id holds R.id.v_title, and the message ends
        // with package:id/v_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
