/*
 * Wraps the dialog_sign_five_give_up view tree, exposing a banner container, a close image, a
 * RelativeLayout background and the tv_no and tv_ok texts. The root is available both through
 * getRoot and as contentView. inflate builds the tree and passes it to bind, which either returns
 * a binding with all fields set or throws naming the first required view it could not find.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogSignFiveGiveUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnLater;

  /**
   * bind assigns the generic lookup result to this RelativeLayout type, so a re_bg view of another
   * class in the layout fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout contentView;

  private DialogSignFiveGiveUpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ImageView closeImage,
      @NonNull RelativeLayout bgLayout, @NonNull TextView noText, @NonNull TextView okText,
      @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.adContainer = csjBanner;
    this.btnLater = closeImage;
    this.bgLayout = bgLayout;
    this.btnCancel = noText;
    this.btnConfirm = okText;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignFiveGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignFiveGiveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the layout root. The optional parent only lends
    // its layout params before addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_sign_five_give_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignFiveGiveUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is csj_banner, img_close, re_bg, tv_no, tv_ok. A break leaves id on the failed
    // view for the message below.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.re_bg;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // Same instance as the root, obtained by a cast.
      LinearLayout contentView = (LinearLayout) rootView;

      return new DialogSignFiveGiveUpBinding((LinearLayout) rootView, csjBanner, closeImage,
          bgLayout, noText, okText, contentView);
    }
    // Only one view is reported even when several are missing, because the block stops at the
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
