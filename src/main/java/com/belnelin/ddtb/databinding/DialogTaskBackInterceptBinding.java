/*
 * Wraps the dialog_task_back_intercept view tree, exposing a banner container, close and logo
 * images, a top background layout, an open text and three task texts for title, price and total
 * price. Both inflate overloads end in bind, which looks up each required child under the root and
 * throws naming the first one missing. The root, a LinearLayout, is reachable only through
 * getRoot; unlike the sign dialogs, there is no contentView alias.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogTaskBackInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  /**
   * Bound from the id img_cloes, not img_close as in the sign dialogs, so the layout must carry
   * that exact id or bind throws.
   */
  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout topBgLayout;

  /**
   * Typed NoDoubleClickTextView, so the tv_open view must be that class or a subclass of it for
   * bind's assignment to succeed.
   */
  @NonNull
  public final NoDoubleClickTextView openText;

  /**
   * Read from tv_task_all_price, while priceText below comes from tv_task_price, so the two are
   * easy to swap by mistake.
   */
  @NonNull
  public final TextView allPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  private DialogTaskBackInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull NoDoubleClickImageView closeImage,
      @NonNull ImageView logoImage, @NonNull LinearLayout topBgLayout,
      @NonNull NoDoubleClickTextView openText, @NonNull TextView allPriceText,
      @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.topBgLayout = topBgLayout;
    this.openText = openText;
    this.allPriceText = allPriceText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root. The parent, if any, only lends
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_task_back_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBackInterceptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run csj_banner, img_cloes, img_logo, ll_top_bg and tv_open, then the three task
    // texts. A null breaks out with id set to that view.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_cloes;
      NoDoubleClickImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.tv_open;
      NoDoubleClickTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_task_all_price;
      TextView allPriceText = ViewBindings.findChildViewById(rootView, id);
      if (allPriceText == null) {
        break missingId;
      }

      id = R.id.tv_task_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new DialogTaskBackInterceptBinding((LinearLayout) rootView, csjBanner, closeImage,
          logoImage, topBgLayout, openText, allPriceText, priceText, titleText);
    }
    // The message names only the first missing view, for example ending in id/tv_task_price when
    // that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
