/*
 * Keeps the inclubde_view_8dp layout's root as a plain View, with no cast and no children, so a
 * root of any view type is accepted. inflate inflates the layout and passes it to bind, which only
 * rejects null.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.ddtb.R;

public final class InclubdeView8dpBinding implements ViewBinding {
  @NonNull
  private final View root;

  private InclubdeView8dpBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static InclubdeView8dpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclubdeView8dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching waits for the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.inclubde_view_8dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclubdeView8dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InclubdeView8dpBinding(rootView);
  }
}
