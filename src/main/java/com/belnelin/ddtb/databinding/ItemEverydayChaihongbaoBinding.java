/*
 * View binding for item_everyday_chaihongbao: a LinearLayout root with the views that
 * EveryDayHongBaoHongBaoAdapter uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

import com.belnelin.ddtb.R;

/**
 * Holds one final reference per required view in item_everyday_chaihongbao; the constructor is
 * private, so instances come only from inflate or bind, and a built instance never holds a missing
 * view.
 */
public final class ItemEverydayChaihongbaoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDone;

  /**
   * This field and the other five View fields are plain View, so only View-level calls such as
   * visibility or click listeners work on them without a cast.
   */
  @NonNull
  public final View vAction;

  @NonNull
  public final View vClaim;

  @NonNull
  public final View vDone;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View vPending;

  private ItemEverydayChaihongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAction,
      @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyDone,
      @NonNull View vAction,
      @NonNull View vClaim,
      @NonNull View vDone,
      @NonNull View vLineBottom,
      @NonNull View vLineTop,
      @NonNull View vPending) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvMoney = tvMoney;
    this.tvMoneyDone = tvMoneyDone;
    this.vAction = vAction;
    this.vClaim = vClaim;
    this.vDone = vDone;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.vPending = vPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydayChaihongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row comes back detached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayChaihongbaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies LayoutParams; the addView
    // below attaches the row on request, and bind always gets the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_everyday_chaihongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayChaihongbaoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found; the lookups run in the order shown and stop at the first
    // miss.
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_done;
      TextView tvMoneyDone = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDone == null) {
        break missingId;
      }

      id = R.id.v_action;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.v_claim;
      View vClaim = ViewBindings.findChildViewById(rootView, id);
      if (vClaim == null) {
        break missingId;
      }

      id = R.id.v_done;
      View vDone = ViewBindings.findChildViewById(rootView, id);
      if (vDone == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.v_pending;
      View vPending = ViewBindings.findChildViewById(rootView, id);
      if (vPending == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ItemEverydayChaihongbaoBinding((LinearLayout) rootView, tvAction, tvMoney, tvMoneyDone, vAction, vClaim, vDone, vLineBottom, vLineTop, vPending);
    }
    // For example, if tv_money is absent, tv_action is found, the second lookup breaks with id
    // still R.id.tv_money, and the message ends with the resource name getResourceName gives for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
