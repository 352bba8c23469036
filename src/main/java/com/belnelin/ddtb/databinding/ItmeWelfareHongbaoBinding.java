/*
 * Binds R.layout.itme_welfare_hongbao, which has an image, a count text, a description text and a
 * title text under a NoDoubleClickRelativeLayout root. Both inflate overloads end in bind, which
 * looks up each child by id and throws as soon as one is missing, so a returned binding never
 * holds a null field. layoutRoot and getRoot refer to the same instance.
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
import com.landario.common_dealer.widget.NoDoubleClickRelativeLayout;
import com.belnelin.ddtb.R;

public final class ItmeWelfareHongbaoBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickRelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoDoubleClickRelativeLayout layoutRoot;

  private ItmeWelfareHongbaoBinding(@NonNull NoDoubleClickRelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull TextView countText, @NonNull TextView descText,
      @NonNull TextView titleText, @NonNull NoDoubleClickRelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.countText = countText;
    this.descText = descText;
    this.titleText = titleText;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public NoDoubleClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeWelfareHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeWelfareHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params, never for attaching. When
    // attachToParent is true, the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.itme_welfare_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeWelfareHongbaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A break carries the last assigned id to the throw. For example, with img and tv_count
    // present but tv_des absent, the message names tv_des, and tv_title is never tried.
    missingId: {
      id = R.id.img;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is reused as layoutRoot. A root that is not a NoDoubleClickRelativeLayout throws
      // ClassCastException here, and the missing-id message is never reached.
      NoDoubleClickRelativeLayout layoutRoot = (NoDoubleClickRelativeLayout) rootView;

      return new ItmeWelfareHongbaoBinding((NoDoubleClickRelativeLayout) rootView, image, countText,
          descText, titleText, layoutRoot);
    }
    // Converts the numeric id to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
