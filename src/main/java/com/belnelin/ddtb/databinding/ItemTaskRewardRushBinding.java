/*
 * Wraps one inflated item_task_reward_rush row so callers reach its index text, title text and top
 * view through typed fields instead of repeated lookups. Both inflate overloads end in bind, and
 * bind can also be handed a view that is already inflated, such as a recycled row. bind checks
 * every required child before it builds anything, so a finished binding never holds a null view.
 * The container field and getRoot return the same LinearLayout.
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

public final class ItemTaskRewardRushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topView;

  private ItemTaskRewardRushBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView indexText, @NonNull TextView titleText,
      @NonNull View topView) {
    this.rootView = rootView;
    this.container = container;
    this.indexText = indexText;
    this.titleText = titleText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardRushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRewardRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. That way inflate returns the layout
    // root itself rather than the parent, and bind needs the root as its starting view. The parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_task_reward_rush, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardRushBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root doubles as the container, and this cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.view_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ItemTaskRewardRushBinding((LinearLayout) rootView, container, indexText,
          titleText, topView);
    }
    // Example: if tv_title and view_top are both absent, the block is left at the tv_title check,
    // so only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
