/*
 * Holds typed references to the views of the dialog_task_photo layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate methods or pass
 * an existing root to bind, and both paths end in bind. bind looks up each required child by id
 * and builds the instance only when every one is found. The fields are final and set once in the
 * private constructor, so an instance always refers to one complete view tree.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogTaskPhotoBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; containerLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAction;

  /**
   * Not looked up by id: bind assigns the cast root here, so this is the same view as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogTaskPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgClose, @NonNull ImageView ivTop,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llContent, @NonNull TextView tvMessage,
      @NonNull TextView tvStatus, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.adContainer = csjBanner;
    this.ivClose = imgClose;
    this.ivTop = ivTop;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.tvAmount = tvMessage;
    this.tvAction = tvStatus;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent supplies layout params without
    // adding it, and it is then added explicitly. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_task_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return and leaves id set to that lookup's id. Lookups
    // run in a fixed order and stop at the first miss, so if both img_close and tv_status were
    // absent the message would name img_close only.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message, and only after all seven lookups have succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new DialogTaskPhotoBinding((ConstraintLayout) rootView, csjBanner, imgClose, ivTop,
          llBanner, llContent, tvMessage, tvStatus, containerLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
