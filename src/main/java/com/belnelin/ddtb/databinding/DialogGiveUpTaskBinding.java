/*
 * Gives typed access to the views of the dialog_give_up_task layout. inflate builds the view tree
 * and hands it to bind, which looks up six child views by id and wraps them, together with the
 * root, in one holder. Both paths end in bind, so a layout that lacks any required id fails when
 * the holder is created, not later when a field is used.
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

import com.belnelin.ddtb.R;

/**
 * Every field is final and set once by the private constructor, so an instance keeps the same
 * views for its whole life and none of them is null.
 */
public final class DialogGiveUpTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogGiveUpTaskBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
            @NonNull LinearLayout layout, @NonNull TextView tvCancel, @NonNull TextView tvContext,
            @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = csjBanner;
        this.layout = layout;
        this.btnCancel = tvCancel;
        this.tvContent = tvContext;
        this.btnConfirm = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiveUpTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiveUpTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so that its layout params apply to root, but always with attach set to
        // false. Inflating with attach true would return parent rather than the layout root.
        // Attaching is done by hand below so that bind always receives the root itself.
        View root = inflater.inflate(R.layout.dialog_give_up_task, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiveUpTaskBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a lookup returns null and the block is left,
        // id still names the missing view. findChildViewById searches only below rootView, never
        // rootView itself. Lookups run in field order, and the first gap is the one reported.
        missingId: {
            id = R.id.csj_banner;
            FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
            if (csjBanner == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogGiveUpTaskBinding((LinearLayout) rootView, csjBanner, layout,
                    tvCancel, tvContext, tvOk, tvTitle);
        }
        // Example: if csj_banner is present but layout is not, id holds R.id.layout here.
        // getResourceName then gives its full name, in the form package:id/layout, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
