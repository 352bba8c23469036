/*
 * Binds the item_task_upload_item_simplepic layout: its root LinearLayout, a demo ImageView, an
 * inner LinearLayout and two text views for the step and the tips. Either inflate overload
 * inflates the layout and hands the root to bind, which resolves the four children in order. Any
 * missing child aborts construction with an exception naming that id, so every public field is
 * non-null once an instance exists. The constructor is private, so bind is the only way to get an
 * instance.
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

public final class ItemTaskUploadItemSimplepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is the root view itself, not a child; the separate layout field is the inner view found by the
   * id layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTaskStep;

  @NonNull
  public final TextView tvTips;

  private ItemTaskUploadItemSimplepicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivDemo, @NonNull LinearLayout layout,
      @NonNull TextView tvTaskStep, @NonNull TextView tvTips) {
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
  public static ItemTaskUploadItemSimplepicBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so no LayoutParams come from a parent and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadItemSimplepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false even when attaching, because an attaching inflate would return the
    // parent and bind expects the layout root.
    View root = inflater.inflate(R.layout.item_task_upload_item_simplepic, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemSimplepicBinding bind(@NonNull View rootView) {
    // Resolves every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id holding the id just tried. For example, if
    // tv_task_step is absent, tv_tips is never looked up and the message names tv_task_step.
    missingId: {
      id = R.id.iv_demo;
      ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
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

      // Reuses the root as container; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout container = (LinearLayout) rootView;
      return new ItemTaskUploadItemSimplepicBinding((LinearLayout) rootView, container, ivDemo,
          layout, tvTaskStep, tvTips);
    }
    // Runs only after a break, so id is always the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
