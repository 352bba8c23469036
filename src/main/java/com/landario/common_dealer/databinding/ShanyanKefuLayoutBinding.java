/*
 * Binds the shanyan_kefu_layout layout, exposing only its RelativeLayout root with no child
 * fields, so bind needs no id lookups.
 */
package com.landario.common_dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.common_dealer.R;

public final class ShanyanKefuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShanyanKefuLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanKefuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanKefuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails here with a NullPointerException, since the
    // view is added manually rather than by inflate.
    View root = inflater.inflate(R.layout.shanyan_kefu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanKefuLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Null is rejected above, and the cast throws ClassCastException if the view passed to bind is
    // not a RelativeLayout.
    return new ShanyanKefuLayoutBinding((RelativeLayout) rootView);
  }
}
