/*
 * Gives typed access to the views of the dialog_shanhu_sdk_task_finish layout: a FrameLayout, an
 * ImageView and two TextViews under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind resolves csj_banner, img_close, tv_go and tv_prize in that order and returns them
 * together with the root.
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

public final class DialogShanhuSdkTaskFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only looked up by bind; this class never adds children to this FrameLayout.
   */
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPrize;

  private DialogShanhuSdkTaskFinishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgClose, @NonNull TextView tvGo,
      @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.tvGo = tvGo;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShanhuSdkTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the XML root element are dropped and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShanhuSdkTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root itself, which bind
    // needs; addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_shanhu_sdk_task_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShanhuSdkTaskFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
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

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // Every local is non-null here, since each failed lookup leaves the block early; the root is
      // cast to LinearLayout for the constructor.
      return new DialogShanhuSdkTaskFinishBinding((LinearLayout) rootView, csjBanner, imgClose,
          tvGo, tvPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
