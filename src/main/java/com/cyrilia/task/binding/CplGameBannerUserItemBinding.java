/*
 * Wraps the item_cpl_game_banner_user layout in a typed holder for its image and text children.
 * Either inflate overload ends in bind, which looks each child up by id and builds the holder.
 * bind can also be called directly on a view already inflated from the same layout.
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

public final class CplGameBannerUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView tvDesc;

  private CplGameBannerUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView logo, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CplGameBannerUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CplGameBannerUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so a true attachToParent
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_cpl_game_banner_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CplGameBannerUserItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.img_logo;
      SimpleDraweeView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // When the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      return new CplGameBannerUserItemBinding((LinearLayout) rootView, logo, tvDesc);
    }
    // getResourceName turns the int id into package:id/name form, so a missing tv_desc gives a
    // message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
