/*
 * Wraps the phone dialog layout: a FrameLayout banner slot, a SimpleDraweeView image, and three
 * TextViews under a LinearLayout root. The inflate overloads inflate and optionally attach the
 * root, then call bind. bind checks the five children in a fixed order, and only a complete set
 * produces a binding. A missing child stops the checks and raises an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class PhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final SimpleDraweeView ivTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  private PhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull SimpleDraweeView img, @NonNull TextView tvDes, @NonNull TextView tvNoShow,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.ivTip = img;
    this.tvTip = tvDes;
    this.tvCancel = tvNoShow;
    this.tvContinue = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only shapes layout parameters. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order decides which id the message names. For example, with both csj_banner and
    // tv_ok absent, only csj_banner is reported.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img;
      SimpleDraweeView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all five children are found, so a wrong root type
      // shows up as ClassCastException.
      return new PhoneDialogBinding((LinearLayout) rootView, csjBanner, img, tvDes, tvNoShow,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
