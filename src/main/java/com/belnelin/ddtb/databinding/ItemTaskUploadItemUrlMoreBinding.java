/*
 * Binds the item_task_upload_item_url_more layout: a root LinearLayout, an inner LinearLayout and
 * text views for the step, the tips and the url. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves layout, tv_task_step, tv_tips and tv_url by id in that
 * order. It builds an instance only when all four are found and otherwise throws with the first
 * missing id, so the public fields are never null.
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

public final class ItemTaskUploadItemUrlMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the root view itself, so container, rootView and getRoot all refer to one object.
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

  private ItemTaskUploadItemUrlMoreBinding(@NonNull LinearLayout rootView,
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
  public static ItemTaskUploadItemUrlMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadItemUrlMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout root that bind expects; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_task_upload_item_url_more, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemUrlMoreBinding bind(@NonNull View rootView) {
    // Resolves every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id still set. If tv_tips is missing, tv_url is
    // never looked up and tv_tips is the id named in the message.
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

      // Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;
      return new ItemTaskUploadItemUrlMoreBinding((LinearLayout) rootView, container, layout,
          tvTaskStep, tvTips, tvUrl);
    }
    // Only a break leads here, so id identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
