/*
 * Binds the item_cash_choise_one layout, a LinearLayout root holding one ImageView. Both inflate
 * overloads end in bind, which needs only the img child and throws naming it when absent.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemCashChoiseOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView image;

    private ItemCashChoiseOneBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull ImageView img) {
        this.rootView = rootView;
        this.container = container;
        this.image = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashChoiseOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashChoiseOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout root; attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cash_choise_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashChoiseOneBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // With one lookup, the only id the failure message can name is R.id.img.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // container and rootView end up the same object, taken by casting the root; a
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            return new ItemCashChoiseOneBinding((LinearLayout) rootView, container, img);
        }
        // getResourceName expands the numeric id into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
