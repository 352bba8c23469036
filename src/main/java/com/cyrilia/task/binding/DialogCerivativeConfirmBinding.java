/*
 * Binds the three text views of the dialog_cerivative_confirm layout to typed fields. inflate
 * builds the view tree and hands the root to bind, which finds each child by ID in turn and
 * throws, naming the absent view, if any lookup returns null. The root is kept privately and
 * exposed through getRoot.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;

public final class DialogCerivativeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  private DialogCerivativeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView cancelText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCerivativeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCerivativeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cerivative_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCerivativeConfirmBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break from the labeled block leaves it on the view that
    // was not found, e.g. R.id.tv_ok if tv_des and tv_no were both present.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogCerivativeConfirmBinding((LinearLayout) rootView, descriptionText, cancelText,
          confirmText);
    }
    // The resource name of the failing ID makes the message point at the specific missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
