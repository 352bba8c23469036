/*
 * Binds the item_cpl_game_gun_data layout: a NoDoubleClickLinearLayout root holding an icon and a
 * name label. inflate builds the tree and always delegates to bind. bind looks up img_icon, then
 * tv_name, and exposes the root both through getRoot and as containerLayout.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemCplGameGunDataBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Same instance as rootView, kept as a public field.
   */
  @NonNull
  public final NoDoubleClickLinearLayout containerLayout;

  private ItemCplGameGunDataBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull SimpleDraweeView imgIcon, @NonNull TextView tvName,
      @NonNull NoDoubleClickLinearLayout containerLayout) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameGunDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplGameGunDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cpl_game_gun_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameGunDataBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    // The first missing child ends the block; with img_icon absent, tv_name is never looked up and
    // id stays R.id.img_icon.
    missingId: {
      id = R.id.img_icon;
      SimpleDraweeView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a NoDoubleClickLinearLayout, before any
      // holder is built.
      NoDoubleClickLinearLayout containerLayout = (NoDoubleClickLinearLayout) rootView;

      return new ItemCplGameGunDataBinding((NoDoubleClickLinearLayout) rootView, imgIcon, tvName,
          containerLayout);
    }
    // Converts the failing id to a name, such as one ending in id/tv_name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
