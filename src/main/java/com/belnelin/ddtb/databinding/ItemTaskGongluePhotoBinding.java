/*
 * Binds the item_task_gonglue_photo layout, a LinearLayout root wrapping one SimpleDraweeView.
 * bind finds that view and wraps it with the root, throwing a NullPointerException with the id's
 * resource name when it is absent.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemTaskGongluePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Exposed as ivImg but looked up under the layout id img, so the two names do not match when
   * tracing it in the layout file.
   */
  @NonNull
  public final SimpleDraweeView ivImg;

  private ItemTaskGongluePhotoBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView ivImg) {
    this.root = root;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskGongluePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskGongluePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; a true attachToParent then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_gonglue_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskGongluePhotoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another ViewGroup type.
      return new ItemTaskGongluePhotoBinding((LinearLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
