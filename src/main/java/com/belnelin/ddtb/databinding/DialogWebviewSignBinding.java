/*
 * Binds the dialog_webview_sign layout. Its RelativeLayout root contains a FrameLayout, an
 * ImageView, three LinearLayouts, five TextViews and a nested layout_anim section. bind checks
 * these IDs in a fixed order and passes the nested section to DialogSignAnimBinding.bind, so
 * layoutAnim holds a second binding object rather than a view. Any absent ID stops the walk and
 * throws, so a returned binding always has every field set.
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

public final class DialogWebviewSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout csjBannerLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Holds a DialogSignAnimBinding built from the layout_anim view, not the view itself.
   */
  @NonNull
  public final DialogSignAnimBinding animBinding;

  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final LinearLayout bottomLayout2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView prize2Text;

  /**
   * Assigned the root view itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private DialogWebviewSignBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgClose,
      @NonNull DialogSignAnimBinding layoutAnim, @NonNull LinearLayout llBottom1,
      @NonNull LinearLayout llBottom2, @NonNull LinearLayout llContent, @NonNull TextView tvDes,
      @NonNull TextView tvNum, @NonNull TextView tvOr, @NonNull TextView tvPrize,
      @NonNull TextView tvPrize2, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.csjBannerLayout = csjBanner;
    this.closeImage = imgClose;
    this.animBinding = layoutAnim;
    this.bottomLayout1 = llBottom1;
    this.bottomLayout2 = llBottom2;
    this.llContent = llContent;
    this.desText = tvDes;
    this.numText = tvNum;
    this.tvOr = tvOr;
    this.prizeText = tvPrize;
    this.prize2Text = tvPrize2;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewSignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root, which bind needs.
    // The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_webview_sign, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewSignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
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

      id = R.id.layout_anim;
      // Looked up as a plain View because only its presence is checked here; its handling is left
      // to DialogSignAnimBinding.bind.
      View layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside the nested bind surfaces
      // before any of ll_bottom1 through tv_prize2 is checked.
      DialogSignAnimBinding binding_layoutAnim = DialogSignAnimBinding.bind(layoutAnim);

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize2;
      TextView tvPrize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize2 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout. The same cast is repeated
      // for the constructor's first argument.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DialogWebviewSignBinding((RelativeLayout) rootView, csjBanner, imgClose,
          binding_layoutAnim, llBottom1, llBottom2, llContent, tvDes, tvNum, tvOr, tvPrize,
          tvPrize2, rootLayout);
    }
    // id still holds the ID whose lookup returned null. For example, with ll_content and tv_des
    // both absent, ll_content is reported because it comes earlier in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
