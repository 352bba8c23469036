/*
 * Holds the views of the dialog_new_treasur_reward layout: a banner container, close and position
 * images, a prize TextView, a plain View, and the LinearLayout root. The root is stored twice, as
 * rootLayout for getRoot and as llRoot. inflate creates the tree and delegates to bind. bind looks
 * up each child by id, casts the root partway through, and throws a NullPointerException naming
 * the first missing id instead of returning a partial binding.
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

public final class DialogNewTreasurRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPos;

  @NonNull
  public final TextView tvPrize;

  /**
   * Never found by id: bind assigns it from the root view cast, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as View, so whatever view type sits at view_guang is accepted without a cast failure.
   */
  @NonNull
  public final View viewGuang;

  private DialogNewTreasurRewardBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgClose, @NonNull ImageView imgPos,
      @NonNull TextView tvPrize, @NonNull LinearLayout llRoot, @NonNull View viewGuang) {
    this.rootLayout = rootLayout;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.imgPos = imgPos;
    this.tvPrize = tvPrize;
    this.llRoot = llRoot;
    this.viewGuang = viewGuang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNewTreasurRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTreasurRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, which is what bind
    // expects. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_treasur_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTreasurRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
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

      id = R.id.img_pos;
      ImageView imgPos = ViewBindings.findChildViewById(rootView, id);
      if (imgPos == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // This cast runs after four successful lookups and before view_guang. A non-LinearLayout
      // root therefore throws ClassCastException here, even if view_guang is also missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.view_guang;
      View viewGuang = ViewBindings.findChildViewById(rootView, id);
      if (viewGuang == null) {
        break missingId;
      }

      return new DialogNewTreasurRewardBinding((LinearLayout) rootView, csjBanner, imgClose, imgPos,
          tvPrize, llRoot, viewGuang);
    }
    // id is the last value assigned before the break. For example, if only tv_prize is absent, the
    // lookups stop there and the message names tv_prize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
