/*
 * Binds R.layout.itme_welfare_other, which has an image and four text views (button, count,
 * description, title) under a NoDoubleClickRelativeLayout root. inflate creates the tree and
 * delegates to bind, and bind can also attach to a tree that already exists. bind checks the
 * children in a fixed order and throws on the first one it cannot find. getRoot and layoutRoot
 * share one instance.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.NoDoubleClickRelativeLayout;
import com.belnelin.ddtb.R;

public final class ItmeWelfareOtherBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickRelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Is the same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final NoDoubleClickRelativeLayout layoutRoot;

  private ItmeWelfareOtherBinding(@NonNull NoDoubleClickRelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull TextView buttonText, @NonNull TextView countText,
      @NonNull TextView descText, @NonNull TextView titleText,
      @NonNull NoDoubleClickRelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.buttonText = buttonText;
    this.countText = countText;
    this.descText = descText;
    this.titleText = titleText;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public NoDoubleClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeWelfareOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeWelfareOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. The explicit add below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.itme_welfare_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeWelfareOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Lookups run in the order img, tv_btn, tv_count, tv_des, tv_title. A break leaves id on the
    // first missing one. If tv_btn is absent, the message names tv_btn, even when tv_count is
    // missing too.
    missingId: {
      id = R.id.img;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reuses the root as layoutRoot. A root of another type throws ClassCastException here,
      // after all five child lookups have passed.
      NoDoubleClickRelativeLayout layoutRoot = (NoDoubleClickRelativeLayout) rootView;

      return new ItmeWelfareOtherBinding((NoDoubleClickRelativeLayout) rootView, image, buttonText,
          countText, descText, titleText, layoutRoot);
    }
    // Turns the id into its resource name for the message, so the failure points to the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
