/*
 * Binds the item_task_upload_item_txt_more layout: the root LinearLayout, an EditText, an inner
 * LinearLayout and two text views for the step and the tips. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves et_text, layout, tv_task_step and tv_tips in
 * that order and returns an instance only when all four are found. If one is missing, bind throws
 * with the name of the first missing id, so any instance has non-null fields.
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

public final class ItemTaskUploadItemTxtMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root itself in bind, so it and rootView are always the same LinearLayout.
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

  private ItemTaskUploadItemTxtMoreBinding(@NonNull LinearLayout rootView,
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
  public static ItemTaskUploadItemTxtMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and with no parent the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadItemTxtMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects,
    // while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_task_upload_item_txt_more, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemTxtMoreBinding bind(@NonNull View rootView) {
    // Resolves every required child view; the first missing one is reported by its resource name.
    int id;
    // On each failed lookup, break jumps to the throw while id still holds the id just tried. If
    // tv_task_step is missing, for example, tv_tips is skipped and tv_task_step is named.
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

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;
      return new ItemTaskUploadItemTxtMoreBinding((LinearLayout) rootView, container, etText,
          layout, tvTaskStep, tvTips);
    }
    // Only a break gets here, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
