/*
 * Gives typed access to the views of the dialog_save_old_account_sure layout: two no-double-click
 * buttons and a TextView. inflate builds the tree and calls bind, which returns a binding only
 * when all three ids are found under the root.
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

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.belnelin.ddtb.R;

public final class DialogSaveOldAccountSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NoDoubleClickButton, so bind's generic lookup is assigned to that class; a view with
   * this id but another class fails with ClassCastException.
   */
  @NonNull
  public final NoDoubleClickButton btnNo;

  @NonNull
  public final NoDoubleClickButton btnYes;

  @NonNull
  public final TextView tvId;

  private DialogSaveOldAccountSureBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickButton btnNo, @NonNull NoDoubleClickButton btnYes,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveOldAccountSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveOldAccountSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind is handed
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_save_old_account_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveOldAccountSureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_no;
      NoDoubleClickButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      NoDoubleClickButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      return new DialogSaveOldAccountSureBinding((LinearLayout) rootView, btnNo, btnYes, tvId);
    }
    // Example: if btn_yes is absent, the second break fires with id equal to R.id.btn_yes, and
    // that name appears in the exception even if tv_id is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
