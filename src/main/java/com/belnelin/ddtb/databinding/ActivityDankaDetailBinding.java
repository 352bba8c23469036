/*
 * Holds typed references to the views of the activity_danka_detail layout, a screen rooted in a
 * RelativeLayout that embeds four included sub-layouts through their own binding classes. A caller
 * inflates the layout or passes an existing root to bind. bind walks the ids in a fixed order and
 * constructs the holder only after every one is found. Each public field is final and non-null
 * once built, and a single missing id aborts binding with a NullPointerException that names it.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

/**
 * Its bottom include uses the same IncludeTaskBottomLayoutBinding type and the same id,
 * include_task_bottom_layout, as ActivityCplTaskDetailBinding.
 */
public final class ActivityDankaDetailBinding implements ViewBinding {
  /**
   * This is the layout's root. It stays private and is exposed only through getRoot, typed as the
   * RelativeLayout that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerBottomContainer;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final IncludeTaskBottomLayoutBinding bottomLayoutBinding;

  @NonNull
  public final IncludeTaskDankaCplInfoBinding cplInfoBinding;

  @NonNull
  public final IncludeTaskDankaCplTabBinding cplTabBinding;

  @NonNull
  public final IncludeTaskDankaTopBinding topBinding;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as CustomRecyclerView, so the view under rv_recommend must be that class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recommendRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View mengView;

  @NonNull
  public final View tabTopView;

  /**
   * Private, so the only way to obtain an instance is bind, after every argument has been found.
   * The constructor only stores the references.
   */
  private ActivityDankaDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerBottomContainer, @NonNull FrameLayout flContain,
      @NonNull ImageView imgBg, @NonNull IncludeTaskBottomLayoutBinding includeTaskBottomLayout,
      @NonNull IncludeTaskDankaCplInfoBinding includeTaskDankaCplInfo,
      @NonNull IncludeTaskDankaCplTabBinding includeTaskDankaCplTab,
      @NonNull IncludeTaskDankaTopBinding includeTaskDankaTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTop,
      @NonNull AppBarLayout mAppbarLayout, @NonNull CustomRecyclerView rvRecommend,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar, @NonNull TitleView vTitle,
      @NonNull View viewMeng, @NonNull View viewTabTop) {
    this.rootView = rootView;
    this.bannerBottomContainer = bannerBottomContainer;
    this.flContain = flContain;
    this.backgroundImage = imgBg;
    this.bottomLayoutBinding = includeTaskBottomLayout;
    this.cplInfoBinding = includeTaskDankaCplInfo;
    this.cplTabBinding = includeTaskDankaCplTab;
    this.topBinding = includeTaskDankaTop;
    this.llBottom = llBottom;
    this.recommendLayout = llRecommend;
    this.topLayout = llTop;
    this.appBarLayout = mAppbarLayout;
    this.recommendRecyclerView = rvRecommend;
    this.swipeRefreshLayout = swipe;
    this.toolbar = toolbar;
    this.titleView = vTitle;
    this.mengView = viewMeng;
    this.tabTopView = viewTabTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityDankaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, because passing true would make LayoutInflater return
   * parent instead of this layout's root. parent only supplies layout params, and a true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ActivityDankaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_danka_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated RelativeLayout root. findChildViewById searches beneath it and
   * returns null for an absent id, and each null leads to the labeled break.
   */
  @NonNull
  public static ActivityDankaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return, so the statements after it run only on a failed
    // lookup.
    missingId: {
      id = R.id.fl_banner_bottom;
      FrameLayout bannerBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomContainer == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // An include is first found as a plain View under its own id and then wrapped right away, so
      // its nested binding exists before any later lookup runs.
      id = R.id.include_task_bottom_layout;
      View includeTaskBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBottomLayout == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding binding_includeTaskBottomLayout = IncludeTaskBottomLayoutBinding.bind(includeTaskBottomLayout);

      // The three include ids here differ from the cpl_info, cpl_tab and cpl_top ids in
      // ActivityCplTaskDetailBinding, so each layout needs its own binding class.
      id = R.id.include_task_danka_cpl_info;
      View includeTaskDankaCplInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDankaCplInfo == null) {
        break missingId;
      }
      IncludeTaskDankaCplInfoBinding binding_includeTaskDankaCplInfo = IncludeTaskDankaCplInfoBinding.bind(includeTaskDankaCplInfo);

      id = R.id.include_task_danka_cpl_tab;
      View includeTaskDankaCplTab = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDankaCplTab == null) {
        break missingId;
      }
      IncludeTaskDankaCplTabBinding binding_includeTaskDankaCplTab = IncludeTaskDankaCplTabBinding.bind(includeTaskDankaCplTab);

      id = R.id.include_task_danka_top;
      View includeTaskDankaTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDankaTop == null) {
        break missingId;
      }
      IncludeTaskDankaTopBinding binding_includeTaskDankaTop = IncludeTaskDankaTopBinding.bind(includeTaskDankaTop);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mAppbarLayout;
      AppBarLayout mAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppbarLayout == null) {
        break missingId;
      }

      // The local's declared type performs the cast on findChildViewById's generic result.
      id = R.id.rv_recommend;
      CustomRecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.view_tab_top;
      View viewTabTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTabTop == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed. The arguments must match the constructor's
      // order, and three LinearLayouts and three FrameLayout-or-View pairs share types, so a swap
      // would compile silently.
      return new ActivityDankaDetailBinding((RelativeLayout) rootView, bannerBottomContainer,
          flContain, imgBg, binding_includeTaskBottomLayout, binding_includeTaskDankaCplInfo,
          binding_includeTaskDankaCplTab, binding_includeTaskDankaTop, llBottom, llRecommend, llTop,
          mAppbarLayout, rvRecommend, swipe, toolbar, vTitle, viewMeng, viewTabTop);
    }
    // id still holds the id whose lookup failed. For example, if ll_recommend is missing, the
    // block breaks with id = R.id.ll_recommend, and the views from ll_top onward are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a layout that lacks one of these ids fails on its first
    // bind rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
