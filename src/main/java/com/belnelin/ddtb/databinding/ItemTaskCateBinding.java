/*
 * Binds the item_task_cate layout, whose top view is a ConstraintLayout holding an icon found by
 * iv_new and a text view. inflate hands the tree to bind, which resolves the two children and
 * reuses the root for rootLayout.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemTaskCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final TextView text;

  /**
   * Same object as rootView, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemTaskCateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newIcon,
      @NonNull TextView text, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.newIcon = newIcon;
    this.text = text;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_task_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCateBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      // newIcon is looked up by R.id.iv_new and text by R.id.tv_text, so the field names do not
      // follow the ids.
      id = R.id.iv_new;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Cast rather than looked up; a top view other than a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemTaskCateBinding((ConstraintLayout) rootView, newIcon, text, rootLayout);
    }
    // id is iv_new or tv_text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
