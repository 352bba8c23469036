/*
 * View binding for item_everyday_hongbao_mingxi: a LinearLayout root with the views that
 * EveryDayHongbaoMingxiAdapter uses. inflate builds the tree and passes it to bind, which looks up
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
 * All three public fields are TextViews from item_everyday_hongbao_mingxi, final and set once in
 * the private constructor, so they point at the same views for the life of the row.
 */
public final class ItemEverydayHongbaoMingxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvTime;

  private ItemEverydayHongbaoMingxiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoney,
      @NonNull TextView tvPending,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvPending = tvPending;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, the view a caller adds to its parent.
    return rootView;
  }

  @NonNull
  public static ItemEverydayHongbaoMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayHongbaoMingxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while leaving the row detached; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_everyday_hongbao_mingxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayHongbaoMingxiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_money, tv_pending, tv_time; a null from any of them breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemEverydayHongbaoMingxiBinding((LinearLayout) rootView, tvMoney, tvPending, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended to the fixed prefix and thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
