/*
 * Wraps the item_task_sdk_outer layout, a LinearLayout root with one RecyclerView, in a binding
 * whose single child field is set only if the RecyclerView is found.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;

/**
 * A view binding class for the layout named item_task_sdk_outer.xml.
 *
 */
public final class ItemTaskSdkOuterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvTaskSdkOuter;

  private ItemTaskSdkOuterBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvTaskSdkOuter) {
    this.root = root;
    this.rvTaskSdkOuter = rvTaskSdkOuter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskSdkOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSdkOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout itself; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_task_sdk_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSdkOuterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a missing rv_task_sdk_outer is the only way to reach the throw below.
    missingId: {
      id = R.id.rv_task_sdk_outer;
      RecyclerView rvTaskSdkOuter = rootView.findViewById(id);
      if (rvTaskSdkOuter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTaskSdkOuterBinding((LinearLayout) rootView, rvTaskSdkOuter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
