/*
 * Binds the xianwan_detail_activity layout, whose root is a RelativeLayout, to typed fields for
 * its containers, images, scrolling and refresh views, toolbar and title. inflate builds the tree
 * and passes the root to bind. bind checks each required id in a fixed order and stops at the
 * first one that is missing. Four children are included sub-layouts: bind finds each one's root
 * view and hands it to that sub-layout's own binding class, so those fields hold nested binding
 * objects rather than views. A binding is returned only after every lookup and nested bind has
 * finished, so no field is left unset.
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
import com.landario.common_dealer.widget.MyDragView;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.ScrollNestScrollView;

public final class XianwanDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBannerBottom;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final NoDoubleClickImageView imgCplBang;

  @NonNull
  public final MyDragView welfareEntry;

  /**
   * Nested binding built from the included view with id include_task_bottom_layout; its fields
   * reach the views inside that sub-layout, and the three include fields below work the same way.
   */
  @NonNull
  public final IncludeTaskBottomLayoutBinding includeTaskBottomLayout;

  @NonNull
  public final IncludeTaskXianwanCplInfoBinding includeTaskXianwanCplInfo;

  @NonNull
  public final IncludeTaskXianwanCplTabBinding includeTaskXianwanCplTab;

  @NonNull
  public final IncludeTaskXianwanTopBinding includeTaskXianwanTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCplBang;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Found through the id mAppbarLayout, which differs from this field's name; search the layout
   * for mAppbarLayout when changing this view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ScrollNestScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View viewMeng;

  @NonNull
  public final View viewTabTop;

  /**
   * Only bind calls this, and only after every argument has been checked, so each non-null field
   * holds a real object.
   */
  private XianwanDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBannerBottom,
      @NonNull FrameLayout flContain, @NonNull ImageView imgBg,
      @NonNull NoDoubleClickImageView imgCplBang, @NonNull MyDragView imgGonglue,
      @NonNull IncludeTaskBottomLayoutBinding includeTaskBottomLayout,
      @NonNull IncludeTaskXianwanCplInfoBinding includeTaskXianwanCplInfo,
      @NonNull IncludeTaskXianwanCplTabBinding includeTaskXianwanCplTab,
      @NonNull IncludeTaskXianwanTopBinding includeTaskXianwanTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCplBang, @NonNull LinearLayout llTop,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ScrollNestScrollView scrollView, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar, @NonNull TitleView vTitle, @NonNull View viewMeng,
      @NonNull View viewTabTop) {
    this.rootView = rootView;
    this.flBannerBottom = flBannerBottom;
    this.flContain = flContain;
    this.imgBg = imgBg;
    this.imgCplBang = imgCplBang;
    this.welfareEntry = imgGonglue;
    this.includeTaskBottomLayout = includeTaskBottomLayout;
    this.includeTaskXianwanCplInfo = includeTaskXianwanCplInfo;
    this.includeTaskXianwanCplTab = includeTaskXianwanCplTab;
    this.includeTaskXianwanTop = includeTaskXianwanTop;
    this.llBottom = llBottom;
    this.llCplBang = llCplBang;
    this.llTop = llTop;
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.swipeRefresh = swipe;
    this.toolbar = toolbar;
    this.titleView = vTitle;
    this.viewMeng = viewMeng;
    this.viewTabTop = viewTabTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XianwanDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XianwanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.xianwan_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XianwanDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. For
    // example, if fl_contain is missing, fl_banner_bottom is found, id is R.id.fl_contain, and
    // nothing after it is looked up.
    missingId: {
      id = R.id.fl_banner_bottom;
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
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

      id = R.id.img_cpl_bang;
      // findChildViewById returns whatever type the variable declares; if the view in the layout
      // is not a NoDoubleClickImageView, this assignment throws a ClassCastException, and the same
      // holds for MyDragView below.
      NoDoubleClickImageView imgCplBang = ViewBindings.findChildViewById(rootView, id);
      if (imgCplBang == null) {
        break missingId;
      }

      id = R.id.img_gonglue;
      MyDragView imgGonglue = ViewBindings.findChildViewById(rootView, id);
      if (imgGonglue == null) {
        break missingId;
      }

      id = R.id.include_task_bottom_layout;
      // Fetched as a plain View, because the nested binding handles the include's own root type;
      // this null check only proves that the include itself is present.
      View includeTaskBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBottomLayout == null) {
        break missingId;
      }
      // The nested bind checks the views inside the sub-layout. Anything it throws passes straight
      // out of this method, since nothing here catches it, and the later lookups are not reached.
      IncludeTaskBottomLayoutBinding binding_includeTaskBottomLayout = IncludeTaskBottomLayoutBinding.bind(includeTaskBottomLayout);

      id = R.id.include_task_xianwan_cpl_info;
      View includeTaskXianwanCplInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskXianwanCplInfo == null) {
        break missingId;
      }
      IncludeTaskXianwanCplInfoBinding binding_includeTaskXianwanCplInfo = IncludeTaskXianwanCplInfoBinding.bind(includeTaskXianwanCplInfo);

      id = R.id.include_task_xianwan_cpl_tab;
      View includeTaskXianwanCplTab = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskXianwanCplTab == null) {
        break missingId;
      }
      IncludeTaskXianwanCplTabBinding binding_includeTaskXianwanCplTab = IncludeTaskXianwanCplTabBinding.bind(includeTaskXianwanCplTab);

      id = R.id.include_task_xianwan_top;
      View includeTaskXianwanTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskXianwanTop == null) {
        break missingId;
      }
      IncludeTaskXianwanTopBinding binding_includeTaskXianwanTop = IncludeTaskXianwanTopBinding.bind(includeTaskXianwanTop);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cpl_bang;
      LinearLayout llCplBang = ViewBindings.findChildViewById(rootView, id);
      if (llCplBang == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // If the app bar is absent, the error message shows the resource name mAppbarLayout, not
      // appBarLayout.
      id = R.id.mAppbarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The root is cast to RelativeLayout only after all nineteen lookups succeed, so a wrong
      // root type surfaces as a ClassCastException and only when no required view is missing.
      return new XianwanDetailActivityBinding((RelativeLayout) rootView,
          flBannerBottom, flContain, imgBg, imgCplBang, imgGonglue, binding_includeTaskBottomLayout,
          binding_includeTaskXianwanCplInfo, binding_includeTaskXianwanCplTab,
          binding_includeTaskXianwanTop, llBottom, llCplBang, llTop, appBarLayout, scrollView,
          swipe, toolbar, vTitle, viewMeng, viewTabTop);
    }
    // Reached only by a break; getResourceName gives the id's full resource name, such as
    // <package>:id/fl_contain, which the NullPointerException carries out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
