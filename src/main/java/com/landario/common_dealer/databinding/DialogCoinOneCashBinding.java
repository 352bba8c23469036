/*
 * Binds the dialog_coin_one_cash layout: a FrameLayout root holding a go button, a cancel image
 * button and a tip text, all required. inflate builds the layout and passes it to bind, which
 * looks up each child in turn and stops at the first one missing. The resulting object only holds
 * the view references; click handling and text are set by whoever uses it.
 */
package com.landario.common_dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.R;
import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.landario.common_dealer.widget.NoDoubleClickImageButton;

public final class DialogCoinOneCashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDoubleClickButton btnGoDialogCoinOneCash;

  @NonNull
  public final NoDoubleClickImageButton ibCancelDialogCoinOneCash;

  @NonNull
  public final TextView tvTipDialogCoinOneCash;

  private DialogCoinOneCashBinding(@NonNull FrameLayout rootView,
      @NonNull NoDoubleClickButton btnGoDialogCoinOneCash,
      @NonNull NoDoubleClickImageButton ibCancelDialogCoinOneCash,
      @NonNull TextView tvTipDialogCoinOneCash) {
    this.rootView = rootView;
    this.btnGoDialogCoinOneCash = btnGoDialogCoinOneCash;
    this.ibCancelDialogCoinOneCash = ibCancelDialogCoinOneCash;
    this.tvTipDialogCoinOneCash = tvTipDialogCoinOneCash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinOneCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinOneCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the view is added by hand, so a null parent with
    // attachToParent true fails.
    View root = inflater.inflate(R.layout.dialog_coin_one_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinOneCashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a lookup fails and breaks out, id names exactly that
    // view. For example, if the go button is found but ib_cancel_dialog_coin_one_cash is not, the
    // exception names ib_cancel_dialog_coin_one_cash, and the tip text is never looked up.
    missingId: {
      id = R.id.btn_go_dialog_coin_one_cash;
      NoDoubleClickButton btnGoDialogCoinOneCash = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDialogCoinOneCash == null) {
        break missingId;
      }

      id = R.id.ib_cancel_dialog_coin_one_cash;
      NoDoubleClickImageButton ibCancelDialogCoinOneCash = ViewBindings.findChildViewById(rootView, id);
      if (ibCancelDialogCoinOneCash == null) {
        break missingId;
      }

      id = R.id.tv_tip_dialog_coin_one_cash;
      TextView tvTipDialogCoinOneCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDialogCoinOneCash == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast expects a FrameLayout root.
      return new DialogCoinOneCashBinding((FrameLayout) rootView, btnGoDialogCoinOneCash,
          ibCancelDialogCoinOneCash, tvTipDialogCoinOneCash);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
