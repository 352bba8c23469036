/*
 * Binds the views of the activity_upload_many_steps_detail layout to typed final fields, so
 * callers can reach them without repeated lookups. Either inflate overload creates the view tree
 * and hands its root to bind. bind searches that tree for every required id in a fixed order, and
 * wraps each included layout's root in that layout's own binding class. Only when every lookup
 * succeeds does bind call the private constructor; the first absent id ends the search with a
 * NullPointerException naming it. The instance keeps the root, which getRoot returns, and the
 * found views for its whole lifetime.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.TaskUploadItemsView;

/**
 * Every field is final and set once by the private constructor, and only bind calls it, passing
 * views found under the same root, so one binding never mixes views from two different inflations.
 */
public final class ActivityUploadManyStepsDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree exactly as passed to bind; it is reachable only through getRoot,
   * which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  /**
   * A nested binding built by LayoutTaskDetailStatusNotifyBinding.bind on the view found under
   * include_status_notify; views inside that include are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding statusNotify;

  @NonNull
  public final IncludeTaskBikanBinding taskBikan;

  @NonNull
  public final IncludeTaskBottomLayoutBinding taskBottomLayout;

  /**
   * A nested binding for the step-description include, resolved the same way as the other include
   * bindings from the view under include_task_detail_step_des_layout.
   */
  @NonNull
  public final IncludeTaskDetailStepDesLayoutBinding taskDetailStepDesLayout;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding taskDetailTopLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMask;

  /**
   * The same object as rootView: bind casts the root instead of searching for it, so this is the
   * public handle to the root container.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGuanzhuChang;

  @NonNull
  public final LinearLayout llGuanzhuDuan;

  @NonNull
  public final LinearLayout llStatusNotify;

  @NonNull
  public final LinearLayout llTaskReward;

  @NonNull
  public final LinearLayout llTopMessage;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView tvExtraReward;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvGuanzhuNumber;

  @NonNull
  public final TextView tvGuanzhuTime;

  @NonNull
  public final TextView tvInstallTips;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final TaskUploadItemsView vTaskItems;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Instances only come from bind, which passes views already checked for null. The parameter
   * order must match bind's argument list exactly, because many neighbours share a type (several
   * LinearLayouts, TextViews and Views) and a swap would still compile.
   */
  private ActivityUploadManyStepsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBanner, @NonNull LayoutTaskDetailStatusNotifyBinding statusNotify,
      @NonNull IncludeTaskBikanBinding taskBikan,
      @NonNull IncludeTaskBottomLayoutBinding taskBottomLayout,
      @NonNull IncludeTaskDetailStepDesLayoutBinding taskDetailStepDesLayout,
      @NonNull IncludeTaskDetailTopLayoutBinding taskDetailTopLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivMask, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGuanzhuChang,
      @NonNull LinearLayout llGuanzhuDuan, @NonNull LinearLayout llStatusNotify,
      @NonNull LinearLayout llTaskReward, @NonNull LinearLayout llTopMessage,
      @NonNull SwipeRefreshLayout srlContent, @NonNull TextView tvExtraReward,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvGuanzhuNumber,
      @NonNull TextView tvGuanzhuTime, @NonNull TextView tvInstallTips,
      @NonNull NestedScrollView vScroll, @NonNull TaskUploadItemsView vTaskItems,
      @NonNull TitleView vTitle, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.statusNotify = statusNotify;
    this.taskBikan = taskBikan;
    this.taskBottomLayout = taskBottomLayout;
    this.taskDetailStepDesLayout = taskDetailStepDesLayout;
    this.taskDetailTopLayout = taskDetailTopLayout;
    this.ivBg = ivBg;
    this.ivMask = ivMask;
    this.rootLayout = rootLayout;
    this.llBottom = llBottom;
    this.llGuanzhuChang = llGuanzhuChang;
    this.llGuanzhuDuan = llGuanzhuDuan;
    this.llStatusNotify = llStatusNotify;
    this.llTaskReward = llTaskReward;
    this.llTopMessage = llTopMessage;
    this.srlContent = srlContent;
    this.tvExtraReward = tvExtraReward;
    this.tvGuanzhu = tvGuanzhu;
    this.tvGuanzhuNumber = tvGuanzhuNumber;
    this.tvGuanzhuTime = tvGuanzhuTime;
    this.tvInstallTips = tvInstallTips;
    this.vScroll = vScroll;
    this.vTaskItems = vTaskItems;
    this.vTitle = vTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadManyStepsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and no attaching, so the root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadManyStepsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // which is what bind must receive; passing parent still lets layout params be generated for
    // that container.
    View root = inflater.inflate(R.layout.activity_upload_many_steps_detail, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and wraps an already-inflated tree, so it also works on a view created elsewhere.
   * Lookups run in the written order, so when several ids are absent the exception names the
   * earliest. For example, if both iv_bg and tv_guanzhu are missing, the message names iv_bg.
   */
  @NonNull
  public static ActivityUploadManyStepsDetailBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view not found.
    int id;
    // id is overwritten just before each lookup, so whichever break leaves the block, id still
    // holds the id that failed.
    missingId: {
      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.include_status_notify;
      View includeStatusNotify = ViewBindings.findChildViewById(rootView, id);
      if (includeStatusNotify == null) {
        break missingId;
      }
      // The include's root view is found first, then handed to its own binding class, which
      // resolves the views inside that include.
      LayoutTaskDetailStatusNotifyBinding statusNotify = LayoutTaskDetailStatusNotifyBinding.bind(includeStatusNotify);

      id = R.id.include_task_bikan;
      View includeTaskBikan = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBikan == null) {
        break missingId;
      }
      IncludeTaskBikanBinding taskBikan = IncludeTaskBikanBinding.bind(includeTaskBikan);

      id = R.id.include_task_bottom_layout;
      View includeTaskBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBottomLayout == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding taskBottomLayout = IncludeTaskBottomLayoutBinding.bind(includeTaskBottomLayout);

      id = R.id.include_task_detail_step_des_layout;
      View includeTaskDetailStepDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDetailStepDesLayout == null) {
        break missingId;
      }
      IncludeTaskDetailStepDesLayoutBinding taskDetailStepDesLayout = IncludeTaskDetailStepDesLayoutBinding.bind(includeTaskDetailStepDesLayout);

      id = R.id.include_task_detail_top_layout;
      View includeTaskDetailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDetailTopLayout == null) {
        break missingId;
      }
      IncludeTaskDetailTopLayoutBinding taskDetailTopLayout = IncludeTaskDetailTopLayoutBinding.bind(includeTaskDetailTopLayout);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      // No lookup is made for the root; it is cast directly. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here, before the remaining lookups and
      // without the missing-id message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu_chang;
      LinearLayout llGuanzhuChang = ViewBindings.findChildViewById(rootView, id);
      if (llGuanzhuChang == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu_duan;
      LinearLayout llGuanzhuDuan = ViewBindings.findChildViewById(rootView, id);
      if (llGuanzhuDuan == null) {
        break missingId;
      }

      id = R.id.ll_status_notify;
      LinearLayout llStatusNotify = ViewBindings.findChildViewById(rootView, id);
      if (llStatusNotify == null) {
        break missingId;
      }

      id = R.id.ll_task_reward;
      LinearLayout llTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (llTaskReward == null) {
        break missingId;
      }

      id = R.id.ll_top_message;
      LinearLayout llTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTopMessage == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_extra_reward;
      TextView tvExtraReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraReward == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_number;
      TextView tvGuanzhuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhuNumber == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_time;
      TextView tvGuanzhuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhuTime == null) {
        break missingId;
      }

      id = R.id.tv_install_tips;
      TextView tvInstallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTips == null) {
        break missingId;
      }

      id = R.id.v_scroll;
      NestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.v_task_items;
      TaskUploadItemsView vTaskItems = ViewBindings.findChildViewById(rootView, id);
      if (vTaskItems == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the private root and
      // again as rootLayout.
      return new ActivityUploadManyStepsDetailBinding((ConstraintLayout) rootView, adBanner,
          statusNotify, taskBikan, taskBottomLayout, taskDetailStepDesLayout, taskDetailTopLayout,
          ivBg, ivMask, rootLayout, llBottom, llGuanzhuChang, llGuanzhuDuan, llStatusNotify,
          llTaskReward, llTopMessage, srlContent, tvExtraReward, tvGuanzhu, tvGuanzhuNumber,
          tvGuanzhuTime, tvInstallTips, vScroll, vTaskItems, vTitle, viewDivider1, viewDivider2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, an
    // absent ll_bottom yields a name ending in id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
