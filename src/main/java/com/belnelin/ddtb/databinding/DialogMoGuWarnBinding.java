/*
 * Binds the dialog_mo_gu_warn layout to a holder with a LinearLayout root, a FrameLayout csjBanner
 * and a NoDoubleClickImageView ivClose. Both inflate paths end in bind, which requires both ids to
 * be present and otherwise throws a NullPointerException naming the missing one.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.belnelin.ddtb.R;

public final class DialogMoGuWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView ivClose;

  @NonNull
  public final NoDoubleClickTextView tvKnow;

  private DialogMoGuWarnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout csjBanner,
      @NonNull NoDoubleClickImageView ivClose,
      @NonNull NoDoubleClickTextView tvKnow) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.ivClose = ivClose;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoGuWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoGuWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching while passing parent gives the root layout params from parent.
    // If attachToParent is true, addView below attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_mo_gu_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoGuWarnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // csj_banner is checked first, so when both views are absent the error names only csj_banner.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      NoDoubleClickImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_know;
      NoDoubleClickTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout for this cast to succeed.
      return new DialogMoGuWarnBinding((LinearLayout) rootView, csjBanner, ivClose, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
