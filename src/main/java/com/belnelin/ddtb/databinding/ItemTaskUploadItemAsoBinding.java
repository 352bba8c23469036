/*
 * Binds the item_task_upload_item_aso layout, a LinearLayout root holding an ImageView, a
 * SimpleDraweeView and two TextViews. The inflate overloads build the view tree and pass it to
 * bind, which may also be called on a root inflated elsewhere. bind returns an instance only after
 * every child is found, so all public fields are non-null from then on.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemTaskUploadItemAsoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView indexImage;

  @NonNull
  public final SimpleDraweeView urlImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipsText;

  private ItemTaskUploadItemAsoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView indexImage,
      @NonNull SimpleDraweeView urlImage, @NonNull TextView statusText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.container = container;
    this.indexImage = indexImage;
    this.urlImage = urlImage;
    this.statusText = statusText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadItemAsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take its layout params from parent.
   * Attaching, when asked for, happens through addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemTaskUploadItemAsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_upload_item_aso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadItemAsoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run img_index, img_url, tv_status, tv_tips. A missing tv_status, for instance,
    // breaks out with id set to R.id.tv_status, and tv_tips is not looked up.
    missingId: {
      id = R.id.img_index;
      ImageView indexImage = ViewBindings.findChildViewById(rootView, id);
      if (indexImage == null) {
        break missingId;
      }

      id = R.id.img_url;
      SimpleDraweeView urlImage = ViewBindings.findChildViewById(rootView, id);
      if (urlImage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      // The constructor takes container before the child views, which differs from the lookup
      // order, so an added view must go into both in matching positions.
      return new ItemTaskUploadItemAsoBinding((LinearLayout) rootView, container, indexImage,
          urlImage, statusText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
