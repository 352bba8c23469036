/*
 * Binds the dialog_version layout, a FrameLayout root holding two NoDoubleClickButton children and
 * one TextView. Every inflate call ends in bind. bind resolves the three children in declaration
 * order and either returns a fully populated binding or throws, so callers never get a partly
 * filled instance.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.belnelin.ddtb.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDoubleClickButton btnCancelDialogVersion;

  @NonNull
  public final NoDoubleClickButton btnSureDialogVersion;

  @NonNull
  public final TextView tvTipDialogVersion;

  /**
   * Only reached from bind, after each argument has passed its null check.
   */
  private DialogVersionBinding(@NonNull FrameLayout rootView,
      @NonNull NoDoubleClickButton btnCancelDialogVersion,
      @NonNull NoDoubleClickButton btnSureDialogVersion, @NonNull TextView tvTipDialogVersion) {
    this.rootView = rootView;
    this.btnCancelDialogVersion = btnCancelDialogVersion;
    this.btnSureDialogVersion = btnSureDialogVersion;
    this.tvTipDialogVersion = tvTipDialogVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach set would
    // return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog_version;
      NoDoubleClickButton btnCancelDialogVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialogVersion == null) {
        break missingId;
      }

      id = R.id.btn_sure_dialog_version;
      NoDoubleClickButton btnSureDialogVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnSureDialogVersion == null) {
        break missingId;
      }

      id = R.id.tv_tip_dialog_version;
      TextView tvTipDialogVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDialogVersion == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a FrameLayout, even when all three
      // children were found.
      return new DialogVersionBinding((FrameLayout) rootView, btnCancelDialogVersion,
          btnSureDialogVersion, tvTipDialogVersion);
    }
    // id is left at the failed lookup. If only tv_tip_dialog_version is absent, the message is
    // "Missing required view with ID: " followed by a name of the form
    // package:id/tv_tip_dialog_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
