/*
 * Binds the item_today_task layout, rooted at a LinearLayout, to typed fields for its face image,
 * right-hand image, prize container, MyProgressView, four text views and a view with id v_root.
 * inflate builds the view and passes it to bind, which looks up the nine children by id in the
 * listed order and throws on the first one missing. Every field is therefore non-null once an
 * instance exists, and none is reassigned.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.MyProgressView;

public final class ItemTodayTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgFace;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final MyProgressView progressView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike getRoot, this is found by the id v_root among the root's descendants.
   * ViewBindings.findChildViewById skips the root itself, so putting the id only on the root would
   * not satisfy the lookup.
   */
  @NonNull
  public final LinearLayout vRoot;

  private ItemTodayTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgFace, @NonNull ImageView imgRight,
      @NonNull LinearLayout llPrize, @NonNull MyProgressView progressView,
      @NonNull TextView tvDes, @NonNull TextView tvPrice, @NonNull TextView tvRightPrice,
      @NonNull TextView tvTitle, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.imgFace = imgFace;
    this.imgRight = imgRight;
    this.llPrize = llPrize;
    this.progressView = progressView;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvRightPrice = tvRightPrice;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by the addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_today_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_face;
      SimpleDraweeView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_prize;
      LinearLayout llPrize = ViewBindings.findChildViewById(rootView, id);
      if (llPrize == null) {
        break missingId;
      }

      id = R.id.progressView;
      MyProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_price;
      TextView tvRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both tv_title and v_root reports tv_title.
      id = R.id.v_root;
      LinearLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout separately from vRoot, and a root of another type throws
      // ClassCastException.
      return new ItemTodayTaskBinding((LinearLayout) rootView, imgFace, imgRight, llPrize,
          progressView, tvDes, tvPrice, tvRightPrice, tvTitle, vRoot);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
