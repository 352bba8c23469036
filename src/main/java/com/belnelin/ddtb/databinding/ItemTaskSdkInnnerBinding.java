/*
 * Binds one item_task_sdk_innner row, exposing its picture view, name text and price text as
 * fields. Both inflate overloads inflate the layout and hand its root to bind. bind checks iv_pic,
 * tv_name and tv_price in that order and builds the binding only when all three exist. Unlike most
 * sibling rows, this one has no container field; only getRoot exposes the root LinearLayout.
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

public final class ItemTaskSdkInnnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView picView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private ItemTaskSdkInnnerBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView picView, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.picView = picView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSdkInnnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSdkInnnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the row root as the return value, which bind needs. Attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_task_sdk_innner, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSdkInnnerBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // If iv_pic is missing, the later lookups never run, so the error names iv_pic even when
      // tv_name or tv_price is also absent.
      SimpleDraweeView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast is the only type check on the root: a root that is not a LinearLayout throws
      // ClassCastException after all three children were found.
      return new ItemTaskSdkInnnerBinding((LinearLayout) rootView, picView, nameText, priceText);
    }
    // Reached only by a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
