/*
 * Maps the dialog_new_version layout onto a banner FrameLayout, a top image, a close image, a
 * NoDoubleClickTextView and a tips TextView, under a LinearLayout root. inflate produces the view
 * tree and passes its root to bind, which can also be used on a tree inflated elsewhere. bind
 * requires all five ids and checks them in a fixed order. It returns a binding only when every
 * view exists, and otherwise throws naming the first absent id.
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

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as NoDoubleClickTextView, so the view at tv_go must be of that class or the assignment
   * in bind fails its cast.
   */
  @NonNull
  public final NoDoubleClickTextView tvGo;

  @NonNull
  public final TextView tvTips;

  private DialogNewVersionBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout csjBanner,
      @NonNull ImageView imgTop, @NonNull ImageView ivClose, @NonNull NoDoubleClickTextView tvGo,
      @NonNull TextView tvTips) {
    this.rootLayout = rootLayout;
    this.csjBanner = csjBanner;
    this.imgTop = imgTop;
    this.ivClose = ivClose;
    this.tvGo = tvGo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach the view, so it returns the dialog's own root.
    // Attaching, when requested, is done by addView on the next lines.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // iv_close is checked after img_top. If both are missing, the error names img_top, because
      // the lookups stop at the first failure.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_go;
      NoDoubleClickTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another type
      // surfaces as ClassCastException here.
      return new DialogNewVersionBinding((LinearLayout) rootView, csjBanner, imgTop, ivClose, tvGo,
          tvTips);
    }
    // Reached only by break, with id naming the failed lookup. getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
