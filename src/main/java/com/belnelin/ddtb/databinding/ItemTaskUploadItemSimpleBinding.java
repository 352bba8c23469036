/*
 * Binds the item_task_upload_item_simple layout to typed references: its root LinearLayout, one
 * image view and one tips text view. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. It builds the instance only when every child exists and throws
 * otherwise, so a returned binding never holds a null view.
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

public final class ItemTaskUploadItemSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once and passes it for both
   * fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final TextView tvTips;

  private ItemTaskUploadItemSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SimpleDraweeView ivImg, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind receives the layout's own root rather than
    // the parent; the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_task_upload_item_simple, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemSimpleBinding bind(@NonNull View rootView) {
    // Resolves every required child view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and lands on the throw with id still set to the lookup that failed;
    // if both children are absent, iv_img is reported because tv_tips is never tried.
    missingId: {
      id = R.id.iv_img;
      SimpleDraweeView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;
      return new ItemTaskUploadItemSimpleBinding((LinearLayout) rootView, container, ivImg,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
