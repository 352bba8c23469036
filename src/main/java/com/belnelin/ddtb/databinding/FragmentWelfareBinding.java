/*
 * Binds the welfare fragment layout: a LinearLayout root containing a Banner, a Fresco
 * SimpleDraweeView background, three CustomRecyclerView lists, their LinearLayout sections, and a
 * SwipeRefreshLayout that is a child rather than the root. inflate builds the tree and passes it
 * to bind. bind looks up ten ids in a fixed order and throws on the first absent one, naming it by
 * resource name. The private constructor then stores every reference in a public final field, so a
 * binding only exists with all ten views present.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.youth.banner.Banner;
import com.belnelin.ddtb.R;

public final class FragmentWelfareBinding implements ViewBinding {
    /**
     * Root of the inflated tree, cast to LinearLayout in bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final FrameLayout flBannerBottom;

    @NonNull
    public final LinearLayout llHongbao;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final CustomRecyclerView rvConfig;

    @NonNull
    public final CustomRecyclerView rvHongbao;

    @NonNull
    public final CustomRecyclerView rvOther;

    /**
     * Unlike the total-list bindings, this refresh layout is looked up by id as a child, so it is
     * a different object from getRoot().
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final SimpleDraweeView viewBg;

    /**
     * Parameters follow the lookup order in bind. The three CustomRecyclerView parameters share a
     * type, so swapping rvConfig, rvHongbao or rvOther at the call would compile but bind the
     * wrong list.
     */
    private FragmentWelfareBinding(@NonNull LinearLayout rootLayout, @NonNull Banner bannerView,
            @NonNull FrameLayout flBannerBottom, @NonNull LinearLayout llHongbao,
            @NonNull LinearLayout llOther, @NonNull LinearLayout llTop,
            @NonNull CustomRecyclerView rvConfig, @NonNull CustomRecyclerView rvHongbao,
            @NonNull CustomRecyclerView rvOther, @NonNull SwipeRefreshLayout swipe,
            @NonNull SimpleDraweeView viewBg) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.flBannerBottom = flBannerBottom;
        this.llHongbao = llHongbao;
        this.llOther = llOther;
        this.llTop = llTop;
        this.rvConfig = rvConfig;
        this.rvHongbao = rvHongbao;
        this.rvOther = rvOther;
        this.swipe = swipe;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. Attachment happens below and throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelfareBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the error path can name whichever view broke the
        // block.
        int id;
        missingId: {
            // Order matters for diagnostics: with both banner_view and view_bg absent, the message
            // names banner_view and view_bg is never checked.
            id = R.id.banner_view;
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.fl_banner_bottom;
            FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBannerBottom == null) {
                break missingId;
            }

            id = R.id.ll_hongbao;
            LinearLayout llHongbao = ViewBindings.findChildViewById(rootView, id);
            if (llHongbao == null) {
                break missingId;
            }

            id = R.id.ll_other;
            LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
            if (llOther == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rv_config;
            CustomRecyclerView rvConfig = ViewBindings.findChildViewById(rootView, id);
            if (rvConfig == null) {
                break missingId;
            }

            id = R.id.rv_hongbao;
            CustomRecyclerView rvHongbao = ViewBindings.findChildViewById(rootView, id);
            if (rvHongbao == null) {
                break missingId;
            }

            id = R.id.rv_other;
            CustomRecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
            if (rvOther == null) {
                break missingId;
            }

            id = R.id.swipe;
            // Each result's type is checked only by this assignment. A view of another class under
            // id swipe throws ClassCastException rather than the missing-id message.
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.view_bg;
            SimpleDraweeView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups. A different root type
            // throws ClassCastException here instead of the missing-view error.
            return new FragmentWelfareBinding((LinearLayout) rootView, bannerView, flBannerBottom,
                    llHongbao, llOther, llTop, rvConfig, rvHongbao, rvOther, swipe, viewBg);
        }
        // Converts the numeric id into its "package:type/entry" resource name for the message. A
        // missing rv_other, for example, gives a message ending in ":id/rv_other".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
