/*
 * Binds the include_task_detail_top_layout layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. It exposes the task logo as a plain ImageView, a CustomRecyclerView for steps, a
 * DinTextView for price and text views for tag, name, step type, subtitle, time and unit. inflate
 * produces the tree and passes it to bind, which checks all nine children in field order and only
 * then builds the holder. A failed lookup ends bind with a NullPointerException naming the first
 * absent id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class IncludeTaskDetailTopLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, so callers need no cast to use it as
   * one.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Bound to rv_step; bind only checks that the view exists and sets neither an adapter nor a
   * layout manager on it.
   */
  @NonNull
  public final CustomRecyclerView rvStepStatus;

  @NonNull
  public final DinTextView tvReward;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView unitText;

  private IncludeTaskDetailTopLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView logoImage, @NonNull CustomRecyclerView stepList,
      @NonNull DinTextView priceText, @NonNull TextView tagText, @NonNull TextView taskNameText,
      @NonNull TextView taskStepTypeText, @NonNull TextView taskSubtitleText,
      @NonNull TextView taskTimeText, @NonNull TextView unitText) {
    this.rootLayout = rootLayout;
    this.ivLogo = logoImage;
    this.rvStepStatus = stepList;
    this.tvReward = priceText;
    this.tvLabel = tagText;
    this.tvTitle = taskNameText;
    this.tvMedal = taskStepTypeText;
    this.tvSubTitle = taskSubtitleText;
    this.tvCountdown = taskTimeText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeTaskDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, which bind casts to
    // ConstraintLayout; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.include_task_detail_top_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailTopLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the other top layouts, this looks up img_task_logo and binds it as a plain
      // ImageView.
      id = R.id.img_task_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rv_step;
      // The lookup's generic result is cast to CustomRecyclerView on assignment, so a view of any
      // other class under rv_step throws ClassCastException here.
      CustomRecyclerView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      id = R.id.tv_task_step_type;
      TextView taskStepTypeText = ViewBindings.findChildViewById(rootView, id);
      if (taskStepTypeText == null) {
        break missingId;
      }

      id = R.id.tv_task_subtitle;
      TextView taskSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (taskSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView taskTimeText = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is unchecked; a layout whose root element changes type fails
      // here, after all nine children were found.
      return new IncludeTaskDetailTopLayoutBinding((ConstraintLayout) rootView, logoImage,
          stepList, priceText, tagText, taskNameText, taskStepTypeText, taskSubtitleText,
          taskTimeText, unitText);
    }
    // Only reached through a break, so id names the first lookup in field order that returned
    // null, for example tv_price if the logo and step list were found but the price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
