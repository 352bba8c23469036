/*
 * Binds the dialog_weixin_kefu layout, a RelativeLayout root with an ImageView, a Fresco
 * SimpleDraweeView and three TextViews, all required. Both inflate overloads end in bind. bind
 * resolves each child by ID in a fixed order and builds the binding only once all five are found;
 * otherwise it throws an exception naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class DialogWeixinKefuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final SimpleDraweeView ivWei;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvText;

  /**
   * Receives only views already found by bind; no argument is checked again here.
   */
  private DialogWeixinKefuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull SimpleDraweeView ivWei, @NonNull TextView tvCopy, @NonNull TextView tvOpen,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivWei = ivWei;
    this.tvCopy = tvCopy;
    this.tvOpen = tvOpen;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeixinKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeixinKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the layout root; attaching, when asked
    // for, happens afterwards.
    View root = inflater.inflate(R.layout.dialog_weixin_kefu, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeixinKefuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_wei;
      // Found through the same lookup as the plain views; nothing here sets up image loading.
      SimpleDraweeView ivWei = ViewBindings.findChildViewById(rootView, id);
      if (ivWei == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the root is not a RelativeLayout.
      return new DialogWeixinKefuBinding((RelativeLayout) rootView, ivDel, ivWei, tvCopy, tvOpen,
          tvText);
    }
    // id names the first child whose lookup came back null, in the order iv_del, iv_wei, tv_copy,
    // tv_open, tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
