/*
 * View binding for dialog_task_more_cap_answer: a LinearLayout root with the views that
 * TaskAnswerRewardDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogTaskMoreCapAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView found under answers_recycler; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView answersRecycler;

  @NonNull
  public final TextView closeButton;

  /**
   * The only FrameLayout among the fields, found under csj_banner, and so one of the fields that
   * can take child views.
   */
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView taskButton;

  /**
   * Holds a nested binding for an included layout rather than a view; its views are reached
   * through this object, and its root was found under cpa_tuijian_data_bottom, an id that differs
   * from the field name.
   */
  @NonNull
  public final CpaTuijianDataBottomBinding taskInfo;

  /**
   * Also a nested binding, whose root was found under include_task_reward_card_left; as with
   * taskInfo, its own views are reached through this object.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding vipInfo;

  /**
   * Typed as plain View, so any view class under voucher_divider is accepted.
   */
  @NonNull
  public final View voucherDivider;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final TextView voucherText;

  /**
   * Private and called only from bind; the two nested bindings arrive already built, after their
   * own bind calls have returned.
   */
  private DialogTaskMoreCapAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answersRecycler,
      @NonNull TextView closeButton,
      @NonNull FrameLayout csjBanner,
      @NonNull TextView goButton,
      @NonNull TextView resultText,
      @NonNull LinearLayout rewardLayout,
      @NonNull TextView taskButton,
      @NonNull CpaTuijianDataBottomBinding taskInfo,
      @NonNull IncludeTaskRewardCardLeftBinding vipInfo,
      @NonNull View voucherDivider,
      @NonNull LinearLayout voucherLayout,
      @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.answersRecycler = answersRecycler;
    this.closeButton = closeButton;
    this.csjBanner = csjBanner;
    this.goButton = goButton;
    this.resultText = resultText;
    this.rewardLayout = rewardLayout;
    this.taskButton = taskButton;
    this.taskInfo = taskInfo;
    this.vipInfo = vipInfo;
    this.voucherDivider = voucherDivider;
    this.voucherLayout = voucherLayout;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with false, a given parent only shapes the
   * root's LayoutParams.
   */
  @NonNull
  public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout root; with true LayoutInflater would
    // return parent, and bind would look up the ids and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_task_more_cap_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answers_recycler;
      RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.go_button;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.task_button;
      TextView taskButton = ViewBindings.findChildViewById(rootView, id);
      if (taskButton == null) {
        break missingId;
      }

      // id is set to the include's id before the lookup, so a missing include is reported by that
      // id like any other missing view.
      id = R.id.cpa_tuijian_data_bottom;
      View taskInfoView = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoView == null) {
        break missingId;
      }
      // The found view becomes the root passed to the nested bind; whatever that call throws
      // propagates straight out of this method instead of going through the missingId path. It
      // runs before voucher_divider is checked, so a failure inside it surfaces first.
      CpaTuijianDataBottomBinding taskInfo = CpaTuijianDataBottomBinding.bind(taskInfoView);

      id = R.id.include_task_reward_card_left;
      View vipInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoView == null) {
        break missingId;
      }
      // Same pattern as taskInfo: the include's root is found here, then handed to its own binding
      // class, before the voucher lookups run.
      IncludeTaskRewardCardLeftBinding vipInfo = IncludeTaskRewardCardLeftBinding.bind(vipInfoView);

      id = R.id.voucher_divider;
      View voucherDivider = ViewBindings.findChildViewById(rootView, id);
      if (voucherDivider == null) {
        break missingId;
      }

      id = R.id.voucher_layout;
      LinearLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and both nested binds returned; the root is cast
      // last, so a non-LinearLayout root throws ClassCastException here.
      return new DialogTaskMoreCapAnswerBinding((LinearLayout) rootView, answersRecycler, closeButton, csjBanner, goButton, resultText, rewardLayout, taskButton, taskInfo, vipInfo, voucherDivider, voucherLayout, voucherText);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
