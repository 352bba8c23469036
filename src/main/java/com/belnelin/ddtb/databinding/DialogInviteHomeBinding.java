/*
 * Binds the dialog_invite_home layout to a holder with a LinearLayout root, a SimpleDraweeView img
 * and a NoDoubleClickImageView imgClose. Every way of creating an instance goes through bind,
 * which finds both ids before construction, so a holder exists only when the layout contains both.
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
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.belnelin.ddtb.R;

public final class DialogInviteHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  private DialogInviteHomeBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView img,
      @NonNull NoDoubleClickImageView imgClose) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when parent is given, so parent only supplies layout
    // params. Attaching happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogInviteHomeBinding((LinearLayout) rootView, img, imgClose);
    }
    // Reached only through a break, when id holds the first of img or img_close that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
