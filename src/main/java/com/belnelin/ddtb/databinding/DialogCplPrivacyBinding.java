/*
 * Binds the dialog_cpl_privacy layout to typed fields: a close image, a text view, a plain view
 * and a WebView, all under a ConstraintLayout root. Both inflate methods end in bind, which can
 * also take a view inflated elsewhere. bind searches for each child by id and builds the object
 * only when all four are present; otherwise it throws.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogCplPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView privacyWeb;

  private DialogCplPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvLine, @NonNull View viewLine, @NonNull WebView wbPrivacy) {
    this.rootView = rootView;
    this.closeIcon = ivClose;
    this.tvLine = tvLine;
    this.viewLine = viewLine;
    this.privacyWeb = wbPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only lends its layout params. Attaching
    // happens in the addView below, and passing true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cpl_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplPrivacyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Because id is set before each search, a break leaves the first missing id in lookup order.
    // With several views absent, only the earliest one (iv_close before tv_line, and so on) is
    // named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wb_privacy;
      WebView wbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wbPrivacy == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogCplPrivacyBinding((ConstraintLayout) rootView, ivClose, tvLine, viewLine,
          wbPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
