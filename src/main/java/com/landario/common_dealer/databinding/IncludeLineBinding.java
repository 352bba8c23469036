/*
 * Binds the include_line layout, whose root is itself the only view of interest. The binding
 * therefore carries the same View twice: as the root and as the line field. WidgetTitleBinding
 * reuses bind to wrap the view it finds for include_line.
 */
package com.landario.common_dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.common_dealer.R;

public final class IncludeLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private IncludeLineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else that could fail, so a null root is rejected
    // explicitly here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // line and getRoot() are always the same object, so changes made through either affect the one
    // view.
    View line = rootView;

    return new IncludeLineBinding(rootView, line);
  }
}
