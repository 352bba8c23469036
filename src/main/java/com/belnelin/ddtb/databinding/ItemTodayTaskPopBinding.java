/*
 * Binds the item_today_task_pop layout to its LinearLayout root and a single text view, tvItemPop.
 * inflate hands the new view to bind, which throws a NullPointerException naming tv_item_pop if
 * that child is absent.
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

public final class ItemTodayTaskPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemPop;

  private ItemTodayTaskPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemPop) {
    this.rootView = rootView;
    this.tvItemPop = tvItemPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayTaskPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTaskPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from that
    // parent. The addView below attaches the root only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_today_task_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTaskPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_pop;
      TextView tvItemPop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTodayTaskPopBinding((LinearLayout) rootView, tvItemPop);
    }
    // The only id that can reach this line is tv_item_pop, since it is the block's one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
