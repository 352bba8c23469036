/*
 * View binding for activity_answer_task_detail under a RelativeLayout root. inflate builds the
 * tree and passes it to bind. bind looks up each required id in a fixed order and stops at the
 * first one that is missing. Five included layouts are found as plain views and wrapped in their
 * own binding classes. bind calls the constructor only when every lookup succeeds, and the
 * constructor just stores the references, so a returned binding has no null fields.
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

public final class ActivityAnswerTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final ImageView imgBg;

  /**
   * These include bindings, and statusNotifyBinding, are built by calling the included layout's
   * own bind on the view found at that include's id.
   */
  @NonNull
  public final IncludeTaskBikanBinding bikanBinding;

  @NonNull
  public final IncludeTaskBottomLayoutBinding stepDesLayoutBinding;

  @NonNull
  public final IncludeTaskDetailStepDesLayoutBinding questionLayoutBinding;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding topLayoutBinding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding installTipsLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout extraRewardLayout;

  @NonNull
  public final LinearLayout downloadTipsView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final CustomRecyclerView dataList;

  @NonNull
  public final TextView extraRewardText;

  @NonNull
  public final TextView installTipsText;

  /**
   * Same object as rootView, exposed under a public name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed as a plain View, so any view class at view_meng is accepted without a cast.
   */
  @NonNull
  public final View mengView;

  /**
   * Arguments are matched by position, and several share a type, such as the five LinearLayouts
   * and the two TextViews. Swapping two of them in the call from bind still compiles but stores
   * the wrong views.
   */
  private ActivityAnswerTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBanner, @NonNull ImageView imgBg,
      @NonNull IncludeTaskBikanBinding bikanBinding,
      @NonNull IncludeTaskBottomLayoutBinding bottomLayoutBinding,
      @NonNull IncludeTaskDetailStepDesLayoutBinding stepDesLayoutBinding,
      @NonNull IncludeTaskDetailTopLayoutBinding topLayoutBinding,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutTaskDetailStatusNotifyBinding statusNotifyBinding,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout dataLayout,
      @NonNull LinearLayout extraRewardLayout, @NonNull LinearLayout installTipsLayout,
      @NonNull LinearLayout topLayout, @NonNull CustomRecyclerView dataList,
      @NonNull TextView extraRewardText, @NonNull TextView installTipsText,
      @NonNull RelativeLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleView titleView, @NonNull View mengView) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.imgBg = imgBg;
    this.bikanBinding = bikanBinding;
    this.stepDesLayoutBinding = bottomLayoutBinding;
    this.questionLayoutBinding = stepDesLayoutBinding;
    this.topLayoutBinding = topLayoutBinding;
    this.refreshLayout = refreshLayout;
    this.installTipsLayout = statusNotifyBinding;
    this.bottomLayout = bottomLayout;
    this.dataLayout = dataLayout;
    this.extraRewardLayout = extraRewardLayout;
    this.downloadTipsView = installTipsLayout;
    this.topLayout = topLayout;
    this.dataList = dataList;
    this.extraRewardText = extraRewardText;
    this.installTipsText = installTipsText;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.mengView = mengView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent. Either way the whole tree exists before bind
    // runs.
    View root = inflater.inflate(R.layout.activity_answer_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerTaskDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged when the lookup succeeds, so at a break it
    // holds the id that failed.
    int id;
    // Every failed lookup leaves this block by break and skips the constructor call. Falling out
    // of the block can only mean a view is missing.
    missingId: {
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when nothing matches.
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
      // Only the include's root view is checked here. Any checks on its inner views happen inside
      // that class's bind, outside this block's missingId reporting.
      View bikanView = ViewBindings.findChildViewById(rootView, id);
      if (bikanView == null) {
        break missingId;
      }
      IncludeTaskBikanBinding bikanBinding = IncludeTaskBikanBinding.bind(bikanView);

      id = R.id.include_task_bottom_layout;
      View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutView == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding bottomLayoutBinding = IncludeTaskBottomLayoutBinding.bind(bottomLayoutView);

      id = R.id.include_task_detail_step_des_layout;
      View stepDesLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (stepDesLayoutView == null) {
        break missingId;
      }
      IncludeTaskDetailStepDesLayoutBinding stepDesLayoutBinding = IncludeTaskDetailStepDesLayoutBinding.bind(stepDesLayoutView);

      id = R.id.include_task_detail_top_layout;
      View topLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutView == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding topLayoutBinding = IncludeTaskDetailTopLayoutBinding.bind(topLayoutView);

      id = R.id.lay_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_status_notify;
      View statusNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (statusNotifyView == null) {
        break missingId;
      }
      LayoutTaskDetailStatusNotifyBinding statusNotifyBinding = LayoutTaskDetailStatusNotifyBinding.bind(statusNotifyView);

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ll_extra_reward;
      LinearLayout extraRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraRewardLayout == null) {
        break missingId;
      }

      id = R.id.ll_install_tips;
      LinearLayout installTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (installTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CustomRecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.tv_extra_reward;
      TextView extraRewardText = ViewBindings.findChildViewById(rootView, id);
      if (extraRewardText == null) {
        break missingId;
      }

      id = R.id.tv_install_tips;
      TextView installTipsText = ViewBindings.findChildViewById(rootView, id);
      if (installTipsText == null) {
        break missingId;
      }

      // rootLayout is the root cast, not a lookup, so id still holds R.id.tv_install_tips here. A
      // root that is not a RelativeLayout throws ClassCastException instead of the missing-view
      // error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.v_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Last check. The order of these lookups decides which view is reported when several are
      // missing. For example, with both ad_banner and view_meng absent, only ad_banner is named.
      id = R.id.view_meng;
      View mengView = ViewBindings.findChildViewById(rootView, id);
      if (mengView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is passed twice, once as the root and
      // once as rootLayout.
      return new ActivityAnswerTaskDetailBinding((RelativeLayout) rootView, adBanner, imgBg,
          bikanBinding, bottomLayoutBinding, stepDesLayoutBinding, topLayoutBinding, refreshLayout,
          statusNotifyBinding, bottomLayout, dataLayout, extraRewardLayout, installTipsLayout,
          topLayout, dataList, extraRewardText, installTipsText, rootLayout, scrollView, titleView,
          mengView);
    }
    // Runs only after a break. getResourceName turns the failing id into its package-qualified
    // name, so a missing rv_data gives a message ending in id/rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
