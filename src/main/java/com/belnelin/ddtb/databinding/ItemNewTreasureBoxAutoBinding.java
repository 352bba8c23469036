/*
 * Binds the item_new_treasure_box_auto layout, a LinearLayout root with a Fresco SimpleDraweeView
 * and two TextViews, to typed fields. Inflation always ends in bind, which either resolves all
 * three IDs or throws naming the first missing one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemNewTreasureBoxAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element with iv_head must be a SimpleDraweeView or subclass; a plain ImageView under that
   * ID fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView head;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView name;

  private ItemNewTreasureBoxAutoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView head, @NonNull TextView award, @NonNull TextView name) {
    this.rootView = rootView;
    this.head = head;
    this.award = award;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTreasureBoxAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTreasureBoxAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent supplies layout params while the new
    // root stays the returned view; attachment follows only if requested.
    View root = inflater.inflate(R.layout.item_new_treasure_box_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTreasureBoxAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      SimpleDraweeView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemNewTreasureBoxAutoBinding((LinearLayout) rootView, head, award, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
