/*
 * Binds the activity_wall layout, whose root is a LinearLayout, to two typed fields: a FrameLayout
 * found under id frame and a TitleView under v_title. inflate creates the tree and hands its root
 * to bind, which builds the binding only if both ids are present.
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

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named frameLayout but looked up by id frame, so renaming either one does not carry over to the
   * other.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleView vTitle;

  private ActivityWallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the layout root for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. frame is
      // checked before v_title, so when both are absent the message names frame.
      return new ActivityWallBinding((LinearLayout) rootView, frameLayout, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
