/*
 * Binds the item_task_upload_item_gongzhong_more layout, which exposes the same five views under
 * the same ids as ItemTaskUploadItemGongzhongBinding but inflates its own resource. inflate
 * creates the view tree, optionally attaches it, and passes it to bind. bind looks up layout,
 * tv_copy, tv_task_step and tv_tips in that order and refuses to build a binding if any of them is
 * absent.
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

public final class ItemTaskUploadItemGongzhongMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public container field holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView taskStepText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final LinearLayout container;

  private ItemTaskUploadItemGongzhongMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView copyText,
      @NonNull TextView taskStepText, @NonNull TextView tipsText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyText = copyText;
    this.taskStepText = taskStepText;
    this.tipsText = tipsText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemGongzhongMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but attached afterwards, so its layout params fit parent
   * while the decision to attach stays with the caller.
   */
  @NonNull
  public static ItemTaskUploadItemGongzhongMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_upload_item_gongzhong_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemGongzhongMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit; the id variable is the only state
    // carried out of it to the throw below.
    missingId: {
      id = R.id.layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_task_step;
      TextView taskStepText = ViewBindings.findChildViewById(rootView, id);
      if (taskStepText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new ItemTaskUploadItemGongzhongMoreBinding((LinearLayout) rootView, contentLayout,
          copyText, taskStepText, tipsText, container);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
