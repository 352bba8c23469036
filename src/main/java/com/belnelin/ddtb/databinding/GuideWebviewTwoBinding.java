/*
 * Wraps the guide_webview_two layout, which exposes no child views, only its LinearLayout root as
 * both root and rootLayout. inflate always hands its result to bind, so bind's null check and cast
 * guard every instance.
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

public final class GuideWebviewTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  private GuideWebviewTwoBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideWebviewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWebviewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that adding to parent happens in one place, controlled by
    // attachToParent.
    View root = inflater.inflate(R.layout.guide_webview_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWebviewTwoBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming the argument, before the cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootLayout = (LinearLayout) rootView;

    return new GuideWebviewTwoBinding((LinearLayout) rootView, rootLayout);
  }
}
