/*
 * Binds the first guide-answer view: a LinearLayout root holding an image, a question text view, a
 * data container, and an included step-description layout that gets its own nested binding. bind
 * resolves the children in order and wraps the included view with
 * IncludeTaskDetailStepDesLayoutBinding.bind before continuing. It throws naming the first id it
 * cannot find. The root is exposed twice, through getRoot and llRoot.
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

public final class GuideAnswerFirstViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView img;

    /**
     * Holds a binding, not a view. Reach the included layout's widgets through this object's
     * fields, and its root through its getRoot.
     */
    @NonNull
    public final IncludeTaskDetailStepDesLayoutBinding includeTaskDetailStepDesLayout;

    /**
     * Same object as getRoot(), because bind casts the root view itself rather than looking up an
     * id.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llDataLayout;

    @NonNull
    public final TextView tvTimu;

    private GuideAnswerFirstViewBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView img,
            @NonNull IncludeTaskDetailStepDesLayoutBinding includeTaskDetailStepDesLayout,
            @NonNull LinearLayout llRoot, @NonNull LinearLayout llDataLayout,
            @NonNull TextView tvTimu) {
        this.rootLayout = rootLayout;
        this.img = img;
        this.includeTaskDetailStepDesLayout = includeTaskDetailStepDesLayout;
        this.llRoot = llRoot;
        this.llDataLayout = llDataLayout;
        this.tvTimu = tvTimu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuideAnswerFirstViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideAnswerFirstViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_answer_first_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideAnswerFirstViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.include_task_detail_step_des_layout;
            // Found as a plain View; only the nested binding needs its concrete type.
            View includeTaskDetailStepDesLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeTaskDetailStepDesLayout == null) {
                break missingId;
            }
            // The nested bind runs here, so the included layout is resolved before ll_data_layout
            // and tv_timu are checked.
            IncludeTaskDetailStepDesLayoutBinding binding_includeTaskDetailStepDesLayout = IncludeTaskDetailStepDesLayoutBinding.bind(includeTaskDetailStepDesLayout);

            // This cast cannot break the block. A root that is not a LinearLayout throws
            // ClassCastException here, before the remaining lookups run.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_data_layout;
            LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDataLayout == null) {
                break missingId;
            }

            id = R.id.tv_timu;
            TextView tvTimu = ViewBindings.findChildViewById(rootView, id);
            if (tvTimu == null) {
                break missingId;
            }

            return new GuideAnswerFirstViewBinding((LinearLayout) rootView, img,
                    binding_includeTaskDetailStepDesLayout, llRoot, llDataLayout, tvTimu);
        }
        // id still holds whichever lookup failed, so the message names, for example, tv_timu if
        // only the question text is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
