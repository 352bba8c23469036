/*
 * Binds the item_task_upload_item_url layout: its root LinearLayout, an inner LinearLayout and
 * text views for the step, the tips and the url. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up layout, tv_task_step, tv_tips and tv_url in that order and
 * returns an instance only if all exist. Otherwise it throws naming the first missing id, so any
 * instance has non-null fields.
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

import com.belnelin.ddtb.R;

public final class ItemTaskUploadItemUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is the root view, the same object as rootView; the child whose id is layout is kept in the
   * layout field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTaskStep;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUrl;

  private ItemTaskUploadItemUrlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout layout, @NonNull TextView tvTaskStep,
      @NonNull TextView tvTips, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.container = container;
    this.layout = layout;
    this.tvTaskStep = tvTaskStep;
    this.tvTips = tvTips;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadItemUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root; a true attach would make
    // inflate return the parent.
    View root = inflater.inflate(R.layout.item_task_upload_item_url, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemUrlBinding bind(@NonNull View rootView) {
    // Resolves every required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup that fails breaks out with id unchanged. If layout is absent, none of the three
    // text views is searched and the error names layout.
    missingId: {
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

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout container = (LinearLayout) rootView;
      return new ItemTaskUploadItemUrlBinding((LinearLayout) rootView, container, layout,
          tvTaskStep, tvTips, tvUrl);
    }
    // Reached only through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
