/*
 * Wraps the item_task_uploadv2 layout, whose root is a ConstraintLayout, and exposes its eight
 * required child views and the root as typed public fields. Both inflate overloads end in bind,
 * and callers can also call bind directly on a view they already have. bind looks each child up by
 * id in a fixed order and throws on the first one it cannot find, so every instance holds all the
 * references it declares. An instance holds only these references and never reassigns them.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class ItemTaskUploadv2Binding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; it is the same object as vRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SimpleDraweeView ivFace;

  @NonNull
  public final SimpleDraweeView ivNew;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Not looked up by id: bind casts the root itself into this field, so vRoot and getRoot() point
   * at the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ItemTaskUploadv2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull SimpleDraweeView ivFace, @NonNull SimpleDraweeView ivNew,
      @NonNull RelativeLayout rlLogo, @NonNull TextView tvBi, @NonNull TextView tvLeft,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFace = ivFace;
    this.ivNew = ivNew;
    this.rlLogo = rlLogo;
    this.tvBi = tvBi;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUploadv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container, and
    // attaching is always left to the addView below. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_task_uploadv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUploadv2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_face;
      SimpleDraweeView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_new;
      SimpleDraweeView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tv_bi;
      TextView tvBi = ViewBindings.findChildViewById(rootView, id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ItemTaskUploadv2Binding((ConstraintLayout) rootView, ivBg, ivFace, ivNew, rlLogo,
          tvBi, tvLeft, tvTitle, tvTotal, vRoot);
    }
    // Reached only through a break, so id still holds the last id tried. If iv_bg and iv_face are
    // found but iv_new is not, the message names iv_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
