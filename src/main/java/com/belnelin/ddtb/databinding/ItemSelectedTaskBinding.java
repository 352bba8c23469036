/*
 * Binds the item_selected_task layout, which has two mirrored halves. Each half has a
 * ConstraintLayout paired with background, laba and logo images and money, name, notify and type
 * text views, and one shared divider view sits between them. Callers inflate the layout or pass an
 * existing root to bind. bind looks up all seventeen child ids in a fixed order and constructs the
 * binding only when every one is found. Fields are public and final, so a binding stays tied to
 * one view tree, and a different tree needs a new bind call.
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

import com.belnelin.ddtb.R;

public final class ItemSelectedTaskBinding implements ViewBinding {
  /**
   * The root itself. It is distinct from ctlLeft and ctlRight, which are looked up as children
   * below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each left field has a right counterpart with the same role in its name, for example
   * tvLeftMoney and tvRightMoney.
   */
  @NonNull
  public final ConstraintLayout ctlLeft;

  @NonNull
  public final ConstraintLayout ctlRight;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivLeftLaba;

  @NonNull
  public final ImageView ivLeftLogo;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final ImageView ivRightLaba;

  @NonNull
  public final ImageView ivRightLogo;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftNotify;

  @NonNull
  public final TextView tvLeftType;

  @NonNull
  public final TextView tvRightMoney;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightNotify;

  @NonNull
  public final TextView tvRightType;

  /**
   * Single divider, not split by side.
   */
  @NonNull
  public final View viewLine;

  /**
   * Eighteen views go in by position, and several share a type. Swapping two ImageView or TextView
   * arguments would compile but wire the wrong views.
   */
  private ItemSelectedTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlLeft, @NonNull ConstraintLayout ctlRight,
      @NonNull ImageView ivLeftBg, @NonNull ImageView ivLeftLaba, @NonNull ImageView ivLeftLogo,
      @NonNull ImageView ivRightBg, @NonNull ImageView ivRightLaba, @NonNull ImageView ivRightLogo,
      @NonNull TextView tvLeftMoney, @NonNull TextView tvLeftName, @NonNull TextView tvLeftNotify,
      @NonNull TextView tvLeftType, @NonNull TextView tvRightMoney, @NonNull TextView tvRightName,
      @NonNull TextView tvRightNotify, @NonNull TextView tvRightType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ctlLeft = ctlLeft;
    this.ctlRight = ctlRight;
    this.ivLeftBg = ivLeftBg;
    this.ivLeftLaba = ivLeftLaba;
    this.ivLeftLogo = ivLeftLogo;
    this.ivRightBg = ivRightBg;
    this.ivRightLaba = ivRightLaba;
    this.ivRightLogo = ivRightLogo;
    this.tvLeftMoney = tvLeftMoney;
    this.tvLeftName = tvLeftName;
    this.tvLeftNotify = tvLeftNotify;
    this.tvLeftType = tvLeftType;
    this.tvRightMoney = tvRightMoney;
    this.tvRightName = tvRightName;
    this.tvRightNotify = tvRightNotify;
    this.tvRightType = tvRightType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root keep its XML layout params. The manual
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are searched in alphabetical order, and the earliest missing one is reported. For
      // example, with tv_left_name and iv_right_logo both absent, the message names iv_right_logo.
      id = R.id.ctl_left;
      ConstraintLayout ctlLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctlLeft == null) {
        break missingId;
      }

      id = R.id.ctl_right;
      ConstraintLayout ctlRight = ViewBindings.findChildViewById(rootView, id);
      if (ctlRight == null) {
        break missingId;
      }

      id = R.id.iv_left_bg;
      ImageView ivLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_left_laba;
      ImageView ivLeftLaba = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLaba == null) {
        break missingId;
      }

      id = R.id.iv_left_logo;
      ImageView ivLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_bg;
      ImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.iv_right_laba;
      ImageView ivRightLaba = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLaba == null) {
        break missingId;
      }

      id = R.id.iv_right_logo;
      ImageView ivRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.tv_left_money;
      TextView tvLeftMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMoney == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_notify;
      TextView tvLeftNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNotify == null) {
        break missingId;
      }

      id = R.id.tv_left_type;
      TextView tvLeftType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftType == null) {
        break missingId;
      }

      id = R.id.tv_right_money;
      TextView tvRightMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMoney == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_notify;
      TextView tvRightNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNotify == null) {
        break missingId;
      }

      id = R.id.tv_right_type;
      TextView tvRightType = ViewBindings.findChildViewById(rootView, id);
      if (tvRightType == null) {
        break missingId;
      }

      // view_line is the last lookup, so the constructor below runs only after all seventeen
      // succeeded.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup passed. A wrong root type therefore fails with a
      // ClassCastException instead of the missing-id message.
      return new ItemSelectedTaskBinding((ConstraintLayout) rootView, ctlLeft, ctlRight, ivLeftBg,
          ivLeftLaba, ivLeftLogo, ivRightBg, ivRightLaba, ivRightLogo, tvLeftMoney, tvLeftName,
          tvLeftNotify, tvLeftType, tvRightMoney, tvRightName, tvRightNotify, tvRightType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports one id only, even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
