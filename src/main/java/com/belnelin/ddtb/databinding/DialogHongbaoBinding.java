/*
 * Binds the dialog_hongbao layout, whose root is a RelativeLayout, to eight typed child views,
 * including a DinTextView tvMoney and two views, vNoopen and vOpen. inflate builds the tree and
 * passes it to bind. bind resolves the ids one after another and builds the holder only when all
 * eight exist, so every public field is set once and is non-null.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class DialogHongbaoBinding implements ViewBinding {
    /**
     * Declared as RelativeLayout, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llFace;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvCount;

    /**
     * Typed as DinTextView, so the view under tv_money must be that class or a subclass.
     */
    @NonNull
    public final DinTextView tvMoney;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final ImageView vNoopen;

    @NonNull
    public final RelativeLayout vOpen;

    private DialogHongbaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llFace, @NonNull LinearLayout llTop, @NonNull TextView tvCount,
            @NonNull DinTextView tvMoney, @NonNull TextView tvTips, @NonNull ImageView vNoopen,
            @NonNull RelativeLayout vOpen) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llFace = llFace;
        this.llTop = llTop;
        this.tvCount = tvCount;
        this.tvMoney = tvMoney;
        this.tvTips = tvTips;
        this.vNoopen = vNoopen;
        this.vOpen = vOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: with no parent, no layout params come from a container
        // until the root is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHongbaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so that inflate returns the inflated RelativeLayout rather
        // than parent, since that root is what bind must cast.
        View root = inflater.inflate(R.layout.dialog_hongbao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHongbaoBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById checks only descendants of rootView and returns null for a root that
        // is not a ViewGroup. Each null leaves the block with id naming the view that was not
        // found.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_face;
            LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
            if (llFace == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_money;
            // A view with id tv_money of any other class fails the implicit cast on this
            // assignment with ClassCastException, before the null check runs.
            DinTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.v_noopen;
            ImageView vNoopen = ViewBindings.findChildViewById(rootView, id);
            if (vNoopen == null) {
                break missingId;
            }

            id = R.id.v_open;
            RelativeLayout vOpen = ViewBindings.findChildViewById(rootView, id);
            if (vOpen == null) {
                break missingId;
            }

            return new DialogHongbaoBinding((RelativeLayout) rootView, ivClose, llFace, llTop,
                    tvCount, tvMoney, tvTips, vNoopen, vOpen);
        }
        // Example: a layout that has iv_close, ll_face and ll_top but lacks tv_count reaches here
        // with id set to R.id.tv_count. getResourceName turns that id into its full name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
