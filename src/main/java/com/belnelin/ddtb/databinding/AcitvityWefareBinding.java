/*
 * View binding for acitvity_wefare. The root is a LinearLayout and no child views are bound, so
 * bind only checks for null and casts.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.ddtb.R;

import java.util.Objects;

public final class AcitvityWefareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcitvityWefareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitvityWefareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitvityWefareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.acitvity_wefare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitvityWefareBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new AcitvityWefareBinding((LinearLayout) rootView);
  }
}
