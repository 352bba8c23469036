/*
 * Binds the dialog_no_money layout: a SimpleDraweeView top image and three text views under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which callers may also
 * invoke on an existing tree. bind resolves iv_top, tv_cancel, tv_money and tv_sure in that order.
 * It returns a binding only when all four exist, and otherwise throws naming the first absent id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class DialogNoMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * A Fresco SimpleDraweeView rather than an ImageView, so the layout must declare that class at
   * iv_top.
   */
  @NonNull
  public final SimpleDraweeView ivTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSure;

  private DialogNoMoneyBinding(@NonNull RelativeLayout rootLayout, @NonNull SimpleDraweeView ivTop,
      @NonNull TextView tvCancel, @NonNull TextView tvMoney, @NonNull TextView tvSure) {
    this.rootLayout = rootLayout;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvMoney = tvMoney;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the dialog's root view. addView then
    // attaches it only if the caller asked.
    View root = inflater.inflate(R.layout.dialog_no_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_top;
      SimpleDraweeView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed. A root of another
      // type throws ClassCastException here.
      return new DialogNoMoneyBinding((RelativeLayout) rootView, ivTop, tvCancel, tvMoney, tvSure);
    }
    // For example, if tv_money is missing, the lookup stops there with id set to tv_money, tv_sure
    // is never searched, and the message names tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
