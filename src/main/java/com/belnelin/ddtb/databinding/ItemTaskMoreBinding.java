/*
 * Binds the item_task_more layout, a LinearLayout root holding one TaskMoreItemsView under id
 * v_task_items. inflate passes the root to bind, which returns a binding pairing the root and that
 * view or throws a NullPointerException naming the missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.TaskMoreItemsView;

public final class ItemTaskMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TaskMoreItemsView vTaskItems;

  private ItemTaskMoreBinding(@NonNull LinearLayout root,
      @NonNull TaskMoreItemsView vTaskItems) {
    this.root = root;
    this.vTaskItems = vTaskItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root bind expects; with attachToParent true, parent
    // must be non-null for the manual add.
    View root = inflater.inflate(R.layout.item_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMoreBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.v_task_items;
      // The lookup's generic result is cast to TaskMoreItemsView, so a different view class at
      // this id raises ClassCastException instead of the missing-view error.
      TaskMoreItemsView vTaskItems = ViewBindings.findChildViewById(rootView, id);
      if (vTaskItems == null) {
        break missingId;
      }

      return new ItemTaskMoreBinding((LinearLayout) rootView, vTaskItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
