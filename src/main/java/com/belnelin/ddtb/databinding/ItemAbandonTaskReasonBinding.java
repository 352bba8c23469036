/*
 * Binds item_abandon_task_reason, a LinearLayout root with two ImageViews, ivCheck and ivDot, and
 * a TextView tvReason. inflate builds the tree and hands its root to bind; bind also works on a
 * view inflated elsewhere. All three children are required, and a failed lookup throws, naming the
 * first missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemAbandonTaskReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvReason;

  private ItemAbandonTaskReasonBinding(@NonNull LinearLayout root, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDot, @NonNull TextView tvReason) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.ivDot = ivDot;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so bind receives the layout root; a parent given here only shapes
    // the layout params, and a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_abandon_task_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbandonTaskReasonBinding bind(@NonNull View rootView) {
    // Lookup runs iv_check, iv_dot, tv_reason in that order; id records each before its lookup, so
    // the exception after the block names whichever was absent first.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemAbandonTaskReasonBinding((LinearLayout) rootView, ivCheck, ivDot, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
