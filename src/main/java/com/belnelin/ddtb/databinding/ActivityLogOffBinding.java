/*
 * Binds the activity_log_off layout to typed fields: a CheckBox, an ImageView, eight TextViews and
 * a TitleView under a LinearLayout root. Either inflate overload creates the tree, attaches it
 * when asked, and calls bind. bind finds the eleven children by id in a fixed order and builds the
 * binding only if every one exists. The first one missing ends the search with a
 * NullPointerException naming that id, so the public fields are never null.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityLogOffBinding implements ViewBinding {
    /**
     * Set from the view passed to bind through a cast to LinearLayout, so that view must be the
     * layout's root of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkAgree;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final TextView tvLogoff;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvOneTipContent;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvThreeTipContent;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvTwoTipContent;

    @NonNull
    public final TitleView vTitle;

    /**
     * Private and called only from bind once all eleven views were found; each field is final and
     * keeps its view for the binding's lifetime.
     */
    private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAgree,
            @NonNull ImageView ivTip, @NonNull TextView tvLogoff, @NonNull TextView tvOne,
            @NonNull TextView tvOneTipContent, @NonNull TextView tvThree,
            @NonNull TextView tvThreeTipContent, @NonNull TextView tvTip, @NonNull TextView tvTwo,
            @NonNull TextView tvTwoTipContent, @NonNull TitleView vTitle) {
        this.rootView = rootView;
        this.checkAgree = checkAgree;
        this.ivTip = ivTip;
        this.tvLogoff = tvLogoff;
        this.tvOne = tvOne;
        this.tvOneTipContent = tvOneTipContent;
        this.tvThree = tvThree;
        this.tvThreeTipContent = tvThreeTipContent;
        this.tvTip = tvTip;
        this.tvTwo = tvTwo;
        this.tvTwoTipContent = tvTwoTipContent;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent with no attachment; the caller is then responsible for
        // placing getRoot() in a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only after inflation, so root remains the LinearLayout that
        // bind expects rather than the parent that an attaching inflate would return. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_log_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogOffBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with this id is missing.
        int id;
        // The order is check_agree, iv_tip, tv_logoff, tv_one, tv_one_tip_content, tv_three,
        // tv_three_tip_content, tv_tip, tv_two, tv_two_tip_content, v_title; id tracks the current
        // step, so the first gap decides the reported name.
        missingId: {
            id = R.id.check_agree;
            CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkAgree == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.tv_logoff;
            TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoff == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_one_tip_content;
            TextView tvOneTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOneTipContent == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_three_tip_content;
            TextView tvThreeTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeTipContent == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tv_two_tip_content;
            TextView tvTwoTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoTipContent == null) {
                break missingId;
            }

            id = R.id.v_title;
            TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded; the cast here is the last point
            // where bind can fail.
            return new ActivityLogOffBinding((LinearLayout) rootView, checkAgree, ivTip, tvLogoff,
                    tvOne, tvOneTipContent, tvThree, tvThreeTipContent, tvTip, tvTwo,
                    tvTwoTipContent, vTitle);
        }
        // Example: if the views up to tv_three exist but tv_three_tip_content is absent, id still
        // holds R.id.tv_three_tip_content, and getResourceName gives
        // package:id/tv_three_tip_content for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
