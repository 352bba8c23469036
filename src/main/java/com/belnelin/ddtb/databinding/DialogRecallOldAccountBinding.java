/*
 * Gives typed access to the views of the dialog_recall_old_account layout. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves two no-double-click LinearLayout rows and
 * one TextView and wraps them with the root. bind can also be used on a tree inflated elsewhere.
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

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class DialogRecallOldAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickLinearLayout btnNo;

  @NonNull
  public final NoDoubleClickLinearLayout btnYes;

  @NonNull
  public final TextView tvId;

  private DialogRecallOldAccountBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickLinearLayout btnNo, @NonNull NoDoubleClickLinearLayout btnYes,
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
  public static DialogRecallOldAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the XML root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecallOldAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recall_old_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecallOldAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_no;
      NoDoubleClickLinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      NoDoubleClickLinearLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      return new DialogRecallOldAccountBinding((LinearLayout) rootView, btnNo, btnYes, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
