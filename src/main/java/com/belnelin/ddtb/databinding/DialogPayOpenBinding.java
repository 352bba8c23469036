/*
 * Holds typed references to the five required children of the dialog_pay_open layout and its
 * LinearLayout root. The inflate overloads delegate to bind, which looks up flBannerBottom,
 * img_close, img_open, img_user_logo and tv_name in that order. It builds the binding only when
 * none is null, and otherwise reports the first one missing. Two fields share the
 * NoDoubleClickImageView type, so their constructor order matters.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.belnelin.ddtb.R;

public final class DialogPayOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flBannerBottom;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final NoDoubleClickImageView imgOpen;

  @NonNull
  public final SimpleDraweeView imgUserLogo;

  @NonNull
  public final TextView tvName;

  private DialogPayOpenBinding(@NonNull LinearLayout root, @NonNull FrameLayout flBannerBottom,
      @NonNull NoDoubleClickImageView imgClose, @NonNull NoDoubleClickImageView imgOpen,
      @NonNull SimpleDraweeView imgUserLogo, @NonNull TextView tvName) {
    this.root = root;
    this.flBannerBottom = flBannerBottom;
    this.imgClose = imgClose;
    this.imgOpen = imgOpen;
    this.imgUserLogo = imgUserLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPayOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is left to the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_pay_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before searching. If img_open is the first one missing, the
      // message names img_open, and img_user_logo and tv_name are skipped.
      id = R.id.flBannerBottom;
      FrameLayout flBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBannerBottom == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_open;
      NoDoubleClickImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.img_user_logo;
      SimpleDraweeView imgUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // imgClose and imgOpen have the same type, so swapping them here would compile but bind the
      // wrong views.
      return new DialogPayOpenBinding((LinearLayout) rootView, flBannerBottom, imgClose, imgOpen,
          imgUserLogo, tvName);
    }
    // Only a break leads here. The resource name from the id makes the failure identify the layout
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
