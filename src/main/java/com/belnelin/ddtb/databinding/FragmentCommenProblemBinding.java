/*
 * Wraps the fragment_commen_problem layout, whose root is a NestedScrollView and which exposes no
 * child views. For that reason bind does no id lookups; it only checks and casts the root.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belnelin.ddtb.R;

public final class FragmentCommenProblemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentCommenProblemBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommenProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommenProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commen_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommenProblemBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the annotation, throwing a NullPointerException with
    // the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new FragmentCommenProblemBinding((NestedScrollView) rootView);
  }
}
