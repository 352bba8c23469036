/*
 * Binds item_task_played_more, a layout with no required child views. The binding is just its
 * LinearLayout root, exposed both through getRoot and as contentLayout. bind never looks up a
 * child, so it can never report a missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.ddtb.R;

import java.util.Objects;

public final class ItemTaskPlayedMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    private ItemTaskPlayedMoreBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskPlayedMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskPlayedMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_task_played_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskPlayedMoreBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException whose message is "rootView",
        // instead of a missing-id message. A root that is not a LinearLayout fails at the cast
        // below.
        Objects.requireNonNull(rootView, "rootView");

        LinearLayout contentLayout = (LinearLayout) rootView;

        return new ItemTaskPlayedMoreBinding((LinearLayout) rootView, contentLayout);
    }
}
