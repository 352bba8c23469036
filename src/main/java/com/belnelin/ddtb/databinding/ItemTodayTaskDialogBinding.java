/*
 * Binds the item_today_task_dialog layout, rooted at a LinearLayout, to two text views and a plain
 * View named viewTaday. Both inflate overloads end in bind, which finds tv_today_left,
 * tv_today_right and view_taday in that order and throws an exception naming the first one not
 * found.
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

public final class ItemTodayTaskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTodayLeft;

  @NonNull
  public final TextView tvTodayRight;

  /**
   * Typed as a plain View, so a view of any class with the id view_taday satisfies the lookup.
   */
  @NonNull
  public final View viewTaday;

  private ItemTodayTaskDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTodayLeft, @NonNull TextView tvTodayRight, @NonNull View viewTaday) {
    this.rootView = rootView;
    this.tvTodayLeft = tvTodayLeft;
    this.tvTodayRight = tvTodayRight;
    this.viewTaday = viewTaday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_today_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTaskDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_today_left;
      TextView tvTodayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLeft == null) {
        break missingId;
      }

      id = R.id.tv_today_right;
      TextView tvTodayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRight == null) {
        break missingId;
      }

      id = R.id.view_taday;
      View viewTaday = ViewBindings.findChildViewById(rootView, id);
      if (viewTaday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTodayTaskDialogBinding((LinearLayout) rootView, tvTodayLeft, tvTodayRight,
          viewTaday);
    }
    // If both text views exist but view_taday does not, id is R.id.view_taday here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
