/*
 * Binds the activity_more_type_detail layout. It exposes the layout's views and, for five included
 * sub-layouts, nested binding objects built by those layouts' own bind methods. The inflate
 * overloads create the tree and hand its root to bind, which walks the ids in a fixed order. For
 * each include, bind finds the include's root view by id and binds it at once, so nested bindings
 * are created in the same sequence as the plain lookups. The root itself is stored twice, as
 * rootView and as vContent. If any required id is absent, bind throws, naming the first one
 * missing.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityMoreTypeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * A nested binding object, not a View. The included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeTaskBikanBinding layoutReward;

  @NonNull
  public final IncludeTaskBottomLayoutBinding layoutBottom;

  @NonNull
  public final IncludeTaskDetailStepDesLayoutBinding layoutToday;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding layoutHeader;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Also a nested binding, built from the view found under layout_task_detail_status_notify.
   */
  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final LinearLayout layoutVipTip;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CustomRecyclerView rvTask;

  @NonNull
  public final TextView tvVipTip;

  /**
   * The same RelativeLayout object as rootView. bind assigns it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View viewTopBg;

  /**
   * Takes nested bindings that are already bound rather than their raw views. Every argument has
   * passed a null check in bind except vContent, which is the non-null root itself.
   */
  private ActivityMoreTypeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBanner, @NonNull ImageView imgBg,
      @NonNull IncludeTaskBikanBinding includeTaskBikan,
      @NonNull IncludeTaskBottomLayoutBinding includeTaskBottomLayout,
      @NonNull IncludeTaskDetailStepDesLayoutBinding includeTaskDetailStepDesLayout,
      @NonNull IncludeTaskDetailTopLayoutBinding includeTaskDetailTopLayout,
      @NonNull SwipeRefreshLayout layRefresh,
      @NonNull LayoutTaskDetailStatusNotifyBinding layoutTaskDetailStatusNotify,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDataLayout,
      @NonNull LinearLayout llExtraReward, @NonNull LinearLayout llInstallTips,
      @NonNull LinearLayout llTop, @NonNull CustomRecyclerView rvData,
      @NonNull TextView tvExtraReward, @NonNull RelativeLayout vContent,
      @NonNull NestedScrollView vScroll, @NonNull TitleView vTitle, @NonNull View viewMeng) {
    this.rootView = rootView;
    this.adContainer = adBanner;
    this.ivTopBg = imgBg;
    this.layoutReward = includeTaskBikan;
    this.layoutBottom = includeTaskBottomLayout;
    this.layoutToday = includeTaskDetailStepDesLayout;
    this.layoutHeader = includeTaskDetailTopLayout;
    this.swipeLayout = layRefresh;
    this.layoutProgress = layoutTaskDetailStatusNotify;
    this.llBottom = llBottom;
    this.layoutSteps = llDataLayout;
    this.layoutVipTip = llExtraReward;
    this.layoutDownload = llInstallTips;
    this.llTop = llTop;
    this.rvTask = rvData;
    this.tvVipTip = tvExtraReward;
    this.layoutContent = vContent;
    this.scrollView = vScroll;
    this.titleBar = vTitle;
    this.viewTopBg = viewMeng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, reaches bind.
    // Attachment, if requested, is a separate addView.
    View root = inflater.inflate(R.layout.activity_more_type_detail, parent, false);
    // Needs a non-null parent when true, because a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreTypeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.include_task_bikan;
      // The include's root is looked up as a plain View. A missing include is therefore reported
      // under include_task_bikan before its inner layout is examined at all.
      View includeTaskBikan = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBikan == null) {
        break missingId;
      }
      // Bound right away, so this nested bind runs before any later id in this method is looked
      // up.
      IncludeTaskBikanBinding binding_includeTaskBikan = IncludeTaskBikanBinding.bind(includeTaskBikan);

      id = R.id.include_task_bottom_layout;
      View includeTaskBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBottomLayout == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding binding_includeTaskBottomLayout = IncludeTaskBottomLayoutBinding.bind(includeTaskBottomLayout);

      id = R.id.include_task_detail_step_des_layout;
      View includeTaskDetailStepDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDetailStepDesLayout == null) {
        break missingId;
      }
      IncludeTaskDetailStepDesLayoutBinding binding_includeTaskDetailStepDesLayout = IncludeTaskDetailStepDesLayoutBinding.bind(includeTaskDetailStepDesLayout);

      id = R.id.include_task_detail_top_layout;
      View includeTaskDetailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDetailTopLayout == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding binding_includeTaskDetailTopLayout = IncludeTaskDetailTopLayoutBinding.bind(includeTaskDetailTopLayout);

      id = R.id.lay_refresh;
      SwipeRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_status_notify;
      View layoutTaskDetailStatusNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailStatusNotify == null) {
        break missingId;
      }
      LayoutTaskDetailStatusNotifyBinding binding_layoutTaskDetailStatusNotify = LayoutTaskDetailStatusNotifyBinding.bind(layoutTaskDetailStatusNotify);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_data_layout;
      LinearLayout llDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_extra_reward;
      LinearLayout llExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (llExtraReward == null) {
        break missingId;
      }

      id = R.id.ll_install_tips;
      LinearLayout llInstallTips = ViewBindings.findChildViewById(rootView, id);
      if (llInstallTips == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // CustomRecyclerView, like TitleView further down, comes from another module. Here it is
      // only located and typed, and the binding sets nothing on it.
      CustomRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_extra_reward;
      TextView tvExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraReward == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast and used directly.
      // Like the cast in the return, this throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout vContent = (RelativeLayout) rootView;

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

      id = R.id.view_meng;
      View viewMeng = ViewBindings.findChildViewById(rootView, id);
      if (viewMeng == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed.
      return new ActivityMoreTypeDetailBinding((RelativeLayout) rootView, adBanner, imgBg,
          binding_includeTaskBikan, binding_includeTaskBottomLayout,
          binding_includeTaskDetailStepDesLayout, binding_includeTaskDetailTopLayout, layRefresh,
          binding_layoutTaskDetailStatusNotify, llBottom, llDataLayout, llExtraReward,
          llInstallTips, llTop, rvData, tvExtraReward, vContent, vScroll, vTitle, viewMeng);
    }
    // Example: if v_scroll is absent, the fifteen earlier lookups, the five nested binds and the
    // root cast all complete, and id stays R.id.v_scroll. The message then names that resource,
    // and the nested bindings already built are simply dropped with the method's locals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
