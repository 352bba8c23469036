/*
 * Turns the dialog_new_lottery_cash layout into typed references: a banner FrameLayout, a close
 * image, a background layout, a NoDoubleClickTextView and a tip TextView. inflate builds the tree
 * from the layout resource and passes its root to bind. Callers holding an existing tree can call
 * bind directly. Children are resolved by id in a fixed order, and the first absent one stops
 * construction with a NullPointerException, so a returned binding never holds a null view.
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

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogNewLotteryCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final NoDoubleClickTextView tvKnow;

  @NonNull
  public final TextView tvTip;

  private DialogNewLotteryCashBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgClose, @NonNull LinearLayout llBg,
      @NonNull NoDoubleClickTextView tvKnow, @NonNull TextView tvTip) {
    this.rootLayout = rootLayout;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.llBg = llBg;
    this.tvKnow = tvKnow;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNewLotteryCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLotteryCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params during inflation. The root is attached by hand afterwards
    // so that the value passed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_new_lottery_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLotteryCashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_know;
      // findChildViewById is generic, so the cast to NoDoubleClickTextView happens at this
      // assignment. If tv_key's view is of another type, this throws ClassCastException instead of
      // reaching the missing-view path.
      NoDoubleClickTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups have succeeded. A root
      // of another type throws ClassCastException rather than the missing-view message.
      return new DialogNewLotteryCashBinding((LinearLayout) rootView, csjBanner, imgClose, llBg,
          tvKnow, tvTip);
    }
    // Only reached through a break, with id set to the lookup that returned null. getResourceName
    // turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
