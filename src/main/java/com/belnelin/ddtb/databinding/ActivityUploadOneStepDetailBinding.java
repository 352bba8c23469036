/*
 * Binds the views of the activity_upload_one_step_detail layout to typed final fields. It has the
 * same structure as the many-steps binding above, except that there is no step-description
 * include, so only four nested include bindings are built. Either inflate overload inflates the
 * tree and passes its root to bind. bind looks up each required id in order and constructs the
 * binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id. The root, returned by getRoot, and all found views stay fixed for the instance's
 * lifetime.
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
 * All fields are final and assigned once in a private constructor that only bind calls, so every
 * reference in one instance comes from the same inflated tree.
 */
public final class ActivityUploadOneStepDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; it is exposed only via getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  /**
   * Built by LayoutTaskDetailStatusNotifyBinding.bind from the view under include_status_notify;
   * the include's inner views are accessed through this nested binding.
   */
  @NonNull
  public final LayoutTaskDetailStatusNotifyBinding statusNotify;

  @NonNull
  public final IncludeTaskBikanBinding taskBikan;

  @NonNull
  public final IncludeTaskBottomLayoutBinding taskBottomLayout;

  @NonNull
  public final IncludeTaskDetailTopLayoutBinding taskDetailTopLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMask;

  /**
   * Refers to the very same object as rootView, because bind casts the root rather than looking it
   * up.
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
   * Called only with non-null views from bind. Arguments are positional and many share a type, so
   * the order here and in bind's call must stay identical or fields silently receive the wrong
   * views.
   */
  private ActivityUploadOneStepDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBanner, @NonNull LayoutTaskDetailStatusNotifyBinding statusNotify,
      @NonNull IncludeTaskBikanBinding taskBikan,
      @NonNull IncludeTaskBottomLayoutBinding taskBottomLayout,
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
  public static ActivityUploadOneStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadOneStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself rather than parent;
    // bind needs that root. Passing parent still lets layout params be derived from that
    // container.
    View root = inflater.inflate(R.layout.activity_upload_one_step_detail, parent, false);
    // parent is used directly here, so attachToParent true with a null parent cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree and checks the required ids in the order written, so with
   * several absent ids the error names the first. For example, if both ll_bottom and v_title are
   * missing, the message names ll_bottom.
   */
  @NonNull
  public static ActivityUploadOneStepDetailBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view not found.
    int id;
    // Before each lookup id is reassigned, so at any break it holds exactly the id whose view was
    // not found.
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
      LayoutTaskDetailStatusNotifyBinding statusNotify = LayoutTaskDetailStatusNotifyBinding.bind(includeStatusNotify);

      id = R.id.include_task_bikan;
      View includeTaskBikan = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBikan == null) {
        break missingId;
      }
      // The include's root is located under include_task_bikan first, and only then wrapped by
      // IncludeTaskBikanBinding.bind, which handles the views inside.
      IncludeTaskBikanBinding taskBikan = IncludeTaskBikanBinding.bind(includeTaskBikan);

      id = R.id.include_task_bottom_layout;
      View includeTaskBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskBottomLayout == null) {
        break missingId;
      }
      IncludeTaskBottomLayoutBinding taskBottomLayout = IncludeTaskBottomLayoutBinding.bind(includeTaskBottomLayout);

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

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException at this point, skipping the later lookups and the missing-id message.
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

      // Runs only after all lookups succeeded; the same rootView fills both the private root and
      // rootLayout.
      return new ActivityUploadOneStepDetailBinding((ConstraintLayout) rootView, adBanner,
          statusNotify, taskBikan, taskBottomLayout, taskDetailTopLayout, ivBg, ivMask, rootLayout,
          llBottom, llGuanzhuChang, llGuanzhuDuan, llStatusNotify, llTaskReward, llTopMessage,
          srlContent, tvExtraReward, tvGuanzhu, tvGuanzhuNumber, tvGuanzhuTime, tvInstallTips,
          vScroll, vTaskItems, vTitle, viewDivider1, viewDivider2);
    }
    // Converts the numeric id into its full package:type/entry resource name, e.g. a name ending
    // in id/v_scroll when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here guarantees no instance is created with null in any @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
