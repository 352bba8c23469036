/*
 * Wraps the sign dialog layout and exposes thirteen children as final fields: a banner
 * FrameLayout, image views, several LinearLayout groups, and text views including two
 * DinTextViews. It also exposes the root LinearLayout twice. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks each child in a fixed order and stops at the first
 * one missing, throwing with that id's resource name. Only when every lookup succeeds does it cast
 * the root once and pass that reference to the constructor as both rootView and rootLayout. As a
 * result, getRoot and rootLayout always return the same object.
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

import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class SignDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgDataImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout fiveDesLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final DinTextView moneyText;

  @NonNull
  public final DinTextView money1Text;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView taskText;

  // The root view itself, exposed as a public field as well.
  @NonNull
  public final LinearLayout rootRef;

  /**
   * Takes fifteen arguments in a fixed order. bind passes the same reference first and last, so
   * the positions of rootView and rootLayout must stay matched if parameters are added.
   */
  private SignDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull ImageView imgBg, @NonNull ImageView imgBgData, @NonNull ImageView imgClose,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout llData, @NonNull LinearLayout llFiveDes,
      @NonNull LinearLayout llNoData, @NonNull TextView tvData, @NonNull DinTextView tvMoney,
      @NonNull DinTextView tvMoney1, @NonNull TextView tvNo, @NonNull TextView tvTask,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.bgImage = imgBg;
    this.bgDataImage = imgBgData;
    this.closeImage = imgClose;
    this.animLayout = llAnim;
    this.dataLayout = llData;
    this.fiveDesLayout = llFiveDes;
    this.noDataLayout = llNoData;
    this.dataText = tvData;
    this.moneyText = tvMoney;
    this.money1Text = tvMoney1;
    this.noText = tvNo;
    this.taskText = tvTask;
    this.rootRef = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the caller's flag is applied afterwards through
    // addView. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any step skips the cast and the return, leaving id set to the lookup that
    // failed. For example, if img_close is missing but csj_banner, img_bg and img_bg_data exist,
    // the message names img_close.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_data;
      ImageView imgBgData = ViewBindings.findChildViewById(rootView, id);
      if (imgBgData == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_five_des;
      LinearLayout llFiveDes = ViewBindings.findChildViewById(rootView, id);
      if (llFiveDes == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // The lookup's type comes from the variable it is assigned to. A view under tv_money that is
      // not a DinTextView would therefore fail with ClassCastException at this assignment, not
      // with the missing-view message.
      DinTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      DinTextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // The root is cast once and reused for both the rootView and rootLayout slots. A root that
      // is not a LinearLayout throws ClassCastException here, after all thirteen children have
      // been found.
      LinearLayout rootRef = (LinearLayout) rootView;

      return new SignDialogBinding(rootRef, csjBanner, imgBg, imgBgData, imgClose, llAnim, llData,
          llFiveDes, llNoData, tvData, tvMoney, tvMoney1, tvNo, tvTask, rootRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
