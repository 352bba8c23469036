/*
 * Holds the guide_webview_one layout, exposing only its RelativeLayout root under two names. Both
 * inflate overloads call bind, which checks for null and casts, so no child lookup can fail. The
 * only failures are a null view or a root of another type.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.ddtb.R;

public final class GuideWebviewOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootLayout;

  private GuideWebviewOneBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout) {
    this.root = root;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideWebviewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWebviewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; only the addView below attaches it, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_webview_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWebviewOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a RelativeLayout; root and rootLayout
    // end up as the same object.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    return new GuideWebviewOneBinding((RelativeLayout) rootView, rootLayout);
  }
}
