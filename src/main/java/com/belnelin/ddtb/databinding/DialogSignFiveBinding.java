/*
 * Wraps the dialog_sign_five view tree, exposing a RecyclerView, a banner container, a close
 * image, a top layout and an ok text. The root is available both from getRoot and as contentView.
 * Both inflate overloads end in bind, which checks each required child and throws on the first one
 * absent, so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogSignFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final LinearLayout contentView;

  private DialogSignFiveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull RecyclerView diaRecyclerView, @NonNull ImageView closeImage,
      @NonNull LinearLayout topLayout, @NonNull TextView okText,
      @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.recyclerView = diaRecyclerView;
    this.ivClose = closeImage;
    this.topLayout = topLayout;
    this.tvSign = okText;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if any, only provides layout params. addView
    // below does the attaching, which keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_sign_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run csj_banner, dia_rv, img_close, ll_top, tv_ok. The first null jumps past the
    // constructor with id naming that view, and the later views are not checked.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.dia_rv;
      RecyclerView diaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diaRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so contentView and getRoot return the same
      // instance.
      LinearLayout contentView = (LinearLayout) rootView;

      return new DialogSignFiveBinding((LinearLayout) rootView, csjBanner, diaRecyclerView,
          closeImage, topLayout, okText, contentView);
    }
    // The message carries the resource name of the first missing view, for example ending in
    // id/dia_rv when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
