/*
 * Binds the item_task_upload_img layout to typed fields: a LinearLayout root with two
 * SimpleDraweeView images and two TextViews. Both inflate overloads end in bind, which can also
 * take a root that was inflated elsewhere. An instance exists only when all four children were
 * found, so no public field is ever null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemTaskUploadImgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; container is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView faceImage;

  @NonNull
  public final SimpleDraweeView newImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout container;

  private ItemTaskUploadImgBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView faceImage, @NonNull SimpleDraweeView newImage,
      @NonNull TextView titleText, @NonNull TextView totalText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.newImage = newImage;
    this.titleText = titleText;
    this.totalText = totalText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent still supplies the root's layout params, but attaching is done by hand below; with
   * attachToParent true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ItemTaskUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id still naming that view. If iv_face is found
    // but iv_new is not, the message names iv_new and the two text views are never searched.
    missingId: {
      id = R.id.iv_face;
      SimpleDraweeView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.iv_new;
      SimpleDraweeView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root itself serves as container; the cast throws ClassCastException for a root that is
      // not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemTaskUploadImgBinding((LinearLayout) rootView, faceImage, newImage, titleText,
          totalText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
