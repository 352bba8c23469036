/*
 * Connects the dialog_option_wheel layout to a binding holding two TextViews and an
 * OptionWheelLayout. inflate produces the tree and passes it to bind, which returns the binding
 * only when all three ids resolve, and otherwise throws for the first that does not.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.belnelin.ddtb.R;

public final class DialogOptionWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final OptionWheelLayout wheelDate;

  private DialogOptionWheelBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull OptionWheelLayout wheelDate) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOptionWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent for layout params; the caller is responsible for
    // placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request. This requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_option_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // wheel_date must be an OptionWheelLayout. Because findChildViewById is generic, a different
      // type here would surface as a ClassCastException at this assignment, not as null.
      id = R.id.wheel_date;
      OptionWheelLayout wheelDate = ViewBindings.findChildViewById(rootView, id);
      if (wheelDate == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The LinearLayout cast fails if the
      // layout root is another type.
      return new DialogOptionWheelBinding((LinearLayout) rootView, tvCancel, tvOk, wheelDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
