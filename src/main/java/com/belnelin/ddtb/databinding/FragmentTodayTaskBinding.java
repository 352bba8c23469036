/*
 * Wraps the inflated today-task fragment layout in an object that holds typed references to its
 * twenty-six named child views and its RelativeLayout root. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves every required id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. On success the private
 * constructor stores each reference once, so callers read the public final fields instead of
 * searching the tree again. getRoot returns the same root view that bind received.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ListInitView;

/**
 * Instances come only from bind, since the constructor is private. Every field is non-null because
 * bind returns nothing until all lookups have succeeded.
 */
public final class FragmentTodayTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imgChoujiang;

    @NonNull
    public final SwipeRefreshLayout layRefresh;

    /**
     * Bound to the view whose id is R.id.layout, not one named frame_layout, so search for that id
     * when editing the layout file.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llJiang;

    @NonNull
    public final LinearLayout llJiangFinish;

    @NonNull
    public final LinearLayout llNothing;

    @NonNull
    public final LinearLayout llStep;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final RelativeLayout reChou;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvBottomPrice;

    @NonNull
    public final TextView tvChoujiang;

    @NonNull
    public final TextView tvDaily;

    @NonNull
    public final TextView tvImgChou;

    @NonNull
    public final TextView tvJiangDes;

    @NonNull
    public final TextView tvJiangDesTips;

    @NonNull
    public final TextView tvNumLeft;

    @NonNull
    public final TextView tvNumRight;

    @NonNull
    public final TextView tvTwoBottom;

    @NonNull
    public final TextView tvTwoTop;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final ListInitView vInit;

    @NonNull
    public final NestedScrollView vScroll;

    @NonNull
    public final TitleView vTitle;

    @NonNull
    public final ImageView vCard;

    /**
     * Arguments arrive in the same order bind resolves them. Many parameters share a widget type,
     * so swapping, say, tvNumLeft and tvNumRight at the call would still compile but cross-wire
     * the two texts.
     */
    private FragmentTodayTaskBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView imgChoujiang,
            @NonNull SwipeRefreshLayout layRefresh, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout llBg, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llJiang, @NonNull LinearLayout llJiangFinish,
            @NonNull LinearLayout llNothing, @NonNull LinearLayout llStep,
            @NonNull LinearLayout llTab, @NonNull RelativeLayout reChou,
            @NonNull RecyclerView rvData, @NonNull TextView tvBottomPrice,
            @NonNull TextView tvChoujiang, @NonNull TextView tvDaily, @NonNull TextView tvImgChou,
            @NonNull TextView tvJiangDes, @NonNull TextView tvJiangDesTips,
            @NonNull TextView tvNumLeft, @NonNull TextView tvNumRight, @NonNull TextView tvTwoBottom,
            @NonNull TextView tvTwoTop, @NonNull TextView tvVideo, @NonNull ListInitView vInit,
            @NonNull NestedScrollView vScroll, @NonNull TitleView vTitle,
      @NonNull ImageView vCard) {
        this.rootLayout = rootLayout;
        this.imgChoujiang = imgChoujiang;
        this.layRefresh = layRefresh;
        this.frameLayout = frameLayout;
        this.llBg = llBg;
        this.llBottom = llBottom;
        this.llJiang = llJiang;
        this.llJiangFinish = llJiangFinish;
        this.llNothing = llNothing;
        this.llStep = llStep;
        this.llTab = llTab;
        this.reChou = reChou;
        this.rvData = rvData;
        this.tvBottomPrice = tvBottomPrice;
        this.tvChoujiang = tvChoujiang;
        this.tvDaily = tvDaily;
        this.tvImgChou = tvImgChou;
        this.tvJiangDes = tvJiangDes;
        this.tvJiangDesTips = tvJiangDesTips;
        this.tvNumLeft = tvNumLeft;
        this.tvNumRight = tvNumRight;
        this.tvTwoBottom = tvTwoBottom;
        this.tvTwoTop = tvTwoTop;
        this.tvVideo = tvVideo;
        this.vInit = vInit;
        this.vScroll = vScroll;
        this.vTitle = vTitle;
    this.vCard = vCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Always the object bind received as rootView, never a newly inflated view.
        return rootLayout;
    }

    /**
     * Shortcut for inflate(inflater, null, false). The result has no parent, and with a null
     * parent LayoutInflater does not resolve the root's layout parameters against any container.
     */
    @NonNull
    public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it
     * directly. Passing null with true throws NullPointerException.
     */
    @NonNull
    public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
        // rather than parent. parent is still passed so the root's layout parameters are built for
        // that container type. Attaching is then done by hand below, which keeps root pointing at
        // the binding's root view.
        View root = inflater.inflate(R.layout.fragment_today_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root goes to bind whether or not it was attached, so both paths yield an
        // identical binding.
        return bind(root);
    }

    /**
     * Binds an already inflated tree. rootView must be a RelativeLayout containing every id
     * checked below, otherwise bind throws.
     */
    @NonNull
    public static FragmentTodayTaskBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Every break happens right after an assignment,
        // so after the block it names exactly the view that was missing.
        int id;
        // Labelled block used as an early exit. A break skips the return and falls to the error
        // path; finishing the block normally never happens because it ends in return.
        missingId: {
            // Lookups run in declaration order, so if both ll_step and tv_video were absent, only
            // ll_step would be reported and tv_video never checked.
            id = R.id.img_choujiang;
            ImageView imgChoujiang = ViewBindings.findChildViewById(rootView, id);
            if (imgChoujiang == null) {
                break missingId;
            }

            id = R.id.lay_refresh;
            SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layRefresh == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.ll_bg;
            LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_jiang;
            LinearLayout llJiang = ViewBindings.findChildViewById(rootView, id);
            if (llJiang == null) {
                break missingId;
            }

            id = R.id.ll_jiang_finish;
            LinearLayout llJiangFinish = ViewBindings.findChildViewById(rootView, id);
            if (llJiangFinish == null) {
                break missingId;
            }

            id = R.id.ll_nothing;
            LinearLayout llNothing = ViewBindings.findChildViewById(rootView, id);
            if (llNothing == null) {
                break missingId;
            }

            id = R.id.ll_step;
            LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
            if (llStep == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.re_chou;
            RelativeLayout reChou = ViewBindings.findChildViewById(rootView, id);
            if (reChou == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_bottom_price;
            TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomPrice == null) {
                break missingId;
            }

            id = R.id.tv_choujiang;
            TextView tvChoujiang = ViewBindings.findChildViewById(rootView, id);
            if (tvChoujiang == null) {
                break missingId;
            }

            id = R.id.tv_daily;
            TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
            if (tvDaily == null) {
                break missingId;
            }

            id = R.id.tv_img_chou;
            TextView tvImgChou = ViewBindings.findChildViewById(rootView, id);
            if (tvImgChou == null) {
                break missingId;
            }

            id = R.id.tv_jiang_des;
            TextView tvJiangDes = ViewBindings.findChildViewById(rootView, id);
            if (tvJiangDes == null) {
                break missingId;
            }

            id = R.id.tv_jiang_des_tips;
            TextView tvJiangDesTips = ViewBindings.findChildViewById(rootView, id);
            if (tvJiangDesTips == null) {
                break missingId;
            }

            id = R.id.tv_num_left;
            TextView tvNumLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvNumLeft == null) {
                break missingId;
            }

            id = R.id.tv_num_right;
            TextView tvNumRight = ViewBindings.findChildViewById(rootView, id);
            if (tvNumRight == null) {
                break missingId;
            }

            id = R.id.tv_two_bottom;
            TextView tvTwoBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoBottom == null) {
                break missingId;
            }

            id = R.id.tv_two_top;
            TextView tvTwoTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoTop == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.v_init;
            // The result is assigned to ListInitView with no explicit type check. A view of
            // another class under v_init would fail with ClassCastException rather than the
            // missing-id message.
            ListInitView vInit = ViewBindings.findChildViewById(rootView, id);
            if (vInit == null) {
                break missingId;
            }

            id = R.id.v_scroll;
            NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
            if (vScroll == null) {
                break missingId;
            }

            id = R.id.v_title;
            TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            id = R.id.v_card;
            ImageView vCard = ViewBindings.findChildViewById(rootView, id);
            if (vCard == null) {
              break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // fails here with ClassCastException, even after all child lookups passed.
            return new FragmentTodayTaskBinding((RelativeLayout) rootView, imgChoujiang, layRefresh,
                    frameLayout, llBg, llBottom, llJiang, llJiangFinish, llNothing, llStep, llTab,
                    reChou, rvData, tvBottomPrice, tvChoujiang, tvDaily, tvImgChou, tvJiangDes,
                    tvJiangDesTips, tvNumLeft, tvNumRight, tvTwoBottom, tvTwoTop, tvVideo, vInit,
                    vScroll, vTitle, vCard);
        }
        // getResourceName turns the numeric id into a "package:type/entry" string. A missing
        // tv_video therefore yields a message ending in ":id/tv_video".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
