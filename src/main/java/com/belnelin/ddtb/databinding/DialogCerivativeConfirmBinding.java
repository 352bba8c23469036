/*
 * View binding for dialog_cerivative_confirm: a LinearLayout root with the views that
 * TextConfirmDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

import com.belnelin.ddtb.R;

/**
 * Binds a LinearLayout root with three TextViews. Each field is final and set once, through the
 * private constructor that only bind calls.
 */
public final class DialogCerivativeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMessage;

  private DialogCerivativeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCerivativeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: no parent, so no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCerivativeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching. The parent still shapes the layout params, and the
    // explicit addView attaches only when asked. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cerivative_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCerivativeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this labeled block, skipping the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.btn_cancel;
      // A view under btn_cancel that is not a TextView fails the implicit generic cast here with a
      // ClassCastException.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Runs only once btn_cancel, btn_confirm and tv_message were all found. The cast to
      // LinearLayout can still fail for a root of another class.
      return new DialogCerivativeConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvMessage);
    }
    // Example: a layout missing tv_message yields a NullPointerException whose message is the
    // resource name of R.id.tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
