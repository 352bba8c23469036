/*
 * Holds typed references to the user image and the two text views of the item_sign_news layout,
 * whose top view is a LinearLayout. Both inflate overloads end in bind, which finds every child
 * once and builds the binding; callers that already have the inflated tree call bind directly.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemSignNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemSignNewsBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgUser,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is a separate step,
    // so attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_sign_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignNewsBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run img_user, tv_text, tv_time. If several are absent only the earliest is
      // reported, because the break leaves id set to it.
      id = R.id.img_user;
      SimpleDraweeView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast; any top view other than a LinearLayout
      // throws ClassCastException here.
      return new ItemSignNewsBinding((LinearLayout) rootView, imgUser, tvText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
