/*
 * View binding for dialog_everyday_hongbao_lingqu_success: a LinearLayout root with the views that
 * RedPacketSuccessDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Holds six views of dialog_everyday_hongbao_lingqu_success plus its LinearLayout root; all fields
 * are final and set together in bind.
 */
public final class DialogEverydayHongbaoLingquSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found by csj_banner; a view of another type under that id fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRedSumMoney;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so a binding is never built with any view missing.
   */
  private DialogEverydayHongbaoLingquSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvReceiveMoney,
      @NonNull TextView tvRedCount,
      @NonNull TextView tvRedSumMoney,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.tvConfirm = tvConfirm;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvRedCount = tvRedCount;
    this.tvRedSumMoney = tvRedSumMoney;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayHongbaoLingquSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is only used for layout params here; the inflater returns this layout's root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_lingqu_success, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquSuccessBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id so the throw after the block can name it.
    int id;
    // Lookups follow field order csj_banner, tv_confirm, tv_receive_money, tv_red_count,
    // tv_red_sum_money, tv_tip; the first null breaks and skips the rest.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_receive_money;
      TextView tvReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_red_sum_money;
      TextView tvRedSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All six found; the root must also be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogEverydayHongbaoLingquSuccessBinding((LinearLayout) rootView, csjBanner, tvConfirm, tvReceiveMoney, tvRedCount, tvRedSumMoney, tvTip);
    }
    // Example: if tv_red_count and tv_tip are both absent, the break happens at tv_red_count, so
    // only package:id/tv_red_count appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
