/*
 * Gives typed access to the dialog_id_auth_tips layout, whose root is a ConstraintLayout that
 * contains a second ConstraintLayout, ctlContent. inflate creates the tree and always ends in
 * bind. bind resolves eight ids in a fixed order and either returns a holder with all of them or
 * throws, naming the first id that is absent. The holder stores references only and changes no
 * view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogIdAuthTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final FrameLayout csjBanner;

    /**
     * ctlContent is a nested ConstraintLayout found by ctl_content. It is never the root itself,
     * because lookups search only rootView's children and their descendants.
     */
    @NonNull
    public final ConstraintLayout ctlContent;

    @NonNull
    public final ImageView imgDes;

    @NonNull
    public final ImageView imgTitle;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTipsOne;

    @NonNull
    public final TextView tvTipsTwo;

    @NonNull
    public final FrameLayout bannerLayout;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private DialogIdAuthTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDismiss,
            @NonNull FrameLayout csjBanner, @NonNull ConstraintLayout ctlContent,
            @NonNull ImageView imgDes, @NonNull ImageView imgTitle, @NonNull TextView tvTips,
            @NonNull TextView tvTipsOne, @NonNull TextView tvTipsTwo,
      @NonNull FrameLayout bannerLayout) {
        this.rootView = rootView;
        this.btnConfirm = btnDismiss;
        this.csjBanner = csjBanner;
        this.ctlContent = ctlContent;
        this.imgDes = imgDes;
        this.imgTitle = imgTitle;
        this.tvTips = tvTips;
        this.tvTipsOne = tvTipsOne;
        this.tvTipsTwo = tvTipsTwo;
    this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no container layout
        // params until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_id_auth_tips, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced for
        // addView. Adding happens before bind, so bind still receives the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdAuthTipsBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id first and breaks on null, so only the first missing view is reported,
        // even if later ones are also absent.
        missingId: {
            id = R.id.btn_dismiss;
            Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.csj_banner;
            FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
            if (csjBanner == null) {
                break missingId;
            }

            id = R.id.ctl_content;
            ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
            if (ctlContent == null) {
                break missingId;
            }

            id = R.id.img_des;
            ImageView imgDes = ViewBindings.findChildViewById(rootView, id);
            if (imgDes == null) {
                break missingId;
            }

            id = R.id.img_title;
            ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgTitle == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // tv_tips_one and tv_tips_two are ids separate from tv_tips, and each needs its own
            // view. A layout missing tv_tips_two reports it only after the seven earlier lookups
            // pass.
            id = R.id.tv_tips_one;
            TextView tvTipsOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsOne == null) {
                break missingId;
            }

            id = R.id.tv_tips_two;
            TextView tvTipsTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsTwo == null) {
                break missingId;
            }

            id = R.id.fl_banner;
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
              break missingId;
            }

            // Argument order must follow the constructor. Several parameters share a type (three
            // TextViews, two ImageViews, two ConstraintLayouts), so a swap compiles but binds the
            // wrong view.
            return new DialogIdAuthTipsBinding((ConstraintLayout) rootView, btnDismiss, csjBanner,
                    ctlContent, imgDes, imgTitle, tvTips, tvTipsOne, tvTipsTwo, bannerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
