/*
 * Wraps the item_dialog_star layout, a NoDoubleClickLinearLayout root holding a name and a time
 * TextView. bind requires both ids and throws on the first one absent, so a returned binding
 * always has both views.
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

import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemDialogStarBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Unlike the other item bindings here, no separate rootLayout field is kept; the root is reached
   * only through getRoot.
   */
  private ItemDialogStarBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root; the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_dialog_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogStarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Both lookups use the suffixed ids tv_name_item_dialog_star and tv_time_item_dialog_star; a
      // layout that names these views differently fails here.
      id = R.id.tv_name_item_dialog_star;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time_item_dialog_star;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NoDoubleClickLinearLayout.
      return new ItemDialogStarBinding((NoDoubleClickLinearLayout) rootView, nameText, timeText);
    }
    // For example, a missing time view makes the second check break, and the message ends in
    // package:id/tv_time_item_dialog_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
