/*
 * Builds a binding for the dialog_pay_authorize layout with one FrameLayout and two
 * NoDoubleClickTextView fields, all required. inflate and bind form a single path: inflate creates
 * the views, and bind finds each by id in order, constructing the binding or throwing on the first
 * gap.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogPayAuthorizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flBannerBottom;

  @NonNull
  public final NoDoubleClickTextView tvCancel;

  @NonNull
  public final NoDoubleClickTextView tvOk;

  private DialogPayAuthorizeBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout flBannerBottom, @NonNull NoDoubleClickTextView tvCancel,
      @NonNull NoDoubleClickTextView tvOk) {
    this.root = root;
    this.flBannerBottom = flBannerBottom;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPayAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below is the only place the view is attached. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAuthorizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id is camel-case flBannerBottom in the layout, unlike the snake-case tv_cancel and
      // tv_ok. Renaming must keep the R.id name and the XML in step.
      id = R.id.flBannerBottom;
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      NoDoubleClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      NoDoubleClickTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout and stored as the root, so the layout's top element must
      // be that type.
      return new DialogPayAuthorizeBinding((LinearLayout) rootView, flBannerBottom, tvCancel, tvOk);
    }
    // The int id saved at the failing lookup is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
