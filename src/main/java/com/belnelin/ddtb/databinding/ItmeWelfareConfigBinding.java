/*
 * Binds R.layout.itme_welfare_config, exposing an image, a top layout and a title text under a
 * NoDoubleClickRelativeLayout root. inflate builds the tree and delegates to bind, and bind can
 * also be used alone on a tree inflated elsewhere. It throws on the first required child it cannot
 * find. getRoot and layoutRoot return the same root instance.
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
import com.landario.common_dealer.widget.NoDoubleClickRelativeLayout;
import com.belnelin.ddtb.R;

public final class ItmeWelfareConfigBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickRelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Is the same object as rootView, taken by casting in bind.
   */
  @NonNull
  public final NoDoubleClickRelativeLayout layoutRoot;

  private ItmeWelfareConfigBinding(@NonNull NoDoubleClickRelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout topLayout,
      @NonNull TextView titleText, @NonNull NoDoubleClickRelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public NoDoubleClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeWelfareConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeWelfareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive matching layout params. The add happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itme_welfare_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeWelfareConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id set to the missing resource. If img and ll_top exist
    // but tv_title does not, the exception names tv_title.
    missingId: {
      id = R.id.img;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot. A root of any other type throws ClassCastException
      // here, after all three child lookups have passed.
      NoDoubleClickRelativeLayout layoutRoot = (NoDoubleClickRelativeLayout) rootView;

      return new ItmeWelfareConfigBinding((NoDoubleClickRelativeLayout) rootView, image, topLayout,
          titleText, layoutRoot);
    }
    // Builds a readable resource name from the numeric id, so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
