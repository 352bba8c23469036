/*
 * Binds the item_sign_task layout: a LinearLayout root holding a status icon, a task image, a
 * status text and two plain View children. Both inflate overloads funnel into bind, and bind
 * either returns a binding with all five children set or throws, so every field of a returned
 * binding is non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemSignTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final SimpleDraweeView imgTask;

  @NonNull
  public final TextView tvStatus;

  /**
   * viewLeft and viewRight are typed only as View, so callers get the base View methods and
   * nothing more without a cast.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ItemSignTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull SimpleDraweeView imgTask, @NonNull TextView tvStatus, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.imgTask = imgTask;
    this.tvStatus = tvStatus;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent; it is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTaskBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // Five lookups in fixed order: img_status, img_task, tv_status, view_left, view_right. Each
    // failure breaks out with id naming the view that was missing, and the later ids are not
    // checked.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_task;
      SimpleDraweeView imgTask = ViewBindings.findChildViewById(rootView, id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ItemSignTaskBinding((LinearLayout) rootView, imgStatus, imgTask, tvStatus, viewLeft,
          viewRight);
    }
    // Reached only through a break. For example, if view_left is absent, id is R.id.view_left and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
