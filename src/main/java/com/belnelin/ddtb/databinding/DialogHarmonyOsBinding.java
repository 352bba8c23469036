/*
 * Wraps the dialog_harmony_os layout. bind looks up a Banner, a FrameLayout and three TextViews
 * under the root and stores them alongside it. Both inflate overloads build the tree first and
 * then call bind. The binding only keeps references; it sets no text, listeners or data on the
 * views.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.belnelin.ddtb.R;

public final class DialogHarmonyOsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final FrameLayout csjBanner;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvNoShow;

    @NonNull
    public final TextView tvOk;

    private DialogHarmonyOsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull FrameLayout flBannerBottom, @NonNull TextView tvDes,
            @NonNull TextView tvNoShow, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.banner = banner;
        this.csjBanner = flBannerBottom;
        this.tvDes = tvDes;
        this.tvNoShow = tvNoShow;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHarmonyOsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is created detached and left for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHarmonyOsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_harmony_os, parent, false);
        // addView runs before bind, so bind sees the same root whether or not it was attached. A
        // null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHarmonyOsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Unlike the other ids, this one is camelCase, so the lookup must use
            // R.id.flBannerBottom exactly as the generated name stands.
            id = R.id.flBannerBottom;
            FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBannerBottom == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_no_show;
            TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
            if (tvNoShow == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The argument order must match the constructor: banner, flBannerBottom, tvDes,
            // tvNoShow, tvOk. Swapping two TextViews would still compile but would bind the wrong
            // views.
            return new DialogHarmonyOsBinding((LinearLayout) rootView, banner, flBannerBottom,
                    tvDes, tvNoShow, tvOk);
        }
        // Example: a layout missing only tv_ok reaches here after four successful lookups, with id
        // equal to R.id.tv_ok, the last lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
