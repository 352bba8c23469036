/*
 * Binds R.layout.layout_full_head: a right button, a back image, and two title texts (one centred,
 * one left) under a FrameLayout root. Both inflate overloads end in bind, which looks up each
 * child by id and throws at the first one missing. Both title views are required, so the layout
 * must contain both even if a caller shows only one. getRoot and layoutRoot return the same
 * instance.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.belnelin.ddtb.R;

public final class LayoutFullHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDoubleClickButton rightButton;

  /**
   * Holds the same object as rootView, taken by casting in bind.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView centerTitleText;

  @NonNull
  public final TextView leftTitleText;

  private LayoutFullHeadBinding(@NonNull FrameLayout rootView,
      @NonNull NoDoubleClickButton rightButton, @NonNull FrameLayout layoutRoot,
      @NonNull ImageView backImage, @NonNull TextView centerTitleText,
      @NonNull TextView leftTitleText) {
    this.rootView = rootView;
    this.rightButton = rightButton;
    this.layoutRoot = layoutRoot;
    this.backImage = backImage;
    this.centerTitleText = centerTitleText;
    this.leftTitleText = leftTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only so the inflater can create fitting layout params. The add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_full_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A break leaves id on the failed lookup and skips to the throw. For example, with btn_right,
    // iv_back and tv_title_center present but tv_title_left absent, the message names
    // tv_title_left.
    missingId: {
      id = R.id.btn_right;
      NoDoubleClickButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout throws ClassCastException
      // after btn_right is found, before iv_back is tried.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView centerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView leftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      return new LayoutFullHeadBinding((FrameLayout) rootView, rightButton, layoutRoot, backImage,
          centerTitleText, leftTitleText);
    }
    // Resolves the id to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
