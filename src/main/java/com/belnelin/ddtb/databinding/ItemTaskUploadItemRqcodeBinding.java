/*
 * Binds the item_task_upload_item_rqcode layout, a LinearLayout root holding an ImageView, an
 * inner LinearLayout and three TextViews. Both inflate overloads build the tree and call bind.
 * bind looks up iv_demo, layout, tv_qrcode, tv_task_step and tv_tips in order and constructs the
 * binding only when all five are found. The root is kept twice: privately for getRoot and publicly
 * as container.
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

public final class ItemTaskUploadItemRqcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView qrcodeText;

  @NonNull
  public final TextView taskStepText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final LinearLayout container;

  private ItemTaskUploadItemRqcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView qrcodeText,
      @NonNull TextView taskStepText, @NonNull TextView tipsText, @NonNull ImageView demoImage,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.qrcodeText = qrcodeText;
    this.taskStepText = taskStepText;
    this.tipsText = tipsText;
    this.demoImage = demoImage;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemRqcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; the root joins it through addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemTaskUploadItemRqcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_upload_item_rqcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemRqcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view. If tv_qrcode is missing, id stays R.id.tv_qrcode,
    // tv_task_step and tv_tips are skipped, and the exception names tv_qrcode.
    missingId: {
      id = R.id.iv_demo;
      ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView qrcodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeText == null) {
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

      // Not a lookup: the root is reused as container, so this cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // demoImage is found first but passed sixth, matching the constructor's parameter order
      // rather than the lookup order.
      return new ItemTaskUploadItemRqcodeBinding((LinearLayout) rootView, contentLayout, qrcodeText,
          taskStepText, tipsText, demoImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
