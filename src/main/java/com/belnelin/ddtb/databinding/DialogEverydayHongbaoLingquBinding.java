/*
 * View binding for dialog_everyday_hongbao_lingqu: a LinearLayout root with the views that
 * EverydayHongbaoDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Binding for dialog_everyday_hongbao_lingqu: five child views under a LinearLayout root, bound
 * once and final.
 */
public final class DialogEverydayHongbaoLingquBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * csj_banner is typed as a FrameLayout, so the layout must declare a FrameLayout or subclass
   * under that id.
   */
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView originalMoneyText;

  /**
   * Private constructor; bind calls it after the five lookups succeed.
   */
  private DialogEverydayHongbaoLingquBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton,
      @NonNull FrameLayout csjBanner,
      @NonNull TextView moneyText,
      @NonNull TextView originalMoneyText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.csjBanner = csjBanner;
    this.moneyText = moneyText;
    this.originalMoneyText = originalMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayHongbaoLingquBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root instead of parent;
    // attaching is left to the flag.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_lingqu, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayHongbaoLingquBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it names the lookup that came back null.
    int id;
    // The labelled block stands in for early returns: success returns from inside, any missing
    // view breaks to the throw after it.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      // Lookups go in field order, so a missing money_text is reported even if original_money_text
      // is also absent.
      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.original_money_text;
      TextView originalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (originalMoneyText == null) {
        break missingId;
      }

      // Root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogEverydayHongbaoLingquBinding((LinearLayout) rootView, cancelButton, confirmButton, csjBanner, moneyText, originalMoneyText);
    }
    // Example: a missing cancel_button stops at the first lookup with id R.id.cancel_button, and
    // the message names package:id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
