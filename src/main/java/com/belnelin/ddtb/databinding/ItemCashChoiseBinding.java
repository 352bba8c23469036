/*
 * Binds the item_cash_choise layout, a ConstraintLayout root with two text views, to typed fields.
 * Both inflate overloads delegate to bind, which requires tv_money and then tv_return_cash and
 * throws naming whichever is missing first.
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

public final class ItemCashChoiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView returnCash;

    private ItemCashChoiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView tvMoney,
            @NonNull TextView tvReturnCash) {
        this.rootView = rootView;
        this.container = container;
        this.money = tvMoney;
        this.returnCash = tvReturnCash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashChoiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Inflating with attachToRoot false
     * keeps root as the layout's own root so bind can cast it, and the parent still supplies
     * layout parameters.
     */
    @NonNull
    public static ItemCashChoiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cash_choise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashChoiseBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If tv_money is present but tv_return_cash is not, id ends as R.id.tv_return_cash when
        // the break fires, so the exception names that view.
        missingId: {
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_return_cash;
            TextView tvReturnCash = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnCash == null) {
                break missingId;
            }

            // container is the root cast to ConstraintLayout, the same object stored as rootView;
            // a root of another type throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new ItemCashChoiseBinding((ConstraintLayout) rootView, container, tvMoney,
                    tvReturnCash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
