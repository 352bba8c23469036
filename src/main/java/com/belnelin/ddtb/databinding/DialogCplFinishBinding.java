/*
 * View binding for dialog_cpl_finish: a LinearLayout root with the views that
 * CplFinishDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Binding for one dialog_cpl_finish tree, pairing eight child views and a nested binding with the
 * LinearLayout root; fields are final and set once.
 */
public final class DialogCplFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bonusLayout;

  @NonNull
  public final FrameLayout csjBanner;

  /**
   * Not a view itself but the binding of the included layout, reached through its own getRoot and
   * fields.
   */
  @NonNull
  public final IncludeTaskRewardCardLeftBinding includeBonus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUseCard;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final LinearLayout voucherLayout;

  /**
   * Private constructor: instances are produced only by bind once all nine lookups pass.
   */
  private DialogCplFinishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bonusLayout,
      @NonNull FrameLayout csjBanner,
      @NonNull IncludeTaskRewardCardLeftBinding includeBonus,
      @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvMoney,
      @NonNull TextView tvUseCard,
      @NonNull TextView tvVoucher,
      @NonNull LinearLayout voucherLayout) {
    this.rootView = rootView;
    this.bonusLayout = bonusLayout;
    this.csjBanner = csjBanner;
    this.includeBonus = includeBonus;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvUseCard = tvUseCard;
    this.tvVoucher = tvVoucher;
    this.voucherLayout = voucherLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and adding the view is decided below.
    View root = inflater.inflate(R.layout.dialog_cpl_finish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplFinishBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so after a break it identifies which view was absent.
    int id;
    // Lookups run in the order of the fields; the first null breaks out, skipping the rest and the
    // constructor.
    missingId: {
      id = R.id.bonus_layout;
      LinearLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      // The include is found by include_task_reward_card_left, not by an id matching the field
      // name includeBonus.
      id = R.id.include_task_reward_card_left;
      View includeBonusView = ViewBindings.findChildViewById(rootView, id);
      if (includeBonusView == null) {
        break missingId;
      }
      // The found view is bound by the include's own bind, which runs before the remaining
      // lookups, so any exception it throws surfaces ahead of a missing iv_close or later view.
      IncludeTaskRewardCardLeftBinding includeBonus = IncludeTaskRewardCardLeftBinding.bind(includeBonusView);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_use_card;
      TextView tvUseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCard == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.voucher_layout;
      LinearLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type fails here with ClassCastException
      // after all lookups passed.
      return new DialogCplFinishBinding((LinearLayout) rootView, bonusLayout, csjBanner, includeBonus, ivClose, tvConfirm, tvMoney, tvUseCard, tvVoucher, voucherLayout);
    }
    // Example: with bonus_layout and csj_banner present but no include_task_reward_card_left, the
    // break leaves id at that include id and the message names it as
    // package:id/include_task_reward_card_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so no caller gets a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
