/*
 * Binds the widgets of the activity_id_auth_success layout to typed final fields so callers reach
 * them without their own lookups. Either inflate method builds the view tree from the layout,
 * attaches it if asked, and passes the root to bind. bind finds each of the ten required children
 * by id and calls the private constructor only when all were found. Otherwise it throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityIdAuthSuccessBinding implements ViewBinding {
    /**
     * The layout's root view; bind casts the view it receives to ConstraintLayout, so handing it a
     * view of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBind;

    @NonNull
    public final ConstraintLayout ctlContent;

    @NonNull
    public final ConstraintLayout ctlTips;

    @NonNull
    public final EditText etAlipayAccount;

    @NonNull
    public final ImageView ivAuth;

    @NonNull
    public final TextView tvAccountWarning;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TitleView vTitle;

    /**
     * Private so instances come only from bind, after every argument was checked for null; all
     * fields are final and fixed from here on.
     */
    private ActivityIdAuthSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
            @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlTips,
            @NonNull EditText etAlipayAccount, @NonNull ImageView ivAuth, @NonNull TextView tvAccountWarning,
            @NonNull TextView tvIdCard, @NonNull TextView tvRealName, @NonNull TextView tvTips,
            @NonNull TitleView vTitle) {
        this.rootView = rootView;
        this.btnBind = btnBind;
        this.ctlContent = ctlContent;
        this.ctlTips = ctlTips;
        this.etAlipayAccount = etAlipayAccount;
        this.ivAuth = ivAuth;
        this.tvAccountWarning = tvAccountWarning;
        this.tvIdCard = tvIdCard;
        this.tvRealName = tvRealName;
        this.tvTips = tvTips;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent nothing is attached and the inflater has no container to take layout
        // parameters from; the caller must install the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards still lets the parent shape the
        // layout parameters, and keeps root as the layout's own top view, which is what bind needs
        // to cast. Inflating with true would return the parent instead. A true attachToParent
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_id_auth_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdAuthSuccessBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with this id is missing.
        int id;
        // Lookups run in a fixed order and the first absent view stops the rest, so id always
        // names the one view that was not found.
        missingId: {
            id = R.id.btn_bind;
            Button btnBind = ViewBindings.findChildViewById(rootView, id);
            if (btnBind == null) {
                break missingId;
            }

            id = R.id.ctl_content;
            ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
            if (ctlContent == null) {
                break missingId;
            }

            id = R.id.ctl_tips;
            ConstraintLayout ctlTips = ViewBindings.findChildViewById(rootView, id);
            if (ctlTips == null) {
                break missingId;
            }

            id = R.id.et_alipay_account;
            EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAlipayAccount == null) {
                break missingId;
            }

            id = R.id.iv_auth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.tv_account_warning;
            TextView tvAccountWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountWarning == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.v_title;
            TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views, which is why every field can be
            // marked non-null.
            return new ActivityIdAuthSuccessBinding((ConstraintLayout) rootView, btnBind, ctlContent,
                    ctlTips, etAlipayAccount, ivAuth, tvAccountWarning, tvIdCard, tvRealName,
                    tvTips, vTitle);
        }
        // Example: if every view through et_alipay_account exists but iv_auth does not, id still
        // holds R.id.iv_auth, and getResourceName yields its package:id/iv_auth form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
