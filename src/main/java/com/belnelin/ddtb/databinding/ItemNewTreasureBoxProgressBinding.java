/*
 * Binds the item_new_treasure_box_progress layout, a LinearLayout root with one image view and two
 * text views, to typed fields. Inflation always ends in bind, which resolves the three IDs in
 * order and throws naming the first one that is absent.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemNewTreasureBoxProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from iv_status_progress; field names here differ from the IDs, so match layout to
   * code by ID.
   */
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  private ItemNewTreasureBoxProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusImage, @NonNull TextView nameText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTreasureBoxProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTreasureBoxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new root; parent only contributes layout
    // params, and attachment follows if asked.
    View root = inflater.inflate(R.layout.item_new_treasure_box_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTreasureBoxProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_status_progress;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tv_name_progress;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_status_progress;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must still be a LinearLayout, or
      // the cast throws ClassCastException before any instance exists.
      return new ItemNewTreasureBoxProgressBinding((LinearLayout) rootView, statusImage, nameText,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
