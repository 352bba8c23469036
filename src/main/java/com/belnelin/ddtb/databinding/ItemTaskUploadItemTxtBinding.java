/*
 * Binds the item_task_upload_item_txt layout: its root LinearLayout, an EditText, an inner
 * LinearLayout and text views for the step and the tips. Both inflate overloads inflate the layout
 * and pass the root to bind, which resolves the four children by id in order. Construction happens
 * only after every lookup succeeds; the first missing id ends bind with an exception naming it. A
 * returned binding therefore never holds a null view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemTaskUploadItemTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is the root view, the same object getRoot returns; the inner LinearLayout is held separately
   * in layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTaskStep;

  @NonNull
  public final TextView tvTips;

  private ItemTaskUploadItemTxtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText etText, @NonNull LinearLayout layout,
      @NonNull TextView tvTaskStep, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.etText = etText;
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
  public static ItemTaskUploadItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the layout root and not the parent; attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.item_task_upload_item_txt, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemTxtBinding bind(@NonNull View rootView) {
    // Resolves every required child view; the first missing one is reported by its resource name.
    int id;
    // A break carries id to the throw. With et_text and tv_tips both absent, only et_text is
    // reported, because the block exits at the first failed lookup.
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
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

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;
      return new ItemTaskUploadItemTxtBinding((LinearLayout) rootView, container, etText, layout,
          tvTaskStep, tvTips);
    }
    // Only a break reaches this point, so id holds the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
