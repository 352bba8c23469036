/*
 * Holds typed references to the children of one item_task_reward_rush_record row: account,
 * tv_jiangli prize, rant and time texts plus a bottom line view. Both inflate overloads inflate
 * the layout and then call bind, which finds each child in a fixed order and fails on the first
 * one absent. The root is a NoDoubleClickLinearLayout, and getRoot and container both return that
 * same object.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemTaskRewardRushRecordBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final NoDoubleClickLinearLayout container;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final DinTextView prizeText;

  @NonNull
  public final TextView rantText;

  @NonNull
  public final TextView timeText;

  private ItemTaskRewardRushRecordBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull TextView accountText, @NonNull NoDoubleClickLinearLayout container,
      @NonNull View bottomLine, @NonNull DinTextView prizeText, @NonNull TextView rantText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.container = container;
    this.bottomLine = bottomLine;
    this.prizeText = prizeText;
    this.rantText = rantText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardRushRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the row no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRewardRushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below so that inflate
    // keeps returning the row root, which bind requires.
    View root = inflater.inflate(R.layout.item_task_reward_rush_record, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardRushRecordBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_account;
      // Lookups run in the order tv_account, tv_jiangli, tv_rant, tv_time, view_bottom_line. When
      // several are missing, the earliest in this order is the one reported.
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_jiangli;
      // The found view is assigned to DinTextView without a check, so a different view type under
      // tv_jiangli fails here with a ClassCastException.
      DinTextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.tv_rant;
      TextView rantText = ViewBindings.findChildViewById(rootView, id);
      if (rantText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup, so it can never be the missing id. The
      // cast fails if the root passed in is a different class.
      NoDoubleClickLinearLayout container = (NoDoubleClickLinearLayout) rootView;

      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      return new ItemTaskRewardRushRecordBinding((NoDoubleClickLinearLayout) rootView, accountText,
          container, bottomLine, prizeText, rantText, timeText);
    }
    // id still holds the id of the child that failed, and its resource name is turned into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
