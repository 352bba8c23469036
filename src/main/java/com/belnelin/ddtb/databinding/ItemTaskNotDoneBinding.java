/*
 * Holds typed references to the item_task_not_done views: an ad logo image and the title, day and
 * prize texts, all inside a NoDoubleClickLinearLayout root. inflate passes the tree to bind, which
 * checks four children in order and stops at the first one that is absent, throwing with its
 * resource name. The root is exposed twice, privately through getRoot and publicly as
 * contentLayout, and both refer to the same object.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemTaskNotDoneBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout rootLayout;

    @NonNull
    public final SimpleDraweeView adLogoImage;

    @NonNull
    public final TextView adTitleText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView prizeText;

    /**
     * This is the same instance as rootLayout; the binding has no separate content view, so a
     * listener set here applies to the whole item.
     */
    @NonNull
    public final NoDoubleClickLinearLayout contentLayout;

    private ItemTaskNotDoneBinding(@NonNull NoDoubleClickLinearLayout rootLayout, @NonNull SimpleDraweeView adLogoImage,
            @NonNull TextView adTitleText, @NonNull TextView dayText, @NonNull TextView prizeText,
            @NonNull NoDoubleClickLinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.adLogoImage = adLogoImage;
        this.adTitleText = adTitleText;
        this.dayText = dayText;
        this.prizeText = prizeText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root gets matching layout params. Attaching is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_task_not_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskNotDoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        missingId: {
            // This is the first required child checked. If the logo and later views are all
            // missing, only img_ad_logo appears in the error.
            id = R.id.img_ad_logo;
            SimpleDraweeView adLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (adLogoImage == null) {
                break missingId;
            }

            id = R.id.tv_ad_title;
            TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
            if (adTitleText == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            TextView prizeText = ViewBindings.findChildViewById(rootView, id);
            if (prizeText == null) {
                break missingId;
            }

            // contentLayout comes from the root rather than from an id lookup, so it needs no null
            // check and can never be the view reported as missing. A root of any other type throws
            // ClassCastException.
            NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

            return new ItemTaskNotDoneBinding((NoDoubleClickLinearLayout) rootView, adLogoImage, adTitleText,
                    dayText, prizeText, contentLayout);
        }
        // This point is reached only through a break, so id names the first lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
