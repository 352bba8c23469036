/*
 * Binds the activity_invite_page layout to typed fields for a SwipeRefreshLayout, four
 * LinearLayouts, a RelativeLayout, a TitleView and a ViewPager. Inflation goes through inflate,
 * which may attach the new tree to a parent and then calls bind. bind resolves each child by id in
 * a fixed order and returns a binding only when all eight are present. The first absent child
 * stops the lookups and raises a NullPointerException carrying its resource name.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityInvitePageBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind by a cast to RelativeLayout; a different root type makes
     * bind fail with a ClassCastException before any binding exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout layRefresh;

    @NonNull
    public final LinearLayout llDcim;

    @NonNull
    public final LinearLayout llPyq;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final LinearLayout llWx;

    /**
     * Despite its name, this field is typed as a RelativeLayout, and bind looks it up with that
     * type.
     */
    @NonNull
    public final RelativeLayout rvData;

    @NonNull
    public final TitleView vTitle;

    @NonNull
    public final ViewPager vpData;

    /**
     * Reachable only through bind, which has already confirmed that every view exists.
     */
    private ActivityInvitePageBinding(@NonNull RelativeLayout rootView,
            @NonNull SwipeRefreshLayout layRefresh, @NonNull LinearLayout llDcim,
            @NonNull LinearLayout llPyq, @NonNull LinearLayout llQq, @NonNull LinearLayout llWx,
            @NonNull RelativeLayout rvData, @NonNull TitleView vTitle, @NonNull ViewPager vpData) {
        this.rootView = rootView;
        this.layRefresh = layRefresh;
        this.llDcim = llDcim;
        this.llPyq = llPyq;
        this.llQq = llQq;
        this.llWx = llWx;
        this.rvData = rvData;
        this.vTitle = vTitle;
        this.vpData = vpData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the returned root is detached and has
        // no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below so that bind always sees the layout's
        // own root; with attachToParent true, a null parent would make that call throw.
        View root = inflater.inflate(R.layout.activity_invite_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitePageBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with this id is missing.
        int id;
        // Each lookup writes its id first, so a break leaves id on the view that failed. Any views
        // already found are dropped, and later ones are never searched for.
        missingId: {
            id = R.id.lay_refresh;
            SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layRefresh == null) {
                break missingId;
            }

            id = R.id.ll_dcim;
            LinearLayout llDcim = ViewBindings.findChildViewById(rootView, id);
            if (llDcim == null) {
                break missingId;
            }

            id = R.id.ll_pyq;
            LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
            if (llPyq == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RelativeLayout rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.v_title;
            TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            id = R.id.vp_data;
            ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
            if (vpData == null) {
                break missingId;
            }

            // Every one of the eight lookups returned a view by this point, which upholds the
            // non-null annotations on the fields.
            return new ActivityInvitePageBinding((RelativeLayout) rootView, layRefresh, llDcim,
                    llPyq, llQq, llWx, rvData, vTitle, vpData);
        }
        // Example: if lay_refresh through ll_wx exist but rv_data is absent, id holds
        // R.id.rv_data, and the exception reads as the missing-view text followed by
        // package:id/rv_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
