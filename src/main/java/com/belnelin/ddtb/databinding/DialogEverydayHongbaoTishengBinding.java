/*
 * View binding for dialog_everyday_hongbao_tisheng: a LinearLayout root with the views that
 * HongbaoTishengDialog uses. inflate builds the tree and passes it to bind, which looks up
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
 * Binding for dialog_everyday_hongbao_tisheng with three views, ad_banner, cancel_btn and
 * confirm_btn, under a LinearLayout root.
 */
public final class DialogEverydayHongbaoTishengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found by ad_banner, not by the csj_banner id the sibling bindings use.
   */
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Private, reached only from bind after all three lookups succeed.
   */
  private DialogEverydayHongbaoTishengBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adBanner,
      @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayHongbaoTishengBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayHongbaoTishengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns this layout's root because attachToRoot is false; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_tisheng, parent, false);
    if (attachToParent) {
      // attachToParent true means parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayHongbaoTishengBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, read by the throw after a break.
    int id;
    // Lookups run ad_banner, cancel_btn, confirm_btn; the first null skips the rest.
    missingId: {
      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new DialogEverydayHongbaoTishengBinding((LinearLayout) rootView, adBanner, cancelBtn, confirmBtn);
    }
    // Example: if cancel_btn is absent, ad_banner is found, id becomes R.id.cancel_btn, and the
    // message names package:id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
