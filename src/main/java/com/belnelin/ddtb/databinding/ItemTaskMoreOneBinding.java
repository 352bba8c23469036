/*
 * Binds the views of the item_task_more_one layout to typed fields, so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which build
 * the view tree and pass it to bind, or they call bind on a tree that is already inflated. bind
 * resolves every child by id and either returns a fully populated binding or throws. All fields
 * are final and set once, so a binding always refers to one fixed set of views from one tree.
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

public final class ItemTaskMoreOneBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so a layout whose root has another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final TextView cardText;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View rightView;

    @NonNull
    public final TextView yuanText;

    private ItemTaskMoreOneBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout bgLayout,
            @NonNull TextView cardText, @NonNull TextView prizeText, @NonNull ImageView statusImage,
            @NonNull TextView statusText, @NonNull TextView timeText, @NonNull View rightView,
            @NonNull TextView yuanText) {
        this.rootLayout = rootLayout;
        this.bgLayout = bgLayout;
        this.cardText = cardText;
        this.prizeText = prizeText;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.timeText = timeText;
        this.rightView = rightView;
        this.yuanText = yuanText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskMoreOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskMoreOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater create layout params for that parent type, but
        // inflation always stays detached and attaching is done in the next step. When
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_task_more_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskMoreOneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the missing
        // view's id. Only the path where all eight lookups succeed returns from inside the block.
        missingId: {
            // The lookups run in a fixed order, so when several views are missing only the first
            // one is reported, starting with img_status.
            id = R.id.img_status;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.ll_bg;
            LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.tv_crad;
            TextView cardText = ViewBindings.findChildViewById(rootView, id);
            if (cardText == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            TextView prizeText = ViewBindings.findChildViewById(rootView, id);
            if (prizeText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_yuan;
            TextView yuanText = ViewBindings.findChildViewById(rootView, id);
            if (yuanText == null) {
                break missingId;
            }

            id = R.id.view_right;
            View rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            return new ItemTaskMoreOneBinding((LinearLayout) rootView, bgLayout, cardText, prizeText, statusImage,
                    statusText, timeText, rightView, yuanText);
        }
        // Turns the numeric id into its package-qualified resource name for the exception message,
        // so a missing tv_time is reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
