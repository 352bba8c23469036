/*
 * Exposes the guide_open_torrow layout through its LinearLayout root alone, with no child views.
 * With no child ids to check, bind just rejects a null view and casts it. Both inflate overloads
 * funnel into bind, so every instance is built through that one path.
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

public final class GuideOpenTorrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  private GuideOpenTorrowBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideOpenTorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOpenTorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets it supply layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.guide_open_torrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOpenTorrowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is stored twice, as root and rootLayout; a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new GuideOpenTorrowBinding((LinearLayout) rootView, rootLayout);
  }
}
