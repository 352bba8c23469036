/*
 * View binding for dialog_task_doing: a LinearLayout root with the views that
 * TaskDoingDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * single tree it was bound from; a fresh inflation needs a fresh binding.
 */
public final class DialogTaskDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ViewGroup among the public fields, so it is the one that can take child views; the
   * others are six TextViews and one ImageView.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBonusTip;

  @NonNull
  public final TextView tvFirstReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalReward;

  /**
   * Reached only from bind, after all eight views have been found; the arguments arrive in the
   * same order as the lookups.
   */
  private DialogTaskDoingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvBonusTip,
      @NonNull TextView tvFirstReward,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTotalReward) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivLogo = ivLogo;
    this.tvBonusTip = tvBonusTip;
    this.tvFirstReward = tvFirstReward;
    this.tvTitle = tvTitle;
    this.tvTotalReward = tvTotalReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with false, parent only shapes the root's
   * LayoutParams.
   */
  @NonNull
  public static DialogTaskDoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root, which bind expects; with
    // true, LayoutInflater would return parent and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.dialog_task_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskDoingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById is generic, so the FrameLayout type comes from this declaration; a view
      // of another class under ad_container makes this assignment throw ClassCastException instead
      // of returning null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_bonus_tip;
      TextView tvBonusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTip == null) {
        break missingId;
      }

      id = R.id.tv_first_reward;
      TextView tvFirstReward = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_reward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogTaskDoingBinding((LinearLayout) rootView, adContainer, btnCancel, btnConfirm, ivLogo, tvBonusTip, tvFirstReward, tvTitle, tvTotalReward);
    }
    // Runs only after a break, with id holding the failed lookup, so the message gives that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
