/*
 * Binds the item_sign layout: a LinearLayout root with a background image, gift image, bounds and
 * days text views, and a divider view. bind resolves these five ids below the root in order. It
 * either returns them as final fields or throws naming the first absent id.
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

public final class ItemSignBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the cast in bind is what guarantees its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextView bounds;

  @NonNull
  public final TextView days;

  /**
   * Any View subtype satisfies this slot; only the id has to exist.
   */
  @NonNull
  public final View line;

  private ItemSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull ImageView gift, @NonNull TextView bounds, @NonNull TextView days,
      @NonNull View line) {
    this.rootView = rootView;
    this.background = background;
    this.gift = gift;
    this.bounds = bounds;
    this.days = days;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent layout params and is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    // A true flag with a null parent throws at addView, since nothing here checks parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_bg fills background and tv_bounds fills bounds. The search runs in id order, from iv_bg
      // through view_line.
      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.tv_bounds;
      TextView bounds = ViewBindings.findChildViewById(rootView, id);
      if (bounds == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemSignBinding((LinearLayout) rootView, background, gift, bounds, days, line);
    }
    // Id names like view_line also appear in other layouts, so the resource name alone does not
    // show which layout was being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
