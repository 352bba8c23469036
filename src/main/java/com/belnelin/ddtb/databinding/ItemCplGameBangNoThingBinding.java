/*
 * Wraps the item_cpl_game_bang_no_thing layout, whose root LinearLayout is the only view it
 * exposes, so no child lookups are needed. inflate creates the tree and always routes through
 * bind, which just checks and casts the root.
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

public final class ItemCplGameBangNoThingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCplGameBangNoThingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameBangNoThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplGameBangNoThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_cpl_game_bang_no_thing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameBangNoThingBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation besides the cast below,
    // which throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCplGameBangNoThingBinding((LinearLayout) rootView);
  }
}
