/*
 * Binds the item_sign_five layout: an image in a SimpleDraweeView, four text views for
 * description, finish, price and title, and an inner LinearLayout found by the v_root id. Either
 * inflate overload ends in bind. bind looks the six ids up in order and builds the binding only
 * when all of them resolve; otherwise it throws with the first missing name.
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

public final class ItemSignFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * LinearLayouts. Changing padding or visibility on one does not affect the other.
   */
  @NonNull
  public final LinearLayout vRoot;

  private ItemSignFiveBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView img,
      @NonNull TextView tvDes, @NonNull TextView tvFinish, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.img = img;
    this.tvDes = tvDes;
    this.tvFinish = tvFinish;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, and the inflater never attaches, so a null parent
    // is only valid with false.
    View root = inflater.inflate(R.layout.item_sign_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignFiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is img, tv_des, tv_finish, tv_price, tv_title, v_root. For example, a layout
      // lacking both tv_finish and v_root reports tv_finish.
      id = R.id.img;
      SimpleDraweeView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_root;
      LinearLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a non-LinearLayout root throws a
      // ClassCastException here.
      return new ItemSignFiveBinding((LinearLayout) rootView, img, tvDes, tvFinish, tvPrice,
          tvTitle, vRoot);
    }
    // id stays at the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
