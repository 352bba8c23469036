/*
 * Binds the item_cpl_game_banner_user layout: a LinearLayout root holding a drawee image and a
 * description label. inflate creates the tree and delegates to bind. bind finds img_logo, then
 * tv_desc, and either returns the holder or throws, naming the first view it could not find.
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

public final class ItemCplGameBannerUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgLogo;

  @NonNull
  public final TextView tvDesc;

  private ItemCplGameBannerUserBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgLogo, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameBannerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplGameBannerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.item_cpl_game_banner_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameBannerUserBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    // If img_logo is absent, the block exits before tv_desc is tried, so id still equals
    // R.id.img_logo for the error message.
    missingId: {
      id = R.id.img_logo;
      SimpleDraweeView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemCplGameBannerUserBinding((LinearLayout) rootView, imgLogo, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
