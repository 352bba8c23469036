/*
 * Binds the item_task_upload_item_gongzhong layout, a LinearLayout root containing an inner
 * LinearLayout with id layout and three TextViews. inflate builds the tree and hands it to bind.
 * bind resolves every child by id in a fixed order and either returns a fully populated binding or
 * throws, so callers never see a partially bound instance. getRoot and container return the same
 * root.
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

public final class ItemTaskUploadItemGongzhongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.layout, which other item layouts here also use; the lookup only searches under
   * this root, so ids shared across layouts do not clash.
   */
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

  private ItemTaskUploadItemGongzhongBinding(@NonNull LinearLayout rootView,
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
  public static ItemTaskUploadItemGongzhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller adds the returned root itself; with true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static ItemTaskUploadItemGongzhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_upload_item_gongzhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemGongzhongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A layout missing tv_copy exits here with id equal to R.id.tv_copy, so the exception message
    // gives the resource name of tv_copy rather than of a later id.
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

      return new ItemTaskUploadItemGongzhongBinding((LinearLayout) rootView, contentLayout,
          copyText, taskStepText, tipsText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
