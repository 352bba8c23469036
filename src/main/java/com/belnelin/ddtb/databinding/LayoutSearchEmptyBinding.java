/*
 * Binds R.layout.layout_search_empty, which has an image, an inner layout and a text view under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which finds the children by
 * id and throws on the first one missing. nothingLayout is a child found by lookup, separate from
 * the root. layoutRoot is the root itself, the same object that getRoot returns.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class LayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout nothingLayout;

  /**
   * Is the same instance as rootView, set by casting in bind. It is distinct from nothingLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView text;

  private LayoutSearchEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nothingImage, @NonNull LinearLayout nothingLayout,
      @NonNull LinearLayout layoutRoot, @NonNull TextView nothingText) {
    this.rootView = rootView;
    this.icon = nothingImage;
    this.nothingLayout = nothingLayout;
    this.layoutRoot = layoutRoot;
    this.text = nothingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. When attachToParent is true, the add below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A break jumps to the throw with id on the failed lookup. If iv_nothing_img is found but
    // ll_nothing is not, the message names ll_nothing, and tv_nothing_text is never tried.
    missingId: {
      id = R.id.iv_nothing_img;
      ImageView nothingImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingImage == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      LinearLayout nothingLayout = ViewBindings.findChildViewById(rootView, id);
      if (nothingLayout == null) {
        break missingId;
      }

      // The cast runs after two lookups have passed. A root that is not a LinearLayout throws
      // ClassCastException here, before tv_nothing_text is checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_nothing_text;
      TextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      return new LayoutSearchEmptyBinding((LinearLayout) rootView, nothingImage, nothingLayout,
          layoutRoot, nothingText);
    }
    // Converts the id to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
