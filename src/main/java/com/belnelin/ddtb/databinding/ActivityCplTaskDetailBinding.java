/*
 * Holds typed references to every view of the activity_cpl_task_detail layout that carries an id,
 * so callers can reach them without doing their own lookups. A caller either inflates the layout
 * through one of the inflate overloads, which pass the new root to bind, or calls bind directly on
 * a root it already has. bind resolves each view by id in a fixed order and wraps the four
 * included sub-layouts in their own binding objects. Only after all of that does it call the
 * private constructor, so every public field is set once and is never null. The first id that
 * cannot be found stops the process with a NullPointerException that names that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.landario.common_dealer.widget.MyDragView;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

/**
 * Instances never change: every field is final and assigned only in the constructor, and the only
 * way to get one is through bind.
 */
public final class ActivityCplTaskDetailBinding implements ViewBinding {
  /**
   * This is the outermost RelativeLayout of the layout. It is private and handed out only through
   * getRoot, and its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerBottomContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final NoDoubleClickImageView cplBangImage;

  @NonNull
  public final ImageView foldRewardImage;

  @NonNull
  public final MyDragView gonglueImage;

  @NonNull
  public final ImageView pushImage;

  /**
   * These are bindings of included sub-layouts, each built by passing the include's root view to
   * that binding's own bind. Views inside an include are reached through these objects, not as
   * fields of this class.
   */
  @NonNull
  public final IncludeTaskBottomLayoutBinding bottomLayoutBinding;

  @NonNull
  public final IncludeTaskCplInfoBinding cplInfoBinding;

  @NonNull
  public final IncludeTaskCplTabBinding cplTabBinding;

  @NonNull
  public final IncludeTaskCplTopBinding cplTopBinding;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout cplBangLayout;

  @NonNull
  public final LinearLayout foldRewardMoneyLayout;

  @NonNull
  public final LinearLayout imgPushLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView chargeRecyclerView;

  @NonNull
  public final RecyclerView fuliRecyclerView;

  @NonNull
  public final RecyclerView pushRecyclerView;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView foldRewardMoneyText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View mengView;

