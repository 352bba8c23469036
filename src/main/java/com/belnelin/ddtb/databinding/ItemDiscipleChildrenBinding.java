/*
 * Wraps the item_disciple_children layout, a plain LinearLayout root with a bottom view and date,
 * tv_des, money and tag text views. inflate builds the tree, and bind checks five ids in order.
 * bind either constructs the binding or throws, naming the first missing id.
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

public final class ItemDiscipleChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with id bottom_view satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView tagText;

  private ItemDiscipleChildrenBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull TextView dateText, @NonNull TextView descText, @NonNull TextView moneyText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.dateText = dateText;
    this.descText = descText;
    this.moneyText = moneyText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscipleChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscipleChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the explicit addView below
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.item_disciple_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscipleChildrenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run bottom_view, tv_date, tv_des, tv_money, tv_tag; the first null breaks out with
      // id set to it.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // No rootLayout alias is kept here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemDiscipleChildrenBinding((LinearLayout) rootView, bottomView, dateText,
          descText, moneyText, tagText);
    }
    // For example, a layout lacking tv_money and tv_tag breaks at the fourth check, so only
    // tv_money is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
