/*
 * View binding for dialog_commen_one_sign: a LinearLayout root with the views that
 * SignOneVideoDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Holds the LinearLayout root, a FrameLayout and three TextViews. The fields are final and set
 * once, by the private constructor bind calls.
 */
public final class DialogCommenOneSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a FrameLayout, so the view under csj_banner must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the references unchanged with no null checks of its own. bind guarantees none is null
   * before calling it.
   */
  private DialogCommenOneSignBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommenOneSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false: the root is returned detached, with no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommenOneSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only yields layout params, and the
    // addView below attaches, throwing a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_commen_one_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommenOneSignBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, skipping the later lookups and leaving id set to the one
    // that failed.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only once csj_banner, tv_cancel, tv_confirm and tv_content were all found. The
      // root cast can still throw a ClassCastException.
      return new DialogCommenOneSignBinding((LinearLayout) rootView, csjBanner, tvCancel, tvConfirm, tvContent);
    }
    // Example: a layout with every view but tv_content ends here with id equal to R.id.tv_content,
    // and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
