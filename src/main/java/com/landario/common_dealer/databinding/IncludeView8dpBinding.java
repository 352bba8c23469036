/*
 * Binds the include_view_8dp layout, which exposes no child fields. The binding holds only the
 * root view and serves to inflate or wrap that one view.
 */
package com.landario.common_dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.common_dealer.R;

public final class IncludeView8dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeView8dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeView8dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeView8dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true. Passing
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.include_view_8dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeView8dpBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no children to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeView8dpBinding(rootView);
  }
}
