/*
 * View binding for dialog_everyday_hongbao_tisheng_success: a LinearLayout root with the views that
 * EverydayHongbaoTishengDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogEverydayHongbaoTishengSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; it is the same
   * object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView continueText;

  /**
   * The only ViewGroup among the public fields, so code holding the binding can add child views to
   * it; the rest are TextViews and one ImageView.
   */
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView receiveMoneyText;

  @NonNull
  public final TextView todayHongbaoText;

  @NonNull
  public final TextView upMoneyText;

  private DialogEverydayHongbaoTishengSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage,
      @NonNull TextView continueText,
      @NonNull FrameLayout csjBanner,
      @NonNull TextView originalPriceText,
      @NonNull TextView receiveMoneyText,
      @NonNull TextView todayHongbaoText,
      @NonNull TextView upMoneyText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.continueText = continueText;
    this.csjBanner = csjBanner;
    this.originalPriceText = originalPriceText;
    this.receiveMoneyText = receiveMoneyText;
    this.todayHongbaoText = todayHongbaoText;
    this.upMoneyText = upMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no parent to build LayoutParams from, and
   * the root is attached to nothing.
   */
  @NonNull
  public static DialogEverydayHongbaoTishengSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent is dereferenced at addView.
   */
  @NonNull
  public static DialogEverydayHongbaoTishengSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the return value the layout's own root;
    // LayoutInflater.inflate with attach set to true would return parent instead, and bind would
    // then search the wrong view and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_tisheng_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and when several are missing only the first in that order is
   * reported. Example: if both continue_text and up_money_text are absent, close_image is found,
   * continue_text fails, and the exception names continue_text.
   */
  @NonNull
  public static DialogEverydayHongbaoTishengSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block knows which one to name.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.receive_money_text;
      TextView receiveMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoneyText == null) {
        break missingId;
      }

      id = R.id.today_hongbao_text;
      TextView todayHongbaoText = ViewBindings.findChildViewById(rootView, id);
      if (todayHongbaoText == null) {
        break missingId;
      }

      id = R.id.up_money_text;
      TextView upMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (upMoneyText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed; a root of another type
      // fails here with ClassCastException rather than with the missing-view exception.
      return new DialogEverydayHongbaoTishengSuccessBinding((LinearLayout) rootView, closeImage, continueText, csjBanner, originalPriceText, receiveMoneyText, todayHongbaoText, upMoneyText);
    }
    // getResourceName turns the int id into its package:type/entry name, ending in id/close_image
    // for the first lookup, so the message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
