/*
 * Binds the dialog_create_new_account_sure layout: a LinearLayout root with two
 * NoDoubleClickButton fields and a TextView. The inflate methods inflate the layout and call bind,
 * which looks up the three children by id and either builds the object or throws naming the first
 * one absent.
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

public final class DialogCreateNewAccountSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickButton noButton;

  @NonNull
  public final NoDoubleClickButton yesButton;

  @NonNull
  public final TextView idText;

  private DialogCreateNewAccountSureBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickButton btnNo, @NonNull NoDoubleClickButton btnYes,
      @NonNull TextView tvId) {
    this.rootView = rootView;
    this.noButton = btnNo;
    this.yesButton = btnYes;
    this.idText = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewAccountSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewAccountSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_create_new_account_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewAccountSureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order here is btn_no, btn_yes, tv_id; if both buttons are missing, the message names
    // btn_no alone.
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

      // rootView must be a LinearLayout or this cast throws ClassCastException, even though all
      // three children were found.
      return new DialogCreateNewAccountSureBinding((LinearLayout) rootView, btnNo, btnYes, tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
