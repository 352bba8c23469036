/*
 * Wraps the dialog_invite_added layout in a holder that exposes its LinearLayout root, a
 * SimpleDraweeView img and an ImageView imgClose. inflate builds the view tree and passes it to
 * bind, which checks both ids in order and only then builds the holder, so callers can use both
 * fields without null checks.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class DialogInviteAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final ImageView closeIcon;

  private DialogInviteAddedBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView img,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.photo = img;
    this.closeIcon = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching: with no parent, the root gets no layout params from a parent,
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteAddedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // img is checked before img_close, so if both are absent only img is reported; when the block
    // is left, id always holds the last id tried.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new DialogInviteAddedBinding((LinearLayout) rootView, img, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
