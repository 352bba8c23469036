/*
 * Binds the item_all_get layout, rooted in a NoDoubleClickLinearLayout with a logo image and three
 * text views, to typed fields. Both inflate overloads end in bind, which checks each required
 * child in a fixed order. It either returns a fully filled instance or throws naming the first
 * absent view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemAllGetBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final NoDoubleClickLinearLayout container;

    @NonNull
    public final ImageView imgUserLogo;

    @NonNull
    public final TextView tvPrize;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvUserName;

    private ItemAllGetBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull NoDoubleClickLinearLayout container, @NonNull ImageView imgUserLogo,
            @NonNull TextView tvPrize, @NonNull TextView tvTaskName,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.container = container;
        this.imgUserLogo = imgUserLogo;
        this.tvPrize = tvPrize;
        this.tvTaskName = tvTaskName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws. A parent given
     * without attaching only supplies layout parameters during inflation.
     */
    @NonNull
    public static ItemAllGetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand instead of through the inflater keeps root as the layout's own root
        // view, which bind relies on casting.
        View root = inflater.inflate(R.layout.item_all_get, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllGetBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out with id still naming that view. For example, if tv_prize is
        // absent, img_user_logo has already matched, id holds R.id.tv_prize, construction is
        // skipped and the message names tv_prize.
        missingId: {
            id = R.id.img_user_logo;
            ImageView imgUserLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgUserLogo == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The container is the root itself rather than a looked-up child, so container and
            // rootView are one object. A root of another type throws ClassCastException here.
            NoDoubleClickLinearLayout container = (NoDoubleClickLinearLayout) rootView;

            return new ItemAllGetBinding((NoDoubleClickLinearLayout) rootView, container,
                    imgUserLogo, tvPrize, tvTaskName, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
