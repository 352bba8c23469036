/*
 * Binds R.layout.layout_default_head, which has a right button, a back image and a title text
 * under a FrameLayout root. inflate builds the tree and hands it to bind. bind finds each child by
 * id, casts the root for layoutRoot, and throws at the first missing child. getRoot and layoutRoot
 * are the same FrameLayout.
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

public final class LayoutDefaultHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDoubleClickButton rightButton;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  private LayoutDefaultHeadBinding(@NonNull FrameLayout rootView,
      @NonNull NoDoubleClickButton rightButton, @NonNull FrameLayout layoutRoot,
      @NonNull ImageView backImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rightButton = rightButton;
    this.layoutRoot = layoutRoot;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies matching layout params. Attaching is done below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_default_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A break jumps to the throw with id on the failed lookup. If btn_right is missing, the
    // message names btn_right, and neither the root cast nor the later lookups run.
    missingId: {
      id = R.id.btn_right;
      NoDoubleClickButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a FrameLayout throws ClassCastException
      // after btn_right was found but before iv_back is tried.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutDefaultHeadBinding((FrameLayout) rootView, rightButton, layoutRoot, backImage,
          titleText);
    }
    // The numeric id is resolved to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
