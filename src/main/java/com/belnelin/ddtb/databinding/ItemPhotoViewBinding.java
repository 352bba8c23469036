/*
 * Binds item_photo_view, a RelativeLayout holding a PhotoDraweeView and a ProgressBar. inflate
 * builds the tree, and bind looks up both children by ID. It fails with an exception that names
 * the first absent one.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.PhotoDraweeView;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoDraweeView photoDraweeView;

  @NonNull
  public final ProgressBar ppvData;

  private ItemPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoDraweeView photoDraweeView, @NonNull ProgressBar ppvData) {
    this.rootView = rootView;
    this.photoDraweeView = photoDraweeView;
    this.ppvData = ppvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the view joins parent once. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a break from the labeled block reports the right ID.
    int id;
    missingId: {
      id = R.id.photo_drawee_view;
      PhotoDraweeView photoDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (photoDraweeView == null) {
        break missingId;
      }

      id = R.id.ppv_data;
      // Checked only after photo_drawee_view is found, so if both are missing the message names
      // photo_drawee_view.
      ProgressBar ppvData = ViewBindings.findChildViewById(rootView, id);
      if (ppvData == null) {
        break missingId;
      }

      // A root other than a RelativeLayout fails this cast.
      return new ItemPhotoViewBinding((RelativeLayout) rootView, photoDraweeView, ppvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
