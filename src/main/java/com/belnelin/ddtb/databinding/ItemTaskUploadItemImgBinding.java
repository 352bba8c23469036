/*
 * Binds the item_task_upload_item_img layout: a LinearLayout root holding two ImageViews, two more
 * LinearLayouts, two RelativeLayouts and three TextViews. Callers get an instance through inflate
 * or bind. bind checks nine children in a fixed order, and the tenth reference, container, is the
 * root itself. The constructor is private and only bind calls it, so every public field of an
 * existing binding is non-null.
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

public final class ItemTaskUploadItemImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RelativeLayout addLayout;

  /**
   * Not looked up by id: it is the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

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
   * Parameter order here differs from the lookup order in bind, so any view added to the layout
   * must sit at the same position in both this signature and the constructor call.
   */
  private ItemTaskUploadItemImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImage, @NonNull RelativeLayout addLayout,
      @NonNull LinearLayout container, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout plsLayout, @NonNull TextView taskStepText, @NonNull TextView tipsText,
      @NonNull TextView descText, @NonNull ImageView demoImage,
      @NonNull RelativeLayout imageLayout) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.addLayout = addLayout;
    this.container = container;
    this.contentLayout = contentLayout;
    this.plsLayout = plsLayout;
    this.taskStepText = taskStepText;
    this.tipsText = tipsText;
    this.descText = descText;
    this.demoImage = demoImage;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach the root; the branch below attaches it instead and
   * needs a non-null parent when taken.
   */
  @NonNull
  public static ItemTaskUploadItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_upload_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go iv_demo, iv_img, layout, ll_pls, re_jia, rl_img, tv_des, tv_task_step, tv_tips,
    // and the first absent one ends the search. With rl_img missing, the message names rl_img and
    // the last three views are not looked up.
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

      // container aliases the root; a root of another type fails this cast with ClassCastException
      // rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemTaskUploadItemImgBinding((LinearLayout) rootView, contentImage, addLayout,
          container, contentLayout, plsLayout, taskStepText, tipsText, descText, demoImage,
          imageLayout);
    }
    // Reached only through a break, which leaves id on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
