/*
 * Binds R.layout.item_zhedie_no_data, whose only exposed view is the root LinearLayout. With no
 * child fields, bind checks nothing beyond the root itself.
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

public final class ItemZhedieNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemZhedieNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhedieNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhedieNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from that container, while the add is
    // done explicitly below. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zhedie_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhedieNoDataBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with a ClassCastException.
    return new ItemZhedieNoDataBinding((LinearLayout) rootView);
  }
}
