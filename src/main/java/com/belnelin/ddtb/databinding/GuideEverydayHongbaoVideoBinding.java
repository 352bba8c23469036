/*
 * Wraps the inflated guide_everyday_hongbao_video layout and hands out typed references to its
 * five child views and its LinearLayout root. Both inflate overloads end in bind, which can also
 * be called on a view inflated elsewhere. bind looks the children up by id in a fixed order and
 * builds the object only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class GuideEverydayHongbaoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final DinTextView tvCount;

  @NonNull
  public final TextView tvNewDes;

  @NonNull
  public final TextView tvNewDes1;

  @NonNull
  public final DinTextView tvPrize;

  @NonNull
  public final LinearLayout rootLayout;

  private GuideEverydayHongbaoVideoBinding(@NonNull LinearLayout root, @NonNull ImageView imgClose,
      @NonNull DinTextView tvCount, @NonNull TextView tvNewDes, @NonNull TextView tvNewDes1,
      @NonNull DinTextView tvPrize, @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.imgClose = imgClose;
    this.tvCount = tvCount;
    this.tvNewDes = tvNewDes;
    this.tvNewDes1 = tvNewDes1;
    this.tvPrize = tvPrize;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideEverydayHongbaoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideEverydayHongbaoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here even when a parent is given: the parent only supplies layout
    // params and addView does the attaching, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.guide_everyday_hongbao_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideEverydayHongbaoVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // id is set before each search, so a break leaves it holding the first id not found; if
    // tv_new_des is absent, tv_new_des1 and tv_prize are never searched and the message names
    // tv_new_des.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      DinTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_new_des;
      TextView tvNewDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDes == null) {
        break missingId;
      }

      id = R.id.tv_new_des1;
      TextView tvNewDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDes1 == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      DinTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // rootLayout is the same object as the root; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new GuideEverydayHongbaoVideoBinding((LinearLayout) rootView, imgClose, tvCount,
          tvNewDes, tvNewDes1, tvPrize, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
