/*
 * Binds the item_task_more_shenhe layout to a typed field; its only required child is a
 * TaskMoreItemsView with the id v_task_items. The inflate overloads create the tree and pass it to
 * bind, which looks up that one child and either returns the binding or throws with the name of
 * the missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.TaskMoreItemsView;

public final class ItemTaskMoreShenheBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TaskMoreItemsView vTaskItems;

    private ItemTaskMoreShenheBinding(@NonNull LinearLayout rootView,
            @NonNull TaskMoreItemsView vTaskItems) {
        this.rootView = rootView;
        this.vTaskItems = vTaskItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskMoreShenheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskMoreShenheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to create layout params for the root. Attaching is done below, and
        // it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_task_more_shenhe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskMoreShenheBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        // There is only one lookup, so the break path is taken only when v_task_items is absent,
        // and that is always the id the error reports.
        missingId: {
            id = R.id.v_task_items;
            TaskMoreItemsView vTaskItems = ViewBindings.findChildViewById(rootView, id);
            if (vTaskItems == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a root of any other type throws ClassCastException
            // here.
            return new ItemTaskMoreShenheBinding((LinearLayout) rootView, vTaskItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
