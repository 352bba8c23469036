/*
 * Binds the item_task_upload_item_simplepic_more layout: its root LinearLayout, a SimpleDraweeView
 * demo image, an inner LinearLayout and text views for the step and the tips. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks the four children up by id in
 * a fixed order and returns an instance only if all are found; otherwise it throws naming the
 * first missing id. Callers therefore get either a binding whose fields are all non-null or an
 * exception.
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

public final class ItemTaskUploadItemSimplepicMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, not to the child whose id is layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as SimpleDraweeView, so the layout must declare that class for the id iv_demo or later
   * use of the field fails.
   */
  @NonNull
  public final SimpleDraweeView ivDemo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTaskStep;

  @NonNull
  public final TextView tvTips;

  private ItemTaskUploadItemSimplepicMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SimpleDraweeView ivDemo,
      @NonNull LinearLayout layout, @NonNull TextView tvTaskStep, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.ivDemo = ivDemo;
    this.layout = layout;
    this.tvTaskStep = tvTaskStep;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemSimplepicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadItemSimplepicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout root that bind needs; the parent only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_task_upload_item_simplepic_more, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemSimplepicMoreBinding bind(@NonNull View rootView) {
    // Resolves every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any lookup jump straight to the throw; id keeps the value of the
    // lookup that failed. If layout is absent, the message names layout and the two text views are
    // never searched.
    missingId: {
      id = R.id.iv_demo;
      SimpleDraweeView ivDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_task_step;
      TextView tvTaskStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStep == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before any instance is built.
      LinearLayout container = (LinearLayout) rootView;
      return new ItemTaskUploadItemSimplepicMoreBinding((LinearLayout) rootView, container, ivDemo,
          layout, tvTaskStep, tvTips);
    }
    // Reached only by a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
