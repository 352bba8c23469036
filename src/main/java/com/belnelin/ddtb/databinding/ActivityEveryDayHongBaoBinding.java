/*
 * Binds the activity_every_day_hong_bao layout, which exposes no child views: bind only checks the
 * root and wraps it, so the binding is a typed handle on the inflated LinearLayout.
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

public final class ActivityEveryDayHongBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEveryDayHongBaoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEveryDayHongBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEveryDayHongBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_every_day_hong_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEveryDayHongBaoBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, and casting null succeeds in Java, so without
    // this check a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityEveryDayHongBaoBinding((LinearLayout) rootView);
  }
}
