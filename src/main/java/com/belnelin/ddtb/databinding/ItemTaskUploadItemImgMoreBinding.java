/*
 * Binds the item_task_upload_item_img_more layout, which carries the same ten views and ids as
 * ItemTaskUploadItemImgBinding but is inflated from its own resource. inflate creates the tree,
 * optionally attaches it, then defers to bind. bind resolves nine children by id and reuses the
 * root as container, returning a binding only when every lookup succeeds and throwing otherwise.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemTaskUploadItemImgMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout plsLayout;

  @NonNull
  public final TextView taskStepText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Refers to the same LinearLayout as rootView; it is listed last here, while
   * ItemTaskUploadItemImgBinding takes it third in its constructor.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Arguments arrive in field order, not in bind's lookup order, so adding a view means updating
   * this signature, the assignments and the call in bind together.
   */
  private ItemTaskUploadItemImgMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull RelativeLayout addLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout plsLayout,
      @NonNull TextView taskStepText, @NonNull TextView tipsText, @NonNull TextView descText,
      @NonNull ImageView demoImage, @NonNull RelativeLayout imageLayout,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.addLayout = addLayout;
    this.contentLayout = contentLayout;
    this.plsLayout = plsLayout;
    this.taskStepText = taskStepText;
    this.tipsText = tipsText;
    this.descText = descText;
    this.demoImage = demoImage;
    this.imageLayout = imageLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ItemTaskUploadItemImgMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadItemImgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_upload_item_img_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemImgMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every step stores its id before searching, so a break at any step leaves id matching the
    // absent view. With all nine views present, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.iv_demo;
      ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_pls;
      LinearLayout plsLayout = ViewBindings.findChildViewById(rootView, id);
      if (plsLayout == null) {
        break missingId;
      }

      id = R.id.re_jia;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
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

      // The cast expects bind to receive this layout's LinearLayout root; any other root type
      // throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemTaskUploadItemImgMoreBinding((LinearLayout) rootView, contentImage, addLayout,
          contentLayout, plsLayout, taskStepText, tipsText, descText, demoImage, imageLayout,
          container);
    }
    // For example, a layout lacking re_jia reaches here with id equal to R.id.re_jia, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
