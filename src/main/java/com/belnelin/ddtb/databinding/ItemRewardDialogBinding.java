/*
 * Binds the item_reward_dialog layout, whose ConstraintLayout root holds a status icon, price, tip
 * and today-task text views, and three plain divider views. bind checks the image and text views
 * first, then records the root itself as the layout field, then checks the three dividers. Any
 * missing id ends the search and raises an exception naming it. The returned object therefore
 * exposes the same root twice, through getRoot and through layout.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView price;

  /**
   * Same object as rootView, not a child: it is assigned from the cast root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Plain View references, so only the presence of the id is required, not any particular view
   * subtype.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView todayTask;

  private ItemRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIcon, @NonNull TextView price, @NonNull ConstraintLayout layout,
      @NonNull View bottomLine, @NonNull View line, @NonNull TextView tip, @NonNull View topLine,
      @NonNull TextView todayTask) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.price = price;
    this.layout = layout;
    this.bottomLine = bottomLine;
    this.line = line;
    this.tip = tip;
    this.topLine = topLine;
    this.todayTask = todayTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below is the only attaching step.
    View root = inflater.inflate(R.layout.item_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. With both tv_tip and
      // view_line missing, the exception names tv_tip.
      id = R.id.iv_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_today_task;
      TextView todayTask = ViewBindings.findChildViewById(rootView, id);
      if (todayTask == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it never triggers the missing-id path. A root that
      // is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemRewardDialogBinding((ConstraintLayout) rootView, statusIcon, price, layout,
          bottomLine, line, tip, topLine, todayTask);
    }
    // id is whichever lookup broke out last, for example view_top_line if only that divider is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
