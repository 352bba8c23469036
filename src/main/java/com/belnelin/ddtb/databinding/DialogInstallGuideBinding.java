/*
 * Binds the dialog_install_guide layout: a LinearLayout root holding an ImageView imgLogo and a
 * NoDoubleClickTextView tvOpen. Both inflate overloads produce the tree and then call bind, which
 * resolves the two ids and throws if either is missing.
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

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogInstallGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final NoDoubleClickTextView tvOpen;

    private DialogInstallGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
            @NonNull NoDoubleClickTextView tvOpen) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInstallGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so that inflate returns the new root rather than parent. addView
        // below attaches it only on request, and a null parent then throws.
        View root = inflater.inflate(R.layout.dialog_install_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInstallGuideBinding bind(@NonNull View rootView) {
        int id;
        // img_logo is looked up first, so when both ids are absent, the message names img_logo.
        missingId: {
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.tv_open;
            // The view under tv_open must be a NoDoubleClickTextView or a subclass. Any other
            // class fails the implicit cast on this assignment.
            NoDoubleClickTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            return new DialogInstallGuideBinding((LinearLayout) rootView, imgLogo, tvOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
