/*
 * Gives typed access to the activity_splash layout: a LinearLayout root with a FrameLayout and a
 * bottom LinearLayout, both found by id. The inflate methods create the tree and bind checks both
 * children before building the holder. If either child is missing, bind throws a
 * NullPointerException naming the first one absent.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final LinearLayout llBottomSplash;

  private ActivitySplashBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout flSplash,
      @NonNull LinearLayout llBottomSplash) {
    this.rootLayout = rootLayout;
    this.flSplash = flSplash;
    this.llBottomSplash = llBottomSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Returns a detached tree. The caller must place getRoot() into a window or parent itself.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // fl_splash is checked before ll_bottom_splash, so when both are missing only fl_splash
    // appears in the message.
    missingId: {
      id = R.id.fl_splash;
      FrameLayout flSplash = ViewBindings.findChildViewById(rootView, id);
      if (flSplash == null) {
        break missingId;
      }

      id = R.id.ll_bottom_splash;
      LinearLayout llBottomSplash = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSplash == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new ActivitySplashBinding((LinearLayout) rootView, flSplash, llBottomSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
