/*
 * Gives typed, named access to the views of the item_task_cpa_answer_dialog layout so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each child by id, casts the root to ConstraintLayout and stores every reference
 * in one instance whose fields never change. A missing child stops bind with a
 * NullPointerException naming the id, so a partly filled binding is never returned.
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

public final class ItemTaskCpaAnswerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView todayTaskText;

  @NonNull
  public final View topLine;

  private ItemTaskCpaAnswerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout layout, @NonNull View line,
      @NonNull TextView priceText, @NonNull ImageView statusIcon, @NonNull TextView tipText,
      @NonNull TextView todayTaskText, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.layout = layout;
    this.line = line;
    this.priceText = priceText;
    this.statusIcon = statusIcon;
    this.tipText = tipText;
    this.todayTaskText = todayTaskText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCpaAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCpaAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // bind gets the layout's own root; addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_cpa_answer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCpaAnswerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Children are checked in id-name order and the first null wins: if both tv_tip and view_line
    // are absent, the exception names tv_tip.
    missingId: {
      id = R.id.iv_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_today_task;
      TextView todayTaskText = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskText == null) {
        break missingId;
      }

      // The root is taken by casting rather than by a lookup; a root of another type throws
      // ClassCastException here, before the remaining ids are checked.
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

      return new ItemTaskCpaAnswerDialogBinding((ConstraintLayout) rootView, bottomLine, layout,
          line, priceText, statusIcon, tipText, todayTaskText, topLine);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName turns it back
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
