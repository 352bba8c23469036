/*
 * Wraps the dialog_shanyan_error layout and exposes its children as final fields: a LinearLayout
 * root holding a FrameLayout, an ImageView and two TextViews. Callers either inflate the layout
 * through inflate, which passes the new tree to bind, or hand an already inflated view to bind
 * directly. Either way each field is looked up once and never changes afterwards.
 */
package com.landario.common_dealer.databinding;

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

import com.landario.common_dealer.R;

public final class DialogShanyanErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView tips;

  private DialogShanyanErrorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgClose, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.banner = csjBanner;
    this.close = imgClose;
    this.errorMsg = tvErrorMsg;
    this.tips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShanyanErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShanyanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root,
    // while attaching is left to the explicit addView below. A true flag with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shanyan_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShanyanErrorBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Views are checked in a fixed order, and the first one missing breaks out of the block. When
    // several ids are absent, only the earliest is reported, for example csj_banner before
    // tv_tips.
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

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogShanyanErrorBinding((LinearLayout) rootView, csjBanner, imgClose, tvErrorMsg,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
