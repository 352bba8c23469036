/*
 * Gives typed access to the views of the item_task_cpl_and_cpa layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by id, wraps the included money card in an IncludeCardMoneyBinding and creates one
 * instance holding every reference. A missing child makes bind throw a NullPointerException naming
 * the id instead of returning a partial binding.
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

public final class ItemTaskCplAndCpaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built in bind from the child with id layout_card.
   */
  @NonNull
  public final IncludeCardMoneyBinding cardMoney;

  /**
   * Filled from the child with id v_root, found by lookup rather than by casting the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  /**
   * Filled from the child with id ll_top.
   */
  @NonNull
  public final LinearLayout topLayout;

  private ItemTaskCplAndCpaBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCardMoneyBinding cardMoney, @NonNull LinearLayout contentLayout,
      @NonNull TextView dateText, @NonNull TextView descriptionText, @NonNull TextView moneyText,
      @NonNull TextView statusText, @NonNull TextView tagText, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.cardMoney = cardMoney;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.moneyText = moneyText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCplAndCpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCplAndCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below does the attaching, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_task_cpl_and_cpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCplAndCpaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks follow id-name order, starting with layout_card, and the first null breaks out; with
    // ll_top and tv_tag both absent, ll_top is reported.
    missingId: {
      id = R.id.layout_card;
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      // Built immediately after its view is found, before the remaining ids are checked.
      IncludeCardMoneyBinding binding_cardMoney = IncludeCardMoneyBinding.bind(layoutCard);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_root;
      LinearLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // Constructor order differs from lookup order: vRoot becomes contentLayout and llTop becomes
      // topLayout.
      return new ItemTaskCplAndCpaBinding((LinearLayout) rootView, binding_cardMoney, vRoot, tvDate,
          tvDes, tvMoney, tvStatus, tvTag, llTop);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
