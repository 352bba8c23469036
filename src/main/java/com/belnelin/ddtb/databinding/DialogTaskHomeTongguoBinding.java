/*
 * View binding for dialog_task_home_tongguo: a LinearLayout root with the views that
 * TaskPassedDialog uses. inflate builds the tree and passes it to bind, which looks up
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

public final class DialogTaskHomeTongguoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only FrameLayout field, found under csj_banner; it and the two LinearLayout fields are the
   * containers here that can take child views.
   */
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView imgClose;

  /**
   * llCardDes and rewardCardLayout are both typed LinearLayout, so views under those ids must be
   * LinearLayouts or subclasses for the casts in bind to pass.
   */
  @NonNull
  public final LinearLayout llCardDes;

  @NonNull
  public final TextView rewardButton;

  /**
   * Typed as plain View, so any view class under reward_card_divider is accepted and only a
   * missing id can fail this lookup.
   */
  @NonNull
  public final View rewardCardDivider;

  @NonNull
  public final LinearLayout rewardCardLayout;

  @NonNull
  public final TextView rewardCardTip;

  @NonNull
  public final TextView rewardDetailText;

  @NonNull
  public final TextView richTextView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private and called only from bind once all ten views are found; several parameters share the
   * TextView type, so their order must match the call in bind or fields get the wrong views
   * without a compile error.
   */
  private DialogTaskHomeTongguoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner,
      @NonNull ImageView imgClose,
      @NonNull LinearLayout llCardDes,
      @NonNull TextView rewardButton,
      @NonNull View rewardCardDivider,
      @NonNull LinearLayout rewardCardLayout,
      @NonNull TextView rewardCardTip,
      @NonNull TextView rewardDetailText,
      @NonNull TextView richTextView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.llCardDes = llCardDes;
    this.rewardButton = rewardButton;
    this.rewardCardDivider = rewardCardDivider;
    this.rewardCardLayout = rewardCardLayout;
    this.rewardCardTip = rewardCardTip;
    this.rewardDetailText = rewardDetailText;
    this.richTextView = richTextView;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns LinearLayout, narrowing the View return type of ViewBinding, so callers get the root's
   * class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskHomeTongguoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with false, a given parent only supplies the
   * root's LayoutParams.
   */
  @NonNull
  public static DialogTaskHomeTongguoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so that the returned view is the layout root rather than parent,
    // which is what bind searches and casts.
    View root = inflater.inflate(R.layout.dialog_task_home_tongguo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskHomeTongguoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id holding that id, so the code after the block
    // knows which view was absent.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_card_des;
      LinearLayout llCardDes = ViewBindings.findChildViewById(rootView, id);
      if (llCardDes == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.reward_card_divider;
      // With View as the declared type, the generic lookup adds no cast, so this step can only
      // fail by returning null.
      View rewardCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardDivider == null) {
        break missingId;
      }

      id = R.id.reward_card_layout;
      LinearLayout rewardCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardLayout == null) {
        break missingId;
      }

      id = R.id.reward_card_tip;
      TextView rewardCardTip = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardTip == null) {
        break missingId;
      }

      id = R.id.reward_detail_text;
      TextView rewardDetailText = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailText == null) {
        break missingId;
      }

      id = R.id.rich_text_view;
      TextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the root is cast last, so a non-LinearLayout root
      // throws ClassCastException here rather than the missing-view exception.
      return new DialogTaskHomeTongguoBinding((LinearLayout) rootView, csjBanner, imgClose, llCardDes, rewardButton, rewardCardDivider, rewardCardLayout, rewardCardTip, rewardDetailText, richTextView, tvStatus);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
