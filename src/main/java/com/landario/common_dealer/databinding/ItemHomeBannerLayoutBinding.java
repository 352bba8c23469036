/*
 * Binds the item_home_banner_layout layout, a LinearLayout root whose single child img_banner is a
 * Fresco SimpleDraweeView. The lookup result is cast to the field's type on assignment. A view
 * with that id but an incompatible class therefore fails with ClassCastException rather than the
 * missing-view exception.
 */
package com.landario.common_dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.R;

public final class ItemHomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgBanner;

  private ItemHomeBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only supplies layout params;
    // attachment happens through addView when requested.
    View root = inflater.inflate(R.layout.item_home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_banner;
      SimpleDraweeView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // Returned only when img_banner exists; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemHomeBannerLayoutBinding((LinearLayout) rootView, imgBanner);
    }
    // Reached after the block exits early, so id is still img_banner, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