  @NonNull
  public final View viewTabTop;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private ActivityCplTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerBottomContainer,
      @NonNull ImageView imgBg, @NonNull NoDoubleClickImageView imgCplBang,
      @NonNull ImageView imgFoldReward, @NonNull MyDragView imgGonglue, @NonNull ImageView imgPush,
      @NonNull IncludeTaskBottomLayoutBinding includeTaskBottomLayout,
      @NonNull IncludeTaskCplInfoBinding includeTaskCplInfo,
      @NonNull IncludeTaskCplTabBinding includeTaskCplTab,
      @NonNull IncludeTaskCplTopBinding includeTaskCplTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCplBang, @NonNull LinearLayout llFoldRewardMoney,
      @NonNull LinearLayout llImgPush, @NonNull LinearLayout llTop,
      @NonNull AppBarLayout mAppbarLayout, @NonNull RecyclerView rvCharge,
      @NonNull RecyclerView rvFuli, @NonNull RecyclerView rvPush, @NonNull RecyclerView rvReward,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView tvFoldRewardMoney, @NonNull TitleView vTitle, @NonNull View viewMeng,
      @NonNull View viewTabTop) {
    this.rootView = rootView;
    this.bannerBottomContainer = bannerBottomContainer;
    this.backgroundImage = imgBg;
    this.cplBangImage = imgCplBang;
    this.foldRewardImage = imgFoldReward;
    this.gonglueImage = imgGonglue;
    this.pushImage = imgPush;
    this.bottomLayoutBinding = includeTaskBottomLayout;
    this.cplInfoBinding = includeTaskCplInfo;
    this.cplTabBinding = includeTaskCplTab;
    this.cplTopBinding = includeTaskCplTop;
    this.llBottom = llBottom;
    this.cplBangLayout = llCplBang;
    this.foldRewardMoneyLayout = llFoldRewardMoney;
    this.imgPushLayout = llImgPush;
    this.topLayout = llTop;
    this.appBarLayout = mAppbarLayout;
    this.chargeRecyclerView = rvCharge;
    this.fuliRecyclerView = rvFuli;
    this.pushRecyclerView = rvPush;
    this.rewardRecyclerView = rvReward;
    this.swipeRefreshLayout = swipe;
    this.toolbar = toolbar;
    this.foldRewardMoneyText = tvFoldRewardMoney;
    this.titleView = vTitle;
    this.mengView = viewMeng;
    this.viewTabTop = viewTabTop;
  }

  /**
   * Returns the same RelativeLayout that bind received. This is the view a caller places on
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With a null parent,
   * the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCplTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced to false, because passing true would make LayoutInflater
   * return parent rather than the layout's root. parent still supplies the layout params. When
   * attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCplTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cpl_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with ViewBindings.findChildViewById, which returns
   * null when no descendant carries the id. rootView must be this layout's RelativeLayout root, or
   * the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static ActivityCplTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break means a lookup failed. The only normal exit is the
    // return at its end, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.fl_banner_bottom;
      FrameLayout bannerBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomContainer == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // The declared type of each local decides the cast applied to findChildViewById's generic
      // result. If the view under img_cpl_bang is not a NoDoubleClickImageView, this assignment
      // throws a ClassCastException rather than breaking out.
      id = R.id.img_cpl_bang;
      NoDoubleClickImageView imgCplBang = ViewBindings.findChildViewById(rootView, id);
      if (imgCplBang == null) {
        break missingId;
      }

      id = R.id.img_fold_reward;
      ImageView imgFoldReward = ViewBindings.findChildViewById(rootView, id);
      if (imgFoldReward == null) {
        break missingId;
      }

      id = R.id.img_gonglue;
      MyDragView imgGonglue = ViewBindings.findChildViewById(rootView, id);
      if (imgGonglue == null) {
        break missingId;
      }

      id = R.id.img_push;
      ImageView imgPush = ViewBindings.findChildViewById(rootView, id);
      if (imgPush == null) {
        break missingId;
      }

      // An include is found by its own id as a plain View. It is wrapped immediately, before the
      // later lookups, so the include's inner views are resolved in this same pass.
      id = R.id.include_task_bottom_layout;
      View includeTaskBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBottomLayout == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding binding_includeTaskBottomLayout = IncludeTaskBottomLayoutBinding.bind(includeTaskBottomLayout);

      id = R.id.include_task_cpl_info;
      View includeTaskCplInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskCplInfo == null) {
        break missingId;
      }
      IncludeTaskCplInfoBinding binding_includeTaskCplInfo = IncludeTaskCplInfoBinding.bind(includeTaskCplInfo);

      id = R.id.include_task_cpl_tab;
      View includeTaskCplTab = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskCplTab == null) {
        break missingId;
      }
      IncludeTaskCplTabBinding binding_includeTaskCplTab = IncludeTaskCplTabBinding.bind(includeTaskCplTab);

      id = R.id.include_task_cpl_top;
      View includeTaskCplTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskCplTop == null) {
        break missingId;
      }
      IncludeTaskCplTopBinding binding_includeTaskCplTop = IncludeTaskCplTopBinding.bind(includeTaskCplTop);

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

      id = R.id.ll_fold_reward_money;
      LinearLayout llFoldRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (llFoldRewardMoney == null) {
        break missingId;
      }

      id = R.id.ll_img_push;
      LinearLayout llImgPush = ViewBindings.findChildViewById(rootView, id);
      if (llImgPush == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // This id is written as mAppbarLayout, unlike the snake_case ids around it, and the R.id
      // constant keeps that exact spelling.
      id = R.id.mAppbarLayout;
      AppBarLayout mAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppbarLayout == null) {
        break missingId;
      }

      id = R.id.rv_charge;
      RecyclerView rvCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.rv_fuli;
      RecyclerView rvFuli = ViewBindings.findChildViewById(rootView, id);
      if (rvFuli == null) {
        break missingId;
      }

      id = R.id.rv_push;
      RecyclerView rvPush = ViewBindings.findChildViewById(rootView, id);
      if (rvPush == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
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

      id = R.id.tv_fold_reward_money;
      TextView tvFoldRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldRewardMoney == null) {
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

      // Reached only when all 26 lookups succeeded. Arguments must follow the constructor's
      // parameter order. Several share a type (five LinearLayouts, four RecyclerViews), so
      // swapping two of them would still compile but would wire the wrong views.
      return new ActivityCplTaskDetailBinding((RelativeLayout) rootView, bannerBottomContainer,
          imgBg, imgCplBang, imgFoldReward, imgGonglue, imgPush,
          binding_includeTaskBottomLayout, binding_includeTaskCplInfo, binding_includeTaskCplTab,
          binding_includeTaskCplTop, llBottom, llCplBang, llFoldRewardMoney, llImgPush, llTop,
          mAppbarLayout, rvCharge, rvFuli, rvPush, rvReward, swipe, toolbar, tvFoldRewardMoney,
          vTitle, viewMeng, viewTabTop);
    }
    // id still holds the last id tried, which is the one that failed. For example, if img_bg is
    // absent, the block breaks with id = R.id.img_bg, and getResourceName turns it into its
    // package:type/entry name for the message. Only the first missing view is reported, and later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of inflate or bind need no try block, and a
    // mismatch between layout and binding surfaces at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
