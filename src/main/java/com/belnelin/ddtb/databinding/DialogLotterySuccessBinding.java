/*
 * Gives typed access to the dialog_lottery_success layout: its FrameLayout root, an inner
 * FrameLayout flDialogLotterySuccess, a NoDoubleClickImageView and a TextView. Creation always
 * ends in bind, which looks up the three children in the order they are declared and builds the
 * holder only after all are found. The first missing id becomes the subject of a
 * NullPointerException.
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

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.belnelin.ddtb.R;

public final class DialogLotterySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDialogLotterySuccess;

  @NonNull
  public final NoDoubleClickImageView ivCloseDialogLotterySuccess;

  @NonNull
  public final TextView tvTipDialogLotterySuccess;

  /**
   * Private and reached only from bind, so all four arguments come from successful lookups.
   */
  private DialogLotterySuccessBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDialogLotterySuccess,
      @NonNull NoDoubleClickImageView ivCloseDialogLotterySuccess,
      @NonNull TextView tvTipDialogLotterySuccess) {
    this.rootView = rootView;
    this.flDialogLotterySuccess = flDialogLotterySuccess;
    this.ivCloseDialogLotterySuccess = ivCloseDialogLotterySuccess;
    this.tvTipDialogLotterySuccess = tvTipDialogLotterySuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while passing parent keeps the root's layout params from
    // parent. The if below does the attaching itself, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_lottery_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotterySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If iv_close_dialog_lottery_success is missing, id still equals it after the break, and
    // tv_tip_dialog_lottery_success is never looked up.
    missingId: {
      id = R.id.fl_dialog_lottery_success;
      FrameLayout flDialogLotterySuccess = ViewBindings.findChildViewById(rootView, id);
      if (flDialogLotterySuccess == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog_lottery_success;
      NoDoubleClickImageView ivCloseDialogLotterySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogLotterySuccess == null) {
        break missingId;
      }

      id = R.id.tv_tip_dialog_lottery_success;
      TextView tvTipDialogLotterySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDialogLotterySuccess == null) {
        break missingId;
      }

      // Needs the layout root to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new DialogLotterySuccessBinding((FrameLayout) rootView, flDialogLotterySuccess,
          ivCloseDialogLotterySuccess, tvTipDialogLotterySuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
