/*
 * Gives typed access to the views of the alipay_native_list_ad_item layout, rooted in a
 * FrameLayout. Inflating builds the view tree and hands its root to bind. bind checks that the
 * three required children exist, in the order img_user, self_render_view_alipay, tv_user_name, and
 * fails on the first one absent. The self_render_view_alipay child is not kept as a raw view; it
 * is wrapped by ItemNativeSelfAlipayBinding.bind, so that nested layout's own required views must
 * also be present for binding to succeed.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;

public final class AlipayNativeListAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ItemNativeSelfAlipayBinding selfRenderBinding;

  @NonNull
  public final TextView userName;

  private AlipayNativeListAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgUser, @NonNull ItemNativeSelfAlipayBinding selfRenderViewAlipay,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatar = imgUser;
    this.selfRenderBinding = selfRenderViewAlipay;
    this.userName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static AlipayNativeListAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root itself when asked. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AlipayNativeListAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alipay_native_list_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlipayNativeListAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed, and id still holds the id that failed, which
    // is the first missing one in lookup order.
    missingId: {
      id = R.id.img_user;
      RoundedImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.self_render_view_alipay;
      View selfRenderViewAlipay = ViewBindings.findChildViewById(rootView, id);
      if (selfRenderViewAlipay == null) {
        break missingId;
      }
      // The nested binding is built only after the raw view is confirmed present, and any failure
      // inside it surfaces from that class's bind rather than from the message below.
      ItemNativeSelfAlipayBinding binding_selfRenderViewAlipay = ItemNativeSelfAlipayBinding.bind(selfRenderViewAlipay);

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to a layout whose root is a FrameLayout.
      return new AlipayNativeListAdItemBinding((FrameLayout) rootView, imgUser,
          binding_selfRenderViewAlipay, tvUserName);
    }
    // For example, with no tv_user_name in the tree, id is R.id.tv_user_name here and the thrown
    // message ends in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
