/*
 * Gives typed access to the views of layout old_account_id_dialog, built either by inflating that
 * layout or by binding a root that was inflated elsewhere. Both inflate overloads finish in bind,
 * which finds every required view by id and throws on the first one absent, naming it.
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
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;

/**
 * Binds layout old_account_id_dialog: the old account's id and the yes and no buttons.
 */
public final class OldAccountIdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickLinearLayout noButton;

  @NonNull
  public final NoDoubleClickLinearLayout yesButton;

  @NonNull
  public final TextView idText;

  private OldAccountIdDialogBinding(@NonNull LinearLayout rootView, @NonNull NoDoubleClickLinearLayout noButton, @NonNull NoDoubleClickLinearLayout yesButton, @NonNull TextView idText) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.idText = idText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldAccountIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldAccountIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the bare root; attaching is done by hand below, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.old_account_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldAccountIdDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the missing view; e.g. a layout
    // lacking tv_id reports that view's resource name.
    missingId: {
      id = R.id.btn_no;
      NoDoubleClickLinearLayout noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      NoDoubleClickLinearLayout yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other root type throws ClassCastException here.
      return new OldAccountIdDialogBinding((LinearLayout) rootView, noButton, yesButton, idText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
