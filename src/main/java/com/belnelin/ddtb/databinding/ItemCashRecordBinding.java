/*
 * Binds the item_cash_record layout, a LinearLayout root with an icon and four text views, to
 * typed fields. Both inflate overloads end in bind, which checks five required children in a fixed
 * order. It either returns an instance whose fields are all non-null or throws naming the first
 * absent view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemCashRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate, which guarantee
     * every argument exists.
     */
    private ItemCashRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull ImageView ivIcon, @NonNull TextView tvMoney, @NonNull TextView tvStatus,
            @NonNull TextView tvText, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, not parent; parent, if given,
        // only shapes layout parameters here.
        View root = inflater.inflate(R.layout.item_cash_record, parent, false);
        // Requires a non-null parent; passing null with attachToParent true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // For example, a layout missing tv_status passes the iv_icon and tv_money checks. The
        // break then fires with id equal to R.id.tv_status, and the exception message names
        // tv_status.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The container is the root cast to LinearLayout, so it and rootView are the same
            // object; another root type throws ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            return new ItemCashRecordBinding((LinearLayout) rootView, container, ivIcon, tvMoney,
                    tvStatus, tvText, tvTime);
        }
        // Runs only after a break, when id holds the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
