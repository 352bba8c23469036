/*
 * Holds the views of the dialog_home_everday_hongbao_finish layout: a FrameLayout csjBanner, an
 * ImageView imgClose, a TextView tvPrize and a NoDoubleClickLinearLayout vRoot. Inflation and
 * binding are split, so a tree can be built here or bound after being built elsewhere. Either way,
 * bind checks all four ids before any holder exists.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class DialogHomeEverdayHongbaoFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout csjBanner;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvPrize;

    /**
     * vRoot is found by the v_root id among rootView's descendants. It is never the object getRoot
     * returns, because lookups skip rootView itself.
     */
    @NonNull
    public final NoDoubleClickLinearLayout vRoot;

    private DialogHomeEverdayHongbaoFinishBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout csjBanner, @NonNull ImageView imgClose, @NonNull TextView tvPrize,
            @NonNull NoDoubleClickLinearLayout vRoot) {
        this.rootView = rootView;
        this.csjBanner = csjBanner;
        this.imgClose = imgClose;
        this.tvPrize = tvPrize;
        this.vRoot = vRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeEverdayHongbaoFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeEverdayHongbaoFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null, the root is created with parent's layout params but is not yet
        // attached; the check below decides whether to attach it.
        View root = inflater.inflate(R.layout.dialog_home_everday_hongbao_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeEverdayHongbaoFinishBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view leaves the block through break with id already set. The lookups run
        // csj_banner, img_close, tv_prize, v_root, so a tree missing both img_close and tv_prize
        // reports img_close.
        missingId: {
            id = R.id.csj_banner;
            FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
            if (csjBanner == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            id = R.id.v_root;
            NoDoubleClickLinearLayout vRoot = ViewBindings.findChildViewById(rootView, id);
            if (vRoot == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. A root of another type throws
            // ClassCastException instead of the missing-id error.
            return new DialogHomeEverdayHongbaoFinishBinding((LinearLayout) rootView, csjBanner,
                    imgClose, tvPrize, vRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
