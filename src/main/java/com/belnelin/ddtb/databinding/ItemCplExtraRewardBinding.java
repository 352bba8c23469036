/*
 * Binds the item_cpl_extra_reward layout, rooted in a NoDoubleClickLinearLayout, to typed fields
 * for an image, a nested NoDoubleClickLinearLayout, three text views and a DinTextView. Both
 * inflate overloads end in bind, which requires all six children in a fixed order and throws
 * naming the first one absent. There is no container field; the root is reached through getRoot.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemCplExtraRewardBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final ImageView imgWx;

    /**
     * A nested NoDoubleClickLinearLayout found by id, distinct from the root even though it shares
     * the root's type.
     */
    @NonNull
    public final NoDoubleClickLinearLayout stepFinishLayout;

    @NonNull
    public final TextView noFinish;

    @NonNull
    public final TextView status;

    @NonNull
    public final DinTextView taskReward;

    @NonNull
    public final TextView taskStepDes;

    private ItemCplExtraRewardBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull ImageView imgWx, @NonNull NoDoubleClickLinearLayout llStepFinish,
            @NonNull TextView tvNoFinish, @NonNull TextView tvStatus,
            @NonNull DinTextView tvTaskReward, @NonNull TextView tvTaskStepDes) {
        this.rootView = rootView;
        this.imgWx = imgWx;
        this.stepFinishLayout = llStepFinish;
        this.noFinish = tvNoFinish;
        this.status = tvStatus;
        this.taskReward = tvTaskReward;
        this.taskStepDes = tvTaskStepDes;
    }

    /**
     * The only public handle on the root, typed as NoDoubleClickLinearLayout by the cast in bind.
     */
    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCplExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_cpl_extra_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCplExtraRewardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // For instance, if tv_status is missing, img_wx, ll_step_finish and tv_no_finish match
        // first. The break then leaves id at R.id.tv_status, and the message names it.
        missingId: {
            id = R.id.img_wx;
            ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
            if (imgWx == null) {
                break missingId;
            }

            id = R.id.ll_step_finish;
            NoDoubleClickLinearLayout llStepFinish = ViewBindings.findChildViewById(rootView, id);
            if (llStepFinish == null) {
                break missingId;
            }

            id = R.id.tv_no_finish;
            TextView tvNoFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvNoFinish == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_task_reward;
            // findChildViewById is generic, so a view under this id that is not a DinTextView
            // fails with ClassCastException here rather than producing null.
            DinTextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskReward == null) {
                break missingId;
            }

            id = R.id.tv_task_step_des;
            TextView tvTaskStepDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskStepDes == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is another type; this
            // happens only after all six lookups succeed.
            return new ItemCplExtraRewardBinding((NoDoubleClickLinearLayout) rootView, imgWx,
                    llStepFinish, tvNoFinish, tvStatus, tvTaskReward, tvTaskStepDes);
        }
        // Reached only through a break, with id still holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
