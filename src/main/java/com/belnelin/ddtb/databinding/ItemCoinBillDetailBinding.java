/*
 * Binds the item_coin_bill_detail layout, a ConstraintLayout root with three text views, to typed
 * fields. No container field exists, so the root is reached only through getRoot. Both inflate
 * overloads end in bind, which throws naming the first missing text view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemCoinBillDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDateItemBillDetail;

    @NonNull
    public final TextView tvNameItemBillDetail;

    @NonNull
    public final TextView tvTimeItemBillDetail;

    private ItemCoinBillDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDateItemBillDetail, @NonNull TextView tvNameItemBillDetail,
            @NonNull TextView tvTimeItemBillDetail) {
        this.rootView = rootView;
        this.tvDateItemBillDetail = tvDateItemBillDetail;
        this.tvNameItemBillDetail = tvNameItemBillDetail;
        this.tvTimeItemBillDetail = tvTimeItemBillDetail;
    }

    /**
     * Returns the root cast to ConstraintLayout in bind; it is the only handle on the root this
     * class offers.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinBillDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps root as the layout root for bind to cast. Attachment, if
        // requested, happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_coin_bill_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinBillDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Checks run date, name, then time. If only the time view is absent, the first two match,
        // id is left at R.id.tv_time_item_bill_detail, and the thrown message names it.
        missingId: {
            id = R.id.tv_date_item_bill_detail;
            TextView tvDateItemBillDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDateItemBillDetail == null) {
                break missingId;
            }

            id = R.id.tv_name_item_bill_detail;
            TextView tvNameItemBillDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNameItemBillDetail == null) {
                break missingId;
            }

            id = R.id.tv_time_item_bill_detail;
            TextView tvTimeItemBillDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeItemBillDetail == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // after all three lookups have passed.
            return new ItemCoinBillDetailBinding((ConstraintLayout) rootView,
                    tvDateItemBillDetail, tvNameItemBillDetail, tvTimeItemBillDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
