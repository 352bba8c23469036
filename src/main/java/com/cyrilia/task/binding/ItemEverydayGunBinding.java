/*
 * Binds the item_everyday_gun layout's two children, a SimpleDraweeView and a TextView, to final
 * fields. bind checks them in that order and throws NullPointerException with the name of the
 * first id that is missing.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A view binding class for the layout named item_everyday_gun.xml.
 *
 */
public final class ItemEverydayGunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final TextView tvDes;

  private ItemEverydayGunBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView imgIcon,
      @NonNull TextView tvDes) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEverydayGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. When attachToParent
    // is true, the root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.item_everyday_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayGunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If img_icon is absent, id still holds R.id.img_icon at the break and tv_des is not searched.
    missingId: {
      id = R.id.img_icon;
      SimpleDraweeView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemEverydayGunBinding((LinearLayout) rootView, imgIcon, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
