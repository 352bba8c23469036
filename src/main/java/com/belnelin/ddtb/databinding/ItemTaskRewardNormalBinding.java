/*
 * Binds item_task_reward_normal. Its NoDoubleClickLinearLayout root holds an img_wx image, an
 * included card layout, a finish row, the index, money, status and title texts, and a bottom line
 * view. inflate passes the tree to bind, which runs seven direct lookups plus the included layout
 * and returns only when all of them are present. The included card is not exposed as a raw view.
 * Instead, bind passes its root to IncludeTaskRewardCardLeftBinding.bind and stores the nested
 * binding it returns, so that class's own checks run as part of this bind. contentLayout is the
 * root itself.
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

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemTaskRewardNormalBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout rootLayout;

    @NonNull
    public final NoDoubleClickLinearLayout contentLayout;

    /**
     * Nested binding for the include_task_reward_card_left view. The card's inner views are
     * reached through this object, not through fields of this class.
     */
    @NonNull
    public final IncludeTaskRewardCardLeftBinding cardLeftBinding;

    @NonNull
    public final LinearLayout finishLayout;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final DinTextView moneyText;

    @NonNull
    public final TextView receiveView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView wxImage;

    @NonNull
    public final View bottomLineView;

    private ItemTaskRewardNormalBinding(@NonNull NoDoubleClickLinearLayout rootLayout,
            @NonNull NoDoubleClickLinearLayout contentLayout,
            @NonNull IncludeTaskRewardCardLeftBinding cardLeftBinding, @NonNull LinearLayout finishLayout,
            @NonNull TextView indexText, @NonNull DinTextView moneyText, @NonNull TextView statusNoText,
            @NonNull TextView titleText, @NonNull ImageView wxImage, @NonNull View bottomLineView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cardLeftBinding = cardLeftBinding;
        this.finishLayout = finishLayout;
        this.indexText = indexText;
        this.moneyText = moneyText;
        this.receiveView = statusNoText;
        this.titleText = titleText;
        this.wxImage = wxImage;
        this.bottomLineView = bottomLineView;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskRewardNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskRewardNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, the inflater never attaches the root; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_task_reward_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskRewardNormalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported.
        int id;
        missingId: {
            // img_wx is checked first, so it is the id the error names when it and later views are
            // all missing.
            id = R.id.img_wx;
            ImageView wxImage = ViewBindings.findChildViewById(rootView, id);
            if (wxImage == null) {
                break missingId;
            }

            id = R.id.include_task_reward_card_left;
            // Looked up as a plain View because only its id belongs to this layout; the typed
            // views inside it are resolved by the nested bind call.
            View includeTaskRewardCardLeft = ViewBindings.findChildViewById(rootView, id);
            if (includeTaskRewardCardLeft == null) {
                break missingId;
            }
            // This runs before the remaining lookups. If the included layout's own binding throws,
            // the exception leaves this method before finishLayout and the later views are
            // checked, and it does not carry the missing-id message built below.
            IncludeTaskRewardCardLeftBinding cardLeftBinding = IncludeTaskRewardCardLeftBinding.bind(includeTaskRewardCardLeft);

            id = R.id.ll_layout_finish;
            LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
            if (finishLayout == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.tv_money;
            DinTextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.tv_status_no;
            TextView statusNoText = ViewBindings.findChildViewById(rootView, id);
            if (statusNoText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Assigned between lookups without changing id, so error reporting for the lookup that
            // follows is unaffected.
            NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

            // This is the last lookup and it runs after the root cast above, so a wrong root type
            // throws ClassCastException before a missing bottom line could be reported.
            id = R.id.view_bottom_line;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            return new ItemTaskRewardNormalBinding((NoDoubleClickLinearLayout) rootView, contentLayout,
                    cardLeftBinding, finishLayout, indexText, moneyText, statusNoText, titleText, wxImage,
                    viewBottomLine);
        }
        // id holds the first lookup that returned null here; failures inside the nested card
        // binding never reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
