/*
 * Binds the item_task_more_answer layout, whose root is a LinearLayout with no children bound by
 * id. bind performs no lookups; it only checks rootView for null and casts it, so the binding's
 * root and rootCopy are the same object.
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

public final class ItemTaskMoreAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootCopy;

  private ItemTaskMoreAnswerBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootCopy) {
    this.root = root;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskMoreAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMoreAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_more_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMoreAnswerBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently; without this check a null rootView would
    // produce a binding with null root fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root fails here with ClassCastException.
    LinearLayout rootCopy = (LinearLayout) rootView;

    return new ItemTaskMoreAnswerBinding((LinearLayout) rootView, rootCopy);
  }
}
