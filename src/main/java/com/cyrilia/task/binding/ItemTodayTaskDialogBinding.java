/*
 * Binds the item_today_task_dialog layout, a LinearLayout root with two TextViews and one plain
 * View, which bind looks up in that order after either inflate overload builds the tree. The first
 * absent id ends binding with a NullPointerException that names it.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;

/**
 * A view binding class for the layout named item_today_task_dialog.xml.
 *
 */
public final class ItemTodayTaskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTodayLeft;

  @NonNull
  public final TextView tvTodayRight;

  /**
   * Filled from R.id.view_taday, so the field name and the id differ, and a layout edit must keep
   * that id for bind to find the view.
   */
  @NonNull
  public final View viewToday;

  private ItemTodayTaskDialogBinding(@NonNull LinearLayout root, @NonNull TextView tvTodayLeft,
      @NonNull TextView tvTodayRight, @NonNull View viewToday) {
    this.root = root;
    this.tvTodayLeft = tvTodayLeft;
    this.tvTodayRight = tvTodayRight;
    this.viewToday = viewToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTodayTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root rather than parent is returned for bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTaskDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both TextViews exist but view_taday does not, id equals R.id.view_taday at the break and
    // the message names that id.
    missingId: {
      id = R.id.tv_today_left;
      TextView tvTodayLeft = rootView.findViewById(id);
      if (tvTodayLeft == null) {
        break missingId;
      }

      id = R.id.tv_today_right;
      TextView tvTodayRight = rootView.findViewById(id);
      if (tvTodayRight == null) {
        break missingId;
      }

      id = R.id.view_taday;
      View viewToday = rootView.findViewById(id);
      if (viewToday == null) {
        break missingId;
      }

      return new ItemTodayTaskDialogBinding((LinearLayout) rootView, tvTodayLeft, tvTodayRight,
          viewToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
