/*
 * Binds the item_onecash layout, whose root is a NoDoubleClickLinearLayout. bind finds six child
 * views (an ImageView, a SimpleDraweeView, two TextViews and two plain Views) and stores them with
 * the root. inflate always routes through bind, so every instance has all fields set. A missing
 * child throws an exception naming the absent ID.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemOnecashBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  /**
   * Same object as rootView, exposed publicly under this name while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final NoDoubleClickLinearLayout root;

  private ItemOnecashBinding(@NonNull NoDoubleClickLinearLayout rootView, @NonNull ImageView dot,
      @NonNull SimpleDraweeView image, @NonNull TextView money, @NonNull TextView status,
      @NonNull View vLineLeft, @NonNull View vLineRight, @NonNull NoDoubleClickLinearLayout root) {
    this.rootView = rootView;
    this.dot = dot;
    this.image = image;
    this.money = money;
    this.status = status;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
    this.root = root;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnecashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnecashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the single addView below is the only attach. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_onecash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnecashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out of this block to the throw below, which
    // reports that id.
    missingId: {
      id = R.id.iv_dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The declared type must match the view in the layout. findChildViewById is generic, so a
      // mismatch shows up as ClassCastException at this assignment.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      // No lookup is needed for root: it is the inflated view itself, cast to its known type.
      NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

      return new ItemOnecashBinding((NoDoubleClickLinearLayout) rootView, dot, image, money,
          status, vLineLeft, vLineRight, root);
    }
    // Only reached after a break, so id names the first required child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
