/*
 * Binds the activity_derivative layout to a holder with a RelativeLayout root and eleven public
 * fields, one of which is itself a nested binding. inflate always inflates detached, optionally
 * adds the result to the parent, then hands it to bind. bind resolves each id in a fixed order and
 * either returns a complete holder or throws for the first id it cannot find. The include_per view
 * is bound through XuanfuJishiLayoutBinding, so that binding's requirements must also hold for
 * this layout.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.belnelin.ddtb.databinding.XuanfuJishiLayoutBinding;
import com.belnelin.ddtb.widget.MyProgressView;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds layout activity_derivative, including the nested XuanfuJishiLayoutBinding for include_per. Some
 * field names differ from their ids: closeImage is img_close and logo is img_logo.
 */
public final class DerivativeActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final SimpleDraweeView logo;

  /**
   * Holds the nested binding object rather than the raw included View.
   */
  @NonNull
  public final XuanfuJishiLayoutBinding includePer;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final NoDoubleClickTextView tvCash;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final MyProgressView tvOpen;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a holder can only come from bind, which checks every argument for null first.
   */
  private DerivativeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDoubleClickImageView closeImage, @NonNull SimpleDraweeView logo,
      @NonNull XuanfuJishiLayoutBinding includePer, @NonNull LinearLayout llDes,
      @NonNull NoDoubleClickTextView tvCash, @NonNull TextView tvDes, @NonNull MyProgressView tvOpen,
      @NonNull TextView tvPay, @NonNull TextView tvPrize, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.logo = logo;
    this.includePer = includePer;
    this.llDes = llDes;
    this.tvCash = tvCash;
    this.tvDes = tvDes;
    this.tvOpen = tvOpen;
    this.tvPay = tvPay;
    this.tvPrize = tvPrize;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivativeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivativeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params for the root without attaching it.
    // Attaching is left to addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_derivative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DerivativeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.img_close;
      NoDoubleClickImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_logo;
      SimpleDraweeView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.include_per;
      // Only presence is checked here. The included view's own children are bound by
      // XuanfuJishiLayoutBinding.bind, and anything it throws passes straight out of this method.
      View includePer = rootView.findViewById(id);
      if (includePer == null) {
        break missingId;
      }
      // The nested bind runs here, so a failure inside include_per is thrown before ll_des and the
      // later ids are checked at all.
      XuanfuJishiLayoutBinding binding_includePer = XuanfuJishiLayoutBinding.bind(includePer);

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      NoDoubleClickTextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_open;
      MyProgressView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException.
      return new DerivativeActivityBinding((RelativeLayout) rootView, closeImage, logo,
          binding_includePer, llDes, tvCash, tvDes, tvOpen, tvPay, tvPrize, tvTag, tvTitle);
    }
    // For example, if every child through tv_tag exists but tv_title does not, id still holds
    // R.id.tv_title and the message names that id in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
