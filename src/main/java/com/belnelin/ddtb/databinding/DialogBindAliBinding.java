/*
 * Binds the dialog_bind_ali layout, a FrameLayout root holding a cancel button and a confirm
 * button, both of the NoDoubleClickButton type. inflate loads the layout and passes the root to
 * bind. bind finds both buttons by id and either builds the binding or throws, naming the first
 * one it could not find.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.belnelin.ddtb.R;

public final class DialogBindAliBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDoubleClickButton btnCancel;

  @NonNull
  public final NoDoubleClickButton btnSure;

  private DialogBindAliBinding(@NonNull FrameLayout rootView,
      @NonNull NoDoubleClickButton btnCancel, @NonNull NoDoubleClickButton btnSure) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; it is added to parent below only if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAliBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // These ids carry the layout's name as a suffix, so the fields btnCancel and btnSure map to
      // btn_cancel_dialog_bind_ali and btn_sure_dialog_bind_ali.
      id = R.id.btn_cancel_dialog_bind_ali;
      NoDoubleClickButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure_dialog_bind_ali;
      NoDoubleClickButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Both buttons were found; the root must be a FrameLayout or the cast throws.
      return new DialogBindAliBinding((FrameLayout) rootView, btnCancel, btnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
