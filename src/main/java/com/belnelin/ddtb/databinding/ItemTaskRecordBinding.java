/*
 * Maps the item_task_record layout to typed fields: an icon image, a top row layout, a DinTextView
 * amount, and texts for the date, description, index, price, bottom prize, status, tag and title.
 * The inflate overloads create the tree and always end in bind. bind resolves eleven children in a
 * fixed order and builds the binding only if every one of them exists. The LinearLayout root is
 * held both as rootLayout and as the public contentLayout. If a layout change removes or renames
 * any of these ids, every bind call throws and names the first missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class ItemTaskRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found by the id ll_top under the root, so unlike contentLayout it is a separate child view.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final DinTextView moneyText;

    /**
     * The same object as rootLayout; bind fills it from the root cast, not from a lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final SimpleDraweeView iconImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView prizeBottomText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView titleText;

    private ItemTaskRecordBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout topLayout,
            @NonNull TextView dateText, @NonNull DinTextView moneyText, @NonNull LinearLayout contentLayout,
            @NonNull TextView descText, @NonNull TextView indexText, @NonNull SimpleDraweeView iconImage,
            @NonNull TextView priceText, @NonNull TextView prizeBottomText, @NonNull TextView statusText,
            @NonNull TextView tagText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.dateText = dateText;
        this.moneyText = moneyText;
        this.contentLayout = contentLayout;
        this.descText = descText;
        this.indexText = indexText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.prizeBottomText = prizeBottomText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params. Attaching happens afterwards and needs a non-null
        // parent when it is requested.
        View root = inflater.inflate(R.layout.item_task_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        missingId: {
            // The first of eleven lookups. The error reports whichever id comes back null first in
            // this order, starting with iv_icon.
            id = R.id.iv_icon;
            SimpleDraweeView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.tv_money;
            // The result is assigned to a DinTextView. If tv_money in the layout is some other
            // class, this assignment throws ClassCastException instead of reporting a missing
            // view.
            DinTextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_prize_bottom;
            TextView prizeBottomText = ViewBindings.findChildViewById(rootView, id);
            if (prizeBottomText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root doubles as contentLayout, so no null check is needed here; if the root is
            // not a LinearLayout, the cast throws ClassCastException.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new ItemTaskRecordBinding((LinearLayout) rootView, topLayout, dateText, moneyText,
                    contentLayout, descText, indexText, iconImage, priceText, prizeBottomText, statusText, tagText,
                    titleText);
        }
        // Reached only through a break, so id still holds the first id that failed to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
